/*
 * Reports success, or the exception that ended a call that yields no value.
 */
package com.hikvision.cloud.sdk.core;

/**
 * Result of an SDK call that returns no data (init, PTZ control, intercom signal).
 */
public interface OnCommonCallBack {

    void onSuccess();

    void onFailed(Exception e);
}
