package com.easefun.polyvsdk.download.listener.sdk;

/**
 * 用于SDK内部，下载开始之前的数据校验
 */
public interface ITorlevoDownloaderSDKBeforeStartListener {
    /**
     * 是否继续下载
     */
    boolean onBeforeStart();
}
