/*
 * View contract for a two-call verification flow. The view builds one parameter map to request a
 * code and another to check it. Each call reports success through its own callback, which carries
 * the matching response bean.
 */
package com.gartania.asbm.personmanage.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.veldelia.safe.personalmanagement.bean.ResponseGetVerificationCodeBean;
import com.veldelia.safe.personalmanagement.bean.ResponseVerficationVerificationCodeBean;

import java.util.HashMap;

public interface IForgetPassWordView extends BaseView{

    HashMap<String, String> getVerificationCodeHashMap();

    void getVerificationCodeSuccess(ResponseGetVerificationCodeBean bean);

    HashMap<String, String> verificationVerificationCodeHashMap();

    void verificationVerificationCodeSuccess(ResponseVerficationVerificationCodeBean bean);
}
