package com.gartania.asbm.emergencymanager.http;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

/**
 * Callback for a request whose response extends ResponseDefaultBean; exactly one of the two
 * methods is expected per request.
 */
public interface BaseDatabridge<T extends ResponseDefaultBean> {

    void onSuccess(T loginModel);

    void onFailure(Throwable e);
}
