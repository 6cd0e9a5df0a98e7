package com.easefun.polyvsdk.download.listener.sdk;

import androidx.annotation.MainThread;

/**
 * 下载被结束
 */
public interface ITorlevoDownloaderSDKStopListener {
    /**
     * 下载被结束
     */
    @MainThread
    void onStop();
}
