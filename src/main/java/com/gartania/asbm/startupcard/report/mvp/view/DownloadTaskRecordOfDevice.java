/*
 * Wraps an EZDeviceStreamDownload so that callers working with DownLoadTaskRecordAbstract can stop
 * it without knowing its concrete type.
 */
package com.gartania.asbm.startupcard.report.mvp.view;

import com.videogo.stream.EZDeviceStreamDownload;

/**
 * 描述：监控视频设备资源下载时任务对象，用于停止下载任务
 */
public class DownloadTaskRecordOfDevice extends DownLoadTaskRecordAbstract {

    public DownloadTaskRecordOfDevice(EZDeviceStreamDownload downloader) {
        super(downloader);
    }

    @Override
    public void stopDownloader() {
        // mDownloader is public and typed Object, so this check guards the cast; an object of any
        // other type is left running.
        if (null != mDownloader && mDownloader instanceof EZDeviceStreamDownload) {
            EZDeviceStreamDownload download = (EZDeviceStreamDownload) mDownloader;
            download.stop();
        }
    }
}
