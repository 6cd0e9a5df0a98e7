/*
 * Checks a name using the view's request map and signals success to the view with no payload. Only
 * a non-null response reaches showSuccessResult; a null body or a failure gives the view no
 * callback at all.
 */
package com.gartania.asbm.startupcard.report.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.startupcard.report.mvp.view.IVerifyStepNameView;

public class VerifyStepNamePresenter extends HttpBasePresenter<IVerifyStepNameView> {
    public VerifyStepNamePresenter(Context context, IVerifyStepNameView baseView) {
        // This presenter passes a different base key from the safety-measure presenters, the same
        // one WorkCheckCardPresenter uses.
        super(context, baseView, "user_baseurl");
    }

    public void verifyName() {
        getData(dataManager.verifyWorkSafeAnalyticalStatementName(getView().getRequestHashMap()), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                // showSuccessResult takes no arguments, so the view learns only that a non-null
                // body came back, not what it contained.
                if (bean != null) {
                    getView().showSuccessResult();
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        },true);
    }
}
