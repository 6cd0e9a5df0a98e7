/*
 * Reports a call's result of type T, or the exception that ended it.
 */
package com.hikvision.cloud.sdk.core;

/**
 * Result of an SDK call that returns a value.
 */
public interface OnCommonCallBackV2<T> {

    void onSuccess(T data);

    void onFailed(Exception e);
}
