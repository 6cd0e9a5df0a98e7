package com.downloader;

/**
 * Stand-in for PRDownloader's OnPauseListener (com.downloader), with only the member this app implements.
 */
public interface OnPauseListener {

    void onPause();
}
