package com.downloader;

/**
 * Stand-in for PRDownloader (com.downloader), with only the members this app calls: a download of
 * a URL into a directory under a file name, see DownloadRequest.
 */
public class PRDownloader {

    private PRDownloader() {
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }
}
