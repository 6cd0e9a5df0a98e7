/*
 * Same veto contract as the earlier form: returning false stops the download.
 */
package com.easefun.polyvsdk.download.listener;

/**
 * Asked before a download starts: false keeps it from starting.
 */
public interface IPolyvDownloaderBeforeStartListener2 {

    boolean onBeforeStart();
}
