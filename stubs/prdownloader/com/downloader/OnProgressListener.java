package com.downloader;

/**
 * Stand-in for PRDownloader's OnProgressListener (com.downloader): bytes received so far.
 */
public interface OnProgressListener {

    void onProgress(Progress progress);
}
