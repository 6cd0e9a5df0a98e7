/*
 * Gets one callback per measurement interval, carrying that interval's byte count.
 */
package com.easefun.polyvsdk.download.listener;

/**
 * Download speed in bytes per callback interval.
 */
public interface IPolyvDownloaderSpeedListener {

    void onSpeed(int speed);
}
