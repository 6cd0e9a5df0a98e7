/*
 * Declares the registration points for every callback a download task can emit, from the
 * before-start checks through waiting, start, progress, unzip and stop, plus the PPT and
 * SDK-internal stages. Several events come in a deprecated form and a numbered replacement. The
 * deprecated progress setter is also overloaded for the older listener type.
 */
package com.easefun.polyvsdk.download;

import com.easefun.polyvsdk.PolyvDownloadProgressListener;
import com.easefun.polyvsdk.download.listener.IPolyvDownloaderBeforeStartListener;
import com.easefun.polyvsdk.download.listener.IPolyvDownloaderBeforeStartListener2;
import com.easefun.polyvsdk.download.listener.IPolyvDownloaderProgressListener;
import com.easefun.polyvsdk.download.listener.IPolyvDownloaderProgressListener2;
import com.easefun.polyvsdk.download.listener.IPolyvDownloaderStartListener;
import com.easefun.polyvsdk.download.listener.IPolyvDownloaderStartListener2;
import com.easefun.polyvsdk.download.listener.IPolyvDownloaderStopListener;
import com.easefun.polyvsdk.download.listener.IPolyvDownloaderUnzipListener;
import com.easefun.polyvsdk.download.listener.IPolyvDownloaderVideoInfoListener;
import com.easefun.polyvsdk.download.listener.IPolyvDownloaderWaitingListener;
import com.easefun.polyvsdk.download.listener.sdk.ITorlevoDownloaderSDKBeforeStartListener;
import com.easefun.polyvsdk.download.listener.sdk.ITorlevoDownloaderSDKEndListener;
import com.easefun.polyvsdk.download.listener.sdk.ITorlevoDownloaderSDKStartListener;
import com.easefun.polyvsdk.download.listener.sdk.ITorlevoDownloaderSDKStopListener;
import com.easefun.polyvsdk.download.ppt.ITorlevoDownloaderPptListener;

/**
 * The listeners a download task takes (see {@link TorlevoDownloaderListenerEvent}).
 */
public interface ITorlevoDownloaderListenerEvent {

    @Deprecated
    void setTorlevoDownloadBeforeStartListener(IPolyvDownloaderBeforeStartListener listener);

    /**
     * Replaces the deprecated before-start setter; both listener types share the same
     * onBeforeStart contract.
     */
    void setTorlevoDownloadBeforeStartListener2(IPolyvDownloaderBeforeStartListener2 listener);

    void setTorlevoDownloadPptListener(ITorlevoDownloaderPptListener listener);

    @Deprecated
    void setTorlevoDownloadProressListener(IPolyvDownloaderProgressListener listener);

    /**
     * Java picks this overload for a PolyvDownloadProgressListener argument, or for a bare null,
     * because that type extends IPolyvDownloaderProgressListener and is the more specific
     * parameter.
     */
    @Deprecated
    void setTorlevoDownloadProressListener(PolyvDownloadProgressListener listener);

    /**
     * The numbered progress listener also receives the bit rate on success.
     */
    void setTorlevoDownloadProressListener2(IPolyvDownloaderProgressListener2 listener);

    /**
     * The SDK listeners are separate types from the public ones above, and each is registered
     * through its own setter.
     */
    void setTorlevoDownloadSDKBeforeStartListener(ITorlevoDownloaderSDKBeforeStartListener listener);

    void setTorlevoDownloadSDKEndListener(ITorlevoDownloaderSDKEndListener listener);

    void setTorlevoDownloadSDKStartListener(ITorlevoDownloaderSDKStartListener listener);

    void setTorlevoDownloadSDKStopListener(ITorlevoDownloaderSDKStopListener listener);

    @Deprecated
    void setTorlevoDownloadStartListener(IPolyvDownloaderStartListener listener);

    void setTorlevoDownloadStartListener2(IPolyvDownloaderStartListener2 listener);

    void setTorlevoDownloadStopListener(IPolyvDownloaderStopListener listener);

    /**
     * Unzip progress arrives in percent before onDone.
     */
    void setTorlevoDownloadUnzipListener(IPolyvDownloaderUnzipListener listener);

    void setTorlevoDownloadVideoInfoListener(IPolyvDownloaderVideoInfoListener listener);

    void setTorlevoDownloadWaitingListener(IPolyvDownloaderWaitingListener listener);
}
