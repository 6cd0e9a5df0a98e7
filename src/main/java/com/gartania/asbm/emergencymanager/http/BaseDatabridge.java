/*
 * Callback for a typed network response: onSuccess gets the parsed ResponseDefaultBean subtype,
 * and onFailure gets the error.
 */
package com.gartania.asbm.emergencymanager.http;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

public interface BaseDatabridge<T extends ResponseDefaultBean> extends com.veldelia.safe.common.network.http.BaseDataBridge<T> {

    void onSuccess(T loginModel);

    void onFailure(Throwable e);
}
