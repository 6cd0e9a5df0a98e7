package com.easefun.polyvsdk;

import com.easefun.polyvsdk.download.listener.IPolyvDownloaderProgressListener;

/**
 * Earlier name of {@link IPolyvDownloaderProgressListener}.
 */
@Deprecated
public interface PolyvDownloadProgressListener extends IPolyvDownloaderProgressListener {
}
