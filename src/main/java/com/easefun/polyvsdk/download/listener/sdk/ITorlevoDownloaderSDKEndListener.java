/*
 * Pair of main-thread callbacks that report whether stopping a download succeeded or failed.
 */
package com.easefun.polyvsdk.download.listener.sdk;

import androidx.annotation.MainThread;

public interface ITorlevoDownloaderSDKEndListener {
    /**
     * 下载停止成功
     */
    @MainThread
    void onSuccess();

    /**
     * 下载停止失败
     */
    @MainThread
    void onFail();
}
