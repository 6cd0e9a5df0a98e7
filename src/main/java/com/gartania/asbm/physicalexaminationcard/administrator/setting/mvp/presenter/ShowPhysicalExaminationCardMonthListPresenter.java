/*
 * Fetches a month list of card details with the view's request and reports either the response or
 * an error to the view, letting the caller choose isUseProgress.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseDeteailsPhysicalExaminationCardMonthListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IPhysicalExaminationCardMonthListView;

public class ShowPhysicalExaminationCardMonthListPresenter extends HttpBasePresenter<IPhysicalExaminationCardMonthListView> {

    public ShowPhysicalExaminationCardMonthListPresenter(Context context, IPhysicalExaminationCardMonthListView view) {
        super(context, view, "user_baseurl");
    }

    public void physicalExaminationCardMonthList(boolean isUseProgress){
        // Follows the same pattern as the day and season presenters; only the dataManager call and
        // the view methods differ.
        getData(dataManager.physicalExaminationCardMonthList(getView().getRequest()), new BaseDataBridge<ResponseDeteailsPhysicalExaminationCardMonthListBean>() {
            @Override
            public void onSuccess(ResponseDeteailsPhysicalExaminationCardMonthListBean monthListBean) {
                // The bean is forwarded without a null or data check.
                getView().showMonthListResult(monthListBean);
            }

            @Override
            public void onFailure(Throwable throwable) {
                // showErr takes no argument, so the throwable's details do not reach the view.
                getView().showErr();
            }
        },isUseProgress);
    }

}
