/*
 * Start notification of the numbered listener family.
 */
package com.easefun.polyvsdk.download.listener;

/**
 * A download started.
 */
public interface IPolyvDownloaderStartListener2 {

    void onStart();
}
