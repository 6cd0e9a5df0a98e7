package com.downloader;

/**
 * Stand-in for PRDownloader's OnCancelListener (com.downloader), with only the member this app implements.
 */
public interface OnCancelListener {

    void onCancel();
}
