/*
 * Notified after a running download is stopped.
 */
package com.easefun.polyvsdk.download.listener;

/**
 * A download was stopped.
 */
public interface IPolyvDownloaderStopListener {

    void onStop();
}
