/*
 * Notified when a download begins.
 */
package com.easefun.polyvsdk.download.listener;

/**
 * A download started.
 */
public interface IPolyvDownloaderStartListener {

    void onStart();
}
