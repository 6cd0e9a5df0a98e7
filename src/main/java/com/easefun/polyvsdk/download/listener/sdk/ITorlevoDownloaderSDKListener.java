package com.easefun.polyvsdk.download.listener.sdk;

import com.easefun.polyvsdk.download.DownloadListener;

/**
 * 下载监听器
 */
public interface ITorlevoDownloaderSDKListener extends DownloadListener {

}
