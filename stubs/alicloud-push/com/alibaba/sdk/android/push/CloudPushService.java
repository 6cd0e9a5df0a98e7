package com.alibaba.sdk.android.push;

/**
 * Stand-in for the Alibaba Cloud push SDK's CloudPushService (a push service: plain stand-in).
 * It keeps the bound account on this device and reports success; no message is ever pushed.
 */
public class CloudPushService {

    private String account;

    /**
     * This stub always succeeds at once. The real SDK binds through its server and may fail.
     */
    public void bindAccount(String account, CommonCallback callback) {
        this.account = account;
        if (callback != null) {
            callback.onSuccess(account);
        }
    }

    public void unbindAccount(CommonCallback callback) {
        String previous = account;
        account = null;
        if (callback != null) {
            callback.onSuccess(previous);
        }
    }
}
