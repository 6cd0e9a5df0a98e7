/*
 * Fetches a day list of physical examination card details with the view's request and passes the
 * response to the view, with the caller choosing isUseProgress.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseDeteailsPhysicalExaminationCardDayListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IPhysicalExaminationCardDayListView;

public class ShowPhysicalExaminationCardDayListPresenter extends HttpBasePresenter<IPhysicalExaminationCardDayListView> {

    public ShowPhysicalExaminationCardDayListPresenter(Context context, IPhysicalExaminationCardDayListView view) {
        super(context, view, "user_baseurl");
    }

    public void physicalExaminationCardDayList(boolean isUseProgress){
        // getRequest is read when the method runs, and isUseProgress goes to getData as its extra
        // argument.
        getData(dataManager.physicalExaminationCardDayList(getView().getRequest()), new BaseDataBridge<ResponseDeteailsPhysicalExaminationCardDayListBean>() {
            @Override
            public void onSuccess(ResponseDeteailsPhysicalExaminationCardDayListBean dayListBean) {
                // The bean is forwarded without a null or data check.
                getView().showDayListResult(dayListBean);
            }

            // Unlike the month and season list presenters, a failure here calls nothing on the
            // view.
            @Override
            public void onFailure(Throwable throwable) {

            }
        },isUseProgress);
    }

}
