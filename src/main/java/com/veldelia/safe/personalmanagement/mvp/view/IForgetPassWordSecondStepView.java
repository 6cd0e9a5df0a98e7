/*
 * View contract for the password reset step: a request map goes out and a success signal with no
 * data comes back.
 */
package com.veldelia.safe.personalmanagement.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;

import java.util.HashMap;

public interface IForgetPassWordSecondStepView extends BaseView {
    HashMap<String, String> resetPassWordHashMap();

    void resetPassWordSuccess();
}
