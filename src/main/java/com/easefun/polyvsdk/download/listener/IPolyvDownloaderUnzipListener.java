/*
 * Reports unzip progress as a percentage, followed by a final completion call.
 */
package com.easefun.polyvsdk.download.listener;

/**
 * Unzipping of a downloaded archive: progress in percent, then done.
 */
public interface IPolyvDownloaderUnzipListener {

    void onProgress(int progress);

    void onDone();
}
