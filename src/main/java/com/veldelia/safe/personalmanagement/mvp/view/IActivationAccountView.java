/*
 * View contract for account activation: it supplies the request map and receives a success signal
 * that carries no data.
 */
package com.veldelia.safe.personalmanagement.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;

import java.util.HashMap;

public interface IActivationAccountView extends BaseView {
    HashMap<String, String> activationAccountHashMap();

    void activationAccountSuccess();
}
