/*
 * Signals that a download was queued rather than started.
 */
package com.easefun.polyvsdk.download.listener;

/**
 * A download entered the waiting queue.
 */
public interface IPolyvDownloaderWaitingListener {

    void onEnterWaiting();
}
