/*
 * Logs in with the parameters the view supplies in requestLoginHashMap. It passes the parsed
 * response to loginResult or the thrown error to loginFail.
 */
package com.veldelia.safe.personalmanagement.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.personalmanagement.bean.ResponseLoginBeanNew;
import com.veldelia.safe.personalmanagement.mvp.view.ILoginView;

import rx.Observable;

public class LoginPresenter extends BasePresenter<ILoginView> {

    public LoginPresenter(Context context, ILoginView iLoginView) {
        super(context, iLoginView);
    }

    public void login() {
        Observable<ResponseLoginBeanNew> observable = dataManager.login(getView().requestLoginHashMap());
        getData(observable, new BaseDataBridge<ResponseLoginBeanNew>() {
            @Override
            public void onSuccess(ResponseLoginBeanNew responseBoardBean) {
                getView().loginResult(responseBoardBean);
            }

            @Override
            public void onFailure(Throwable e) {
                // One of two presenters here that notify the view on failure; the Throwable is
                // passed on as is.
                getView().loginFail(e);
            }
        }, false);
    }
}
