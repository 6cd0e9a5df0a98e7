/*
 * Supplies a play token on a worker thread, so an implementation may block; returning null means
 * no token is available.
 */
package com.easefun.polyvsdk.download.listener;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

/**
 * Gives the play token for downloading an encrypted video, null when there is none.
 */
public interface IPLVDownloaderTokenRequestListener {

    @Nullable
    @WorkerThread
    String onRequestToken(String videoId, int bitRate);
}
