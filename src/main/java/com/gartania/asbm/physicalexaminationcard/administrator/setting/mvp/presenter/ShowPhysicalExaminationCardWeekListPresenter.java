/*
 * Requests the week-level list for the administrator side of the personal occupational health
 * module: physicalExaminationCardWeekList reads the query map from the attached view's getRequest,
 * passes it to the data manager, and getData hands the parsed bean to the view's
 * showWeekListResult.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseDeteailsPhysicalExaminationCardWeekListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IPhysicalExaminationCardWeekListView;

/**
 * ************
 * <p>
 * DESCRIPTION： 行政端-个人职业健康模块-周列表
 * <p>
 ***********
 */
public class ShowPhysicalExaminationCardWeekListPresenter extends HttpBasePresenter<IPhysicalExaminationCardWeekListView> {

    public ShowPhysicalExaminationCardWeekListPresenter(Context context, IPhysicalExaminationCardWeekListView iView) {
        // The third argument is a key string for HttpBasePresenter; the year-list presenter passes
        // the same key and the roles presenter a different one.
        super(context, iView, "user_baseurl");
    }

    public void  physicalExaminationCardWeekList(boolean showDialog){
        getData(dataManager.physicalExaminationCardWeekList(getView().getRequest()), new BaseDataBridge<ResponseDeteailsPhysicalExaminationCardWeekListBean>() {
            @Override
            public void onSuccess(ResponseDeteailsPhysicalExaminationCardWeekListBean data) {
                getView().showWeekListResult(data);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        }, showDialog);
    }

}
