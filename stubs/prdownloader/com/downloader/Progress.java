package com.downloader;

/**
 * Stand-in for PRDownloader's Progress (com.downloader), with only the fields this app reads.
 * totalBytes is -1 when the server gives no length.
 */
public class Progress {

    public long currentBytes;
    public long totalBytes;

    public Progress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }
}
