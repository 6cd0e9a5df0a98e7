/*
 * Concrete HttpCallback whose onError and onSuccess do nothing, for requests whose result is not
 * needed; the base class still reads, parses and posts the response.
 */
package com.hikvision.cloud.sdk.http;

import com.hikvision.cloud.sdk.cst.enums.CloudErrorCode;

public class SimpleHttpCallback<T> extends HttpCallback<T> {

    public SimpleHttpCallback(Class<T> clazz) {
        super(clazz);
    }

    @Override
    public void onError(int httpCode, String errMsg, CloudErrorCode errorCode) {

    }

    @Override
    public void onSuccess(int httpCode, T data) {

    }
}
