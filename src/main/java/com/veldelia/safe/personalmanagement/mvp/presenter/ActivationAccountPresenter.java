/*
 * Sends an account activation request whose parameters come from the view's
 * activationAccountHashMap. On success it calls activationAccountSuccess on the same view, and the
 * response body is not passed on.
 */
package com.veldelia.safe.personalmanagement.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.personalmanagement.mvp.view.IActivationAccountView;

import rx.Observable;

public class ActivationAccountPresenter extends BasePresenter<IActivationAccountView> {

    public ActivationAccountPresenter(Context context, IActivationAccountView view) {
        // Passes the "user_baseurl" key to the base constructor, unlike the presenters here that
        // use the two-argument form.
        super(context, view, "user_baseurl");
    }



    public void activationAccount() {
        Observable<ResponseDefaultExtendsBean> observable = dataManager.activationAccount(getView().activationAccountHashMap());
        getData(observable, new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean responseUserNewBean) {
                getView().activationAccountSuccess();
            }
            @Override
            public void onFailure(Throwable e) {
            }
        });
    }



}
