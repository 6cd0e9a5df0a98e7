/*
 * View contract for login: it supplies the request map and receives either the parsed login
 * response or the failure's Throwable.
 */
package com.veldelia.safe.personalmanagement.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.veldelia.safe.personalmanagement.bean.ResponseLoginBeanNew;

import java.util.HashMap;

public interface ILoginView extends BaseView {
    HashMap<String, String> requestLoginHashMap();

    void loginResult(ResponseLoginBeanNew responseBooardBean);

    void loginFail(Throwable throwable);
}
