/*
 * Loads the common work check cards from the view's request map. A non-null
 * CommonWorkCheckCardListBean goes to showSuccessCommonCheckCardResult and any failure goes to
 * showFailResult.
 */
package com.gartania.asbm.startupcard.report.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.startupcard.report.bean.CommonWorkCheckCardListBean;
import com.gartania.asbm.startupcard.report.mvp.view.IWorkCheckCardView;

public class WorkCheckCardPresenter extends HttpBasePresenter<IWorkCheckCardView> {
    public WorkCheckCardPresenter(Context context, IWorkCheckCardView baseView) {
        // This shares its base key with VerifyStepNamePresenter, not with the safety-measure
        // presenters.
        super(context, baseView, "user_baseurl");
    }

    public void getWorkCheckCommonCard() {
        getData(dataManager.getWorkCheckCommonCard(getView().getCommonCheckCardRequestHashMap()), new BaseDataBridge<CommonWorkCheckCardListBean>() {
            @Override
            public void onSuccess(CommonWorkCheckCardListBean commonWorkCheckCardListBean) {
                // A null list bean gets no callback, so the view receives neither success nor
                // failure for it.
                if (commonWorkCheckCardListBean != null) {
                    getView().showSuccessCommonCheckCardResult(commonWorkCheckCardListBean);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                getView().showFailResult();
            }
        }, true);

    }

}
