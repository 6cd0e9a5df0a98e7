/*
 * Submits a check-and-accept request from the view's request() to dataManager.checkAndAccept and
 * signals completion to the view.
 */
package com.gartania.asbm.startupcard.report.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.startupcard.report.mvp.view.ICheckAndAcceptView;

public class CheckAndAcceptPresenter extends HttpBasePresenter<ICheckAndAcceptView> {

    public CheckAndAcceptPresenter(Context context, ICheckAndAcceptView baseView) {
        super(context, baseView, "user_baserbysgs");
    }

    public void checkAndAccept() {
        getData(dataManager.checkAndAccept(getView().request()),
                new BaseDataBridge<ResponseDefaultExtendsBean>() {
                    @Override
                    public void onSuccess(ResponseDefaultExtendsBean baseListData) {
                        // successResult takes no argument, so the response body is ignored and any
                        // successful call, even with a null bean, counts as done. Unlike
                        // CheckAndAcceptOldPresenter, the view never sees the bean. Failures are
                        // silent.
                        getView().successResult();

                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                }, false);
    }

}
