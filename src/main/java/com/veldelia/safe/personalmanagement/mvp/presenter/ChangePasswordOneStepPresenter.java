/*
 * Runs the first step of a password change. It builds the request from the view's
 * requestLoginHashMap, sends it through dataManager.changePasswordOneStep, and passes the parsed
 * response to changePasswordOneStepSuccess.
 */
package com.veldelia.safe.personalmanagement.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.personalmanagement.bean.ResponseGetVerificationCodeBean;
import com.veldelia.safe.personalmanagement.mvp.view.IChangePasswordOneStepView;

import rx.Observable;

public class ChangePasswordOneStepPresenter extends BasePresenter<IChangePasswordOneStepView> {

    public ChangePasswordOneStepPresenter(Context context, IChangePasswordOneStepView view) {
        // Uses the two-argument base constructor, so no base URL key is given here, unlike the
        // presenters that pass "user_baseurl".
        super(context, view);
    }

    public void changePasswordOneStep() {
        // The view's map is read at the moment of the call, so it must already hold the user's
        // input.
        Observable<ResponseGetVerificationCodeBean> observable = dataManager.changePasswordOneStep(getView().requestLoginHashMap());
        getData(observable, new BaseDataBridge<ResponseGetVerificationCodeBean>() {
            @Override
            public void onSuccess(ResponseGetVerificationCodeBean responseBoardBean) {
                getView().changePasswordOneStepSuccess(responseBoardBean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
