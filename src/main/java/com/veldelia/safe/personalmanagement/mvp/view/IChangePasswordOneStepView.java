/*
 * View contract for the first password-change step. Its request map is named like the login one
 * but feeds changePasswordOneStep, and its success callback receives the verification-code
 * response type.
 */
package com.veldelia.safe.personalmanagement.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.veldelia.safe.personalmanagement.bean.ResponseGetVerificationCodeBean;

import java.util.HashMap;

public interface IChangePasswordOneStepView extends BaseView {
    HashMap<String, String> requestLoginHashMap();

    void changePasswordOneStepSuccess(ResponseGetVerificationCodeBean responseBeen);
}
