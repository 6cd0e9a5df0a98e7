/*
 * Older progress contract: byte counts during the transfer, then either success without a bit rate
 * or failure with a reason.
 */
package com.easefun.polyvsdk.download.listener;

import com.easefun.polyvsdk.PolyvDownloaderErrorReason;

/**
 * Progress of a download (deprecated form, see {@link IPolyvDownloaderProgressListener2}).
 */
public interface IPolyvDownloaderProgressListener {

    void onDownload(long current, long total);

    void onDownloadSuccess();

    void onDownloadFail(PolyvDownloaderErrorReason errorReason);
}
