/*
 * Requests the old check-and-accept content through dataManager.checkAcceptContentOld using the
 * view's request map, on HttpBasePresenter with the "URL_BASE_ADDRESS_AQSC" string. Every outcome
 * reaches the view: successResult with the bean, or showFailResult.
 */
package com.gartania.asbm.startupcard.report.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.startupcard.report.bean.ResponseCheckAcceptContentOldBean;
import com.gartania.asbm.startupcard.report.mvp.view.ICheckAcceptContentOldView;

public class CheckAcceptContentOldPresenter extends HttpBasePresenter<ICheckAcceptContentOldView> {
     public CheckAcceptContentOldPresenter(Context context, ICheckAcceptContentOldView baseView) {
         super(context, baseView, "URL_BASE_ADDRESS_AQSC");
     }

    public void checkAcceptContentOld() {
        getData(dataManager.checkAcceptContentOld(getView().requestHashMap()),
                new BaseDataBridge<ResponseCheckAcceptContentOldBean>() {
                    @Override
                    public void onSuccess(ResponseCheckAcceptContentOldBean baseListData) {
                        // There is no null check here, so a null bean reaches successResult as is.
                        getView().successResult(baseListData);

                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // The view method is named showFailResult here, not showResultFail as in
                        // CheckAcceptContentPresenter.
                        getView().showFailResult();
                    }
                }, false);
    }
}
