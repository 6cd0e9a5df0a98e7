/*
 * Loads the project's version history for its view. getProjectVersionInfo takes the view's request
 * parameters, has dataManager build the call, runs it with getData, and on success passes the
 * ResponseVersionInfoFileBean back through successResult.
 */
package com.veldelia.safe.projectsummarylist.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.projectsummarylist.bean.ResponseVersionInfoFileBean;
import com.veldelia.safe.projectsummarylist.mvp.view.IGetVersionInfoView;

/**
 * @desc : 描述 历史版本P层
 */
public class GetVersionInfoPresenter  extends BasePresenter<IGetVersionInfoView> {


    public GetVersionInfoPresenter(Context context, IGetVersionInfoView view) {
        super(context, view);
    }


    //历史版本
    public void getProjectVersionInfo(){
        // The parameter map is read when this method runs, and no other view data is used to build
        // the request.
        getData(dataManager.getProjectVersionInfo(getView().requestHashMap()), new BaseDataBridge<ResponseVersionInfoFileBean>() {
            @Override
            public void onSuccess(ResponseVersionInfoFileBean bean) {
                getView().successResult(bean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
