/*
 * Drives the first step of the forgotten-password flow through two independent requests on the
 * same view. getVerificationCode asks for a code using getVerificationCodeHashMap, and
 * verificationVerificationCode checks the code the user entered using
 * verificationVerificationCodeHashMap. Each passes its parsed response to its matching success
 * callback. The presenter keeps no state of its own, so the order of the two calls is left to the
 * view.
 */
package com.veldelia.safe.personalmanagement.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.personalmanagement.bean.ResponseForgetVerificationCodeBean;
import com.veldelia.safe.personalmanagement.bean.ResponseGetVerificationCodeBean;
import com.veldelia.safe.personalmanagement.mvp.view.IForgetPassWordOneStepView;

import rx.Observable;

public class GetVerificationCodePresenter extends BasePresenter<IForgetPassWordOneStepView> {

    public GetVerificationCodePresenter(Context context, IForgetPassWordOneStepView view) {
        super(context, view);
    }

    /**
     * Sends the code request; the typed response goes unchanged to getVerificationCodeSuccess.
     */
    public void getVerificationCode() {
        Observable<ResponseGetVerificationCodeBean> observable = dataManager.getVerificationCode(getView().getVerificationCodeHashMap());
        getData(observable, new BaseDataBridge<ResponseGetVerificationCodeBean>() {
            @Override
            public void onSuccess(ResponseGetVerificationCodeBean responseBoardBean) {
                getView().getVerificationCodeSuccess(responseBoardBean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }


    /**
     * Checks the entered code; its response type differs from that of the code request.
     */
    public void verificationVerificationCode(){
        Observable<ResponseForgetVerificationCodeBean> observable = dataManager.verificationVerificationCode(getView().verificationVerificationCodeHashMap());
        getData(observable, new BaseDataBridge<ResponseForgetVerificationCodeBean>() {
            @Override
            public void onSuccess(ResponseForgetVerificationCodeBean responseVerificationBean) {
                getView().verificationVerificationCodeSuccess(responseVerificationBean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }


}
