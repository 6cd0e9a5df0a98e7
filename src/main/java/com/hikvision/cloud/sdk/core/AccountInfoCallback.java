/*
 * Carries the outcome of an account lookup: either the app key and token, or the failure.
 */
package com.hikvision.cloud.sdk.core;

/**
 * Result of EZAccountInfoTask: the app key and access token of the cloud account.
 */
public interface AccountInfoCallback {

    void onSuccess(String appKey, String accessToken);

    void onFailed(Exception e);
}
