/*
 * Wraps an EZCloudStreamDownload so that callers working with DownLoadTaskRecordAbstract can stop
 * it without knowing its concrete type.
 */
package com.gartania.asbm.startupcard.report.mvp.view;

import com.videogo.stream.EZCloudStreamDownload;

/**
 * 描述：监控视频云存储资源下载时任务对象，用于停止下载任务
 */
public class DownloadTaskRecordOfCloud extends DownLoadTaskRecordAbstract {

    public DownloadTaskRecordOfCloud(EZCloudStreamDownload downloader) {
        super(downloader);
    }

    @Override
    public void stopDownloader() {
        // mDownloader is public and typed Object, so this check guards the cast; an object of any
        // other type is left running.
        if (null != mDownloader && mDownloader instanceof EZCloudStreamDownload) {
            EZCloudStreamDownload download = (EZCloudStreamDownload) mDownloader;
            download.stop();
        }
    }
}
