/*
 * Callback set a zip downloader uses to report completion, failure with its reason and collected
 * diagnostics, byte progress, and transfer speed in bytes per second.
 */
package com.easefun.polyvsdk.download.listener.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.easefun.polyvsdk.PolyvDownloaderErrorReason;

import java.util.ArrayList;

public interface ITorlevoDownloaderSDKListener2 {

    void onDownloadSuccess();

    /**
     * Both lists may be null, so implementers must handle that; TorlevoPptDownloader creates a
     * fresh log list when it receives none.
     */
    void onDownloadError(
            @NonNull String fileName,
            @NonNull PolyvDownloaderErrorReason reason,
            @Nullable ArrayList<String> exceptionList,
            @Nullable ArrayList<String> logList
    );

    void onDownloadProgress(long currSize, long totalSize);

    /**
     * 下载速率
     * @param byteSpeed Byte/s
     */
    void onByte(int byteSpeed);

}
