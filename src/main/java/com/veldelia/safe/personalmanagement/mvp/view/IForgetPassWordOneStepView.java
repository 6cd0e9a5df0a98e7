/*
 * View contract for requesting a verification code and then checking it, with one map and one
 * success callback per request.
 */
package com.veldelia.safe.personalmanagement.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.veldelia.safe.personalmanagement.bean.ResponseForgetVerificationCodeBean;
import com.veldelia.safe.personalmanagement.bean.ResponseGetVerificationCodeBean;

import java.util.HashMap;

public interface IForgetPassWordOneStepView extends BaseView {
    HashMap<String, String> getVerificationCodeHashMap();

    void getVerificationCodeSuccess(ResponseGetVerificationCodeBean responseBeen);

    /**
     * Used only by verificationVerificationCode, which sends it and reports through the callback
     * below.
     */
    HashMap<String, String> verificationVerificationCodeHashMap();

    void verificationVerificationCodeSuccess(ResponseForgetVerificationCodeBean responseBeen);
}
