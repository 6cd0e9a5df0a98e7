/*
 * Sends a start-up card examine request built from the view's parameter map and hands the
 * ResponseStartUpCardExamineBean to showStartUpCardExamineResult on success; BasePresenter is
 * given the key user_baserbysgs.
 */
package com.gartania.asbm.startupcard.review.presenter;

import android.content.Context;

import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.startupcard.review.bean.ResponseStartUpCardExamineBean;
import com.gartania.asbm.startupcard.review.view.IStartUpCardExamineView;

public class StartUpCardReviewExaminePresenter extends BasePresenter<IStartUpCardExamineView> {

    public StartUpCardReviewExaminePresenter(Context context, IStartUpCardExamineView iView) {
        super(context, iView, "user_baserbysgs");
    }

    /**
     * 请求开工证审核
     *
     */
    public void getStartUpCardExamine() {
        // Unlike the review-list request, getData receives false as its last argument here;
        // failures are not reported to the view because onFailure is empty.
        getData(dataManager.getStartUpCardExamine(getView().requestStartUpCardExamineHashMap()), new BaseDataBridge<ResponseStartUpCardExamineBean>() {
            @Override
            public void onSuccess(ResponseStartUpCardExamineBean responseBean) {
                getView().showStartUpCardExamineResult(responseBean);
            }

            @Override
            public void onFailure(Throwable e) {

            }

        }, false);
    }
}
