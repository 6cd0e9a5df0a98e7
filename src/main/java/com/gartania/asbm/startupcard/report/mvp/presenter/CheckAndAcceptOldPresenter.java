/*
 * Submits an old check-and-accept request built by the view's request() to
 * dataManager.checkAndAcceptOld and returns the generic response bean to the view on success.
 */
package com.gartania.asbm.startupcard.report.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.startupcard.report.mvp.view.ICheckAndAcceptOldView;

public class CheckAndAcceptOldPresenter extends HttpBasePresenter<ICheckAndAcceptOldView> {
    public CheckAndAcceptOldPresenter(Context context, ICheckAndAcceptOldView baseView) {
        super(context, baseView, "URL_BASE_ADDRESS_AQSC");
    }

    public void checkAndAcceptOld() {
        getData(dataManager.checkAndAcceptOld(getView().request()),
                new BaseDataBridge<ResponseDefaultExtendsBean>() {
                    @Override
                    public void onSuccess(ResponseDefaultExtendsBean baseListData) {
                        // The response is forwarded unchecked, so successResult receives whatever
                        // arrived, null included. A failure produces no view callback at all.
                        getView().successResult(baseListData);

                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
    }
}
