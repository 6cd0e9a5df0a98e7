/*
 * Fetches a season list of card details with the view's request and reports either the response or
 * an error to the view, with the caller choosing isUseProgress.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseDeteailsPhysicalExaminationCardSeasonListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IPhysicalExaminationCardSeasonListView;

public class ShowPhysicalExaminationCardSeasonListPresenter extends HttpBasePresenter<IPhysicalExaminationCardSeasonListView> {

    public ShowPhysicalExaminationCardSeasonListPresenter(Context context, IPhysicalExaminationCardSeasonListView view) {
        super(context, view, "user_baseurl");
    }

    public void physicalExaminationCardSeasonList(boolean isUseProgress){
        // getRequest is read from the view at call time, and isUseProgress is passed through
        // unchanged as getData's extra argument.
        getData(dataManager.physicalExaminationCardSeasonList(getView().getRequest()), new BaseDataBridge<ResponseDeteailsPhysicalExaminationCardSeasonListBean>() {
            @Override
            public void onSuccess(ResponseDeteailsPhysicalExaminationCardSeasonListBean cardSeasonListBean) {
                // The bean is forwarded without checking it or its data.
                getView().showSeasonListResult(cardSeasonListBean);
            }

            @Override
            public void onFailure(Throwable throwable) {
                // Every failure ends up as the same argument-free showErr call; the throwable is
                // not passed on.
                getView().showErr();
            }
        },isUseProgress);
    }

}
