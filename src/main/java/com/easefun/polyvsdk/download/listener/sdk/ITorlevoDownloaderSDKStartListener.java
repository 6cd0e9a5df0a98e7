package com.easefun.polyvsdk.download.listener.sdk;

import androidx.annotation.MainThread;

/**
 * 下载开始
 */
public interface ITorlevoDownloaderSDKStartListener {
    /**
     * 下载开始
     */
    @MainThread
    void onStart();
}
