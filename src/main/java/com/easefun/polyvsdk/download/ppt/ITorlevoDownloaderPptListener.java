/*
 * PPT download callbacks: integer counts as progress, then success or a failure code from
 * TorlevoPptErrorReason.
 */
package com.easefun.polyvsdk.download.ppt;

/**
 * Callbacks of a PPT download.
 */
public interface ITorlevoDownloaderPptListener {

    void onProgress(int current, int total);

    void onSuccess();

    void onFailure(@TorlevoPptErrorReason.PptErrorReason int errorReason);
}
