/*
 * Fetches data-source station results. dataSourceStation() asks the attached view for its request
 * bean and builds the call with dataManager.dataSourceStation. It runs that call through the
 * inherited getData with a callback, and a successful response bean goes back to the same view.
 * The constructor registers the view with BasePresenter under the BASE_ADDRESS_BIG_DATA key.
 */
package com.veldelia.safe.policy.mvp.presenter.informationview;

import android.content.Context;

import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.policy.bean.ResponseDataSourceStationBean;
import com.veldelia.safe.policy.mvp.view.informationview.IDataSourceStationView;

/**
 * Describe:数据源或类
 */
public class DataSourceStationPresenter extends BasePresenter<IDataSourceStationView> {

    public DataSourceStationPresenter(Context context, IDataSourceStationView iView) {
        super(context, iView, "BASE_ADDRESS_BIG_DATA");
    }

    /**
     * 政策管理–数据源或类
     */
    public void dataSourceStation() {
        getData(dataManager.dataSourceStation(getView().requestDataSourceStationBean()),
                new BaseDataBridge<ResponseDataSourceStationBean>() {
                    @Override
                    public void onSuccess(ResponseDataSourceStationBean baseMainBean) {
                        getView().onSuccessDataSourceStationResult(baseMainBean);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
    }
}
