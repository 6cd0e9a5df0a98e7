/*
 * Progress in bytes, then either success carrying the downloaded bit rate or failure with its
 * reason.
 */
package com.easefun.polyvsdk.download.listener;

import com.easefun.polyvsdk.PolyvDownloaderErrorReason;

/**
 * Progress of a download in bytes; success reports the bit rate downloaded.
 */
public interface IPolyvDownloaderProgressListener2 {

    void onDownload(long current, long total);

    void onDownloadSuccess(int bitRate);

    void onDownloadFail(PolyvDownloaderErrorReason errorReason);
}
