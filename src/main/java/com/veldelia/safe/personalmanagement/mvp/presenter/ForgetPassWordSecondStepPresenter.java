/*
 * Sends the second step of the forgotten-password flow, a password reset, with parameters taken
 * from the view. Once the call succeeds it tells the view through resetPassWordSuccess, and the
 * response body is discarded.
 */
package com.veldelia.safe.personalmanagement.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.personalmanagement.mvp.view.IForgetPassWordSecondStepView;

import rx.Observable;

public class ForgetPassWordSecondStepPresenter extends BasePresenter<IForgetPassWordSecondStepView> {

    public ForgetPassWordSecondStepPresenter(Context context, IForgetPassWordSecondStepView view) {
        // Uses the "user_baseurl" key, like the activation presenter.
        super(context, view, "user_baseurl");
    }
    /**
     * Sends the reset password request built by resetPassWordHashMap.
     */
    public void resetPassword() {
        Observable<ResponseDefaultExtendsBean> observable = dataManager.resetPassword(getView().resetPassWordHashMap());
        getData(observable, new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean responseUserBean) {
                // Success is signalled without data, so the view cannot read any of the response's
                // fields.
                getView().resetPassWordSuccess();
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }
}
