package com.easefun.polyvsdk.download;

/**
 * Marker of the downloader's listeners.
 */
public interface DownloadListener {
}
