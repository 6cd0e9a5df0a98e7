/*
 * Holds a downloader as a plain Object, so each subclass casts it to its own stream-download type
 * when stopDownloader is called.
 */
package com.gartania.asbm.startupcard.report.mvp.view;

/**
 * 描述：监控视频资源下载时任务对象的抽象类，用于停止下载任务
 */
public abstract class DownLoadTaskRecordAbstract {

    public Object mDownloader;

    public DownLoadTaskRecordAbstract(Object downloader) {
        mDownloader = downloader;
    }

    /**
     * 功能：停止下载任务
     */
    public abstract void stopDownloader();
}
