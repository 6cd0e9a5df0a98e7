package com.downloader;

/**
 * Stand-in for PRDownloader's OnDownloadListener (com.downloader): the end of one download.
 */
public interface OnDownloadListener {

    void onDownloadComplete();

    void onError(Error error);
}
