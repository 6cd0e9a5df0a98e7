package com.downloader;

/**
 * Stand-in for PRDownloader's OnStartOrResumeListener (com.downloader), with only the member this app implements.
 */
public interface OnStartOrResumeListener {

    void onStartOrResume();
}
