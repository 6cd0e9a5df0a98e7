/*
 * Holds the listener set for one download task and turns task events into callbacks. Most user
 * listeners are posted to the main-thread handler. Each posted runnable re-reads its field through
 * the static getter, so a listener cleared before the runnable runs is skipped. The SDK listeners
 * and both before-start checks run synchronously on the caller's thread, and the checks return
 * whether the download may go on. The start methods set the shared downloading flag. Success,
 * failure and stop clear it, and failure also hands a statistics record to the log launcher.
 */
package com.easefun.polyvsdk.download;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;

import com.easefun.polyvsdk.PolyvDownloadProgressListener;
import com.easefun.polyvsdk.PolyvDownloaderErrorReason;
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
import com.easefun.polyvsdk.download.ppt.TorlevoPptErrorReason;
import com.easefun.polyvsdk.log.TorlevoLogFile;
import com.easefun.polyvsdk.vo.PolyvVideoVO;
import com.easefun.polyvsdk.vo.log.TorlevoStatisticsDownload;

import java.util.List;

/**
 * 这一部分是下载器监听事件，放下载任务对象父类里
 */
public abstract class TorlevoDownloaderListenerEvent implements ITorlevoDownloaderListenerEvent {

    //普通模式的监听器
    private IPolyvDownloaderProgressListener progressListener = null;
    private IPolyvDownloaderProgressListener2 progressListener2 = null;
    private IPolyvDownloaderBeforeStartListener beforeStartListener = null;
    public IPolyvDownloaderBeforeStartListener2 beforeStartListener2 = null;//下载器开始前回调
    private IPolyvDownloaderStartListener startListener = null;
    private IPolyvDownloaderStartListener2 startListener2 = null;
    private IPolyvDownloaderStopListener stopListener = null;
    private IPolyvDownloaderVideoInfoListener videoInfoListener = null;
    private IPolyvDownloaderUnzipListener unzipListener = null;
    private IPolyvDownloaderWaitingListener waitingListener = null;

    //sdk模式的监听器
    private ITorlevoDownloaderSDKBeforeStartListener sdkBeforeStartListener = null;
    private ITorlevoDownloaderSDKStartListener sdkStartListener = null;
    private ITorlevoDownloaderSDKStopListener sdkStopListener = null;
    private ITorlevoDownloaderSDKEndListener sdkEndListener = null;

    //幻灯片文档的监听器
    private ITorlevoDownloaderPptListener pptListener = null;

    //是否正在下载
    private boolean downloading = false;
    /**
     * Bound to the main looper, so every posted callback runs on the UI thread whatever thread
     * raised the event.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * These static getters are read inside the posted runnables, so the listener used is the one
     * in the field when the runnable runs, not when it was posted.
     */
    public static IPolyvDownloaderProgressListener getProgressListener(TorlevoDownloaderListenerEvent torlevoDownloaderListenerEvent) {
        return torlevoDownloaderListenerEvent.progressListener;
    }

    public static IPolyvDownloaderProgressListener2 getProgressListener2(TorlevoDownloaderListenerEvent torlevoDownloaderListenerEvent) {
        return torlevoDownloaderListenerEvent.progressListener2;
    }

    public static IPolyvDownloaderStartListener getStartListener(TorlevoDownloaderListenerEvent torlevoDownloaderListenerEvent) {
        return torlevoDownloaderListenerEvent.startListener;
    }

    public static IPolyvDownloaderStartListener2 getStartListener2(TorlevoDownloaderListenerEvent torlevoDownloaderListenerEvent) {
        return torlevoDownloaderListenerEvent.startListener2;
    }

    public static IPolyvDownloaderStopListener getStopListener(TorlevoDownloaderListenerEvent torlevoDownloaderListenerEvent) {
        return torlevoDownloaderListenerEvent.stopListener;
    }

    public static IPolyvDownloaderVideoInfoListener getVideoInfoListener(TorlevoDownloaderListenerEvent torlevoDownloaderListenerEvent) {
        return torlevoDownloaderListenerEvent.videoInfoListener;
    }

    public static IPolyvDownloaderUnzipListener getUnzipListener(TorlevoDownloaderListenerEvent torlevoDownloaderListenerEvent) {
        return torlevoDownloaderListenerEvent.unzipListener;
    }

    public static IPolyvDownloaderWaitingListener getWaitingListener(TorlevoDownloaderListenerEvent torlevoDownloaderListenerEvent) {
        return torlevoDownloaderListenerEvent.waitingListener;
    }

    public static ITorlevoDownloaderPptListener getPptListener(TorlevoDownloaderListenerEvent torlevoDownloaderListenerEvent) {
        return torlevoDownloaderListenerEvent.pptListener;
    }

    /**
     * @return true, 允许下载; false, 不允许下载
     * @see IPolyvDownloaderBeforeStartListener
     * @see #setTorlevoDownloadBeforeStartListener(IPolyvDownloaderBeforeStartListener)
     */
    @Deprecated
    public final boolean callBeforeStartListener() {
        // The SDK check always runs first. The deprecated listener is still asked even if the SDK
        // check denied, because both results are computed before they are combined.
        boolean sdkResult = callSDKBeforeStartListenerInternal();
        // A missing listener counts as permission, so with no listeners set the result is true.
        boolean commonResult = beforeStartListener == null || beforeStartListener.onBeforeStart();
        return sdkResult && commonResult;
    }

    /**
     * 下载前询问是否允许继续下载
     *
     * @return true，下载   false，不下载
     */
    public final boolean callBeforeStartListenerExternal() {
        // Only the new-style listener is consulted here. The deprecated one and the SDK one are
        // not, and it is called directly because the answer must be returned.
        if (beforeStartListener2 != null) {
            return beforeStartListener2.onBeforeStart();
        }

        return true;
    }

    public final void callPptListenerFailure(@TorlevoPptErrorReason.PptErrorReason final int reason) {
        if (pptListener != null) {
            // The outer check avoids posting when nothing is registered. The inner check covers
            // clearListener nulling the field between post and run.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (getPptListener(TorlevoDownloaderListenerEvent.this) != null) {
                        getPptListener(TorlevoDownloaderListenerEvent.this).onFailure(reason);
                    }
                }
            });
        }
    }

    public final void callPptListenerProgress(final int curSize, final int totalSize) {
        if (pptListener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (getPptListener(TorlevoDownloaderListenerEvent.this) != null) {
                        getPptListener(TorlevoDownloaderListenerEvent.this).onProgress(curSize, totalSize);
                    }
                }
            });
        }

    }

    public final void callPptListenerSuccess() {
        if (pptListener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (getPptListener(TorlevoDownloaderListenerEvent.this) != null) {
                        getPptListener(TorlevoDownloaderListenerEvent.this).onSuccess();
                    }
                }
            });
        }
    }

    /**
     * total is the byte size reported to listeners, while progress and max only give the ratio.
     * max must be non-zero for the division.
     */
    public void callProgressListenerDownload(long total, long progress, long max) {
        //按progress/max的百分比换算出当前进度
        long current = progress * 100L / max * total / 100L;
        // The new-style listener is posted before the deprecated one, so on the main thread it
        // receives each update first.
        notifyProgressListener2Download(current, total);

        if (progressListener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (getProgressListener(TorlevoDownloaderListenerEvent.this) != null) {
                        getProgressListener(TorlevoDownloaderListenerEvent.this).onDownload(current, total);
                    }
                }
            });
        }
    }

    public void callProgressListenerFail(final PolyvDownloaderErrorReason torlevoDownloaderErrorReason, String vid, String torlevoMediaSpeedTag, int quality) {
        // The overloads chain down to the seven-argument form: null logPaths, then null
        // extraPaths, then the event name "downloadError".
        callProgressListenerFail(torlevoDownloaderErrorReason, vid, torlevoMediaSpeedTag, quality, null);
    }

    public void callProgressListenerSuccess(final int currentBitRate) {
        // The flag is cleared before any callback, so a listener that checks getDownloading sees
        // false. The SDK end listener then runs synchronously, ahead of the posted callbacks.
        downloading = false;
        notifyProgressListener2Success(currentBitRate);

        callSDKEndListenerSuccess();

        if (progressListener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (getProgressListener(TorlevoDownloaderListenerEvent.this) != null) {
                        getProgressListener(TorlevoDownloaderListenerEvent.this).onDownloadSuccess();
                    }
                }
            });
        }
    }

    /**
     * sdk开始下载回调，在sdk下载开始时立刻回调
     *
     * @return true, 允许下载; false, 不允许下载。
     * @see ITorlevoDownloaderSDKBeforeStartListener
     */
    public final boolean callSDKBeforeStartListenerInternal() {
        // Null means allow. This check is also the first half of the deprecated
        // callBeforeStartListener.
        return sdkBeforeStartListener == null || sdkBeforeStartListener.onBeforeStart();
    }

    /**
     * Called synchronously on the caller's thread, unlike the posted user callbacks. It runs from
     * the failure path after the new-style failure has been posted.
     */
    public void callSDKEndListenerFail() {
        if (sdkEndListener != null) {
            sdkEndListener.onFail();
        }
    }

    /**
     * Synchronous like callSDKEndListenerFail, and invoked from callProgressListenerSuccess.
     */
    public void callSDKEndListenerSuccess() {
        if (sdkEndListener != null) {
            sdkEndListener.onSuccess();
        }
    }

    @Deprecated
    public void callStartListener() {
        // Same sequence as callStartListener2: set the flag, notify the SDK start listener
        // synchronously, then post to this method's own listener.
        downloading = true;

        notifySdkStart();

        if (startListener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (getStartListener(TorlevoDownloaderListenerEvent.this) != null) {
                        getStartListener(TorlevoDownloaderListenerEvent.this).onStart();
                    }
                }
            });
        }
    }

    public void callStartListener2() {
        // Setting the flag before the callbacks means both the SDK listener and the posted
        // listener see the task as downloading.
        downloading = true;
        notifySdkStart();

        if (startListener2 != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (getStartListener2(TorlevoDownloaderListenerEvent.this) != null) {
                        getStartListener2(TorlevoDownloaderListenerEvent.this).onStart();
                    }
                }
            });
        }
    }

    public void callStopListener() {
        // The SDK stop listener runs synchronously before the user stop listener is posted.
        downloading = false;
        notifySdkStop();

        if (stopListener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (getStopListener(TorlevoDownloaderListenerEvent.this) != null) {
                        getStopListener(TorlevoDownloaderListenerEvent.this).onStop();
                    }
                }
            });
        }
    }

    public void callUnzipListenerDone() {
        if (unzipListener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (getUnzipListener(TorlevoDownloaderListenerEvent.this) != null) {
                        getUnzipListener(TorlevoDownloaderListenerEvent.this).onDone();
                    }
                }
            });
        }
    }

    /**
     * progress is passed through unchanged, and no range is applied here.
     */
    public void callUnzipListenerProgress(final int progress) {
        if (unzipListener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (getUnzipListener(TorlevoDownloaderListenerEvent.this) != null) {
                        getUnzipListener(TorlevoDownloaderListenerEvent.this).onProgress(progress);
                    }
                }
            });
        }
    }

    /**
     * videoVO is captured by the runnable and delivered later on the main thread.
     */
    public void callVideoInfoListener(@NonNull final PolyvVideoVO videoVO) {
        if (videoInfoListener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (getVideoInfoListener(TorlevoDownloaderListenerEvent.this) != null) {
                        getVideoInfoListener(TorlevoDownloaderListenerEvent.this).onVideoInfo(videoVO);
                    }
                }
            });
        }
    }

    /**
     * Posted only. The downloading flag is not touched, so a waiting task keeps whatever flag
     * value it had.
     */
    public void callWaitingListenerEnterWaiting() {
        if (waitingListener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (getWaitingListener(TorlevoDownloaderListenerEvent.this) != null) {
                        getWaitingListener(TorlevoDownloaderListenerEvent.this).onEnterWaiting();
                    }
                }
            });
        }
    }

    /**
     * 清除附着在任务上的部分监听
     */
    public void clearListener() {
        // Only these four are cleared. The start, stop, before-start, unzip, video info, waiting
        // and the other SDK listeners stay attached. Runnables already queued for a cleared
        // listener find null and do nothing.
        progressListener = null;
        progressListener2 = null;
        sdkEndListener = null;
        pptListener = null;
    }

    /**
     * 任务是否正在下载中
     */
    public final boolean getDownloading() {
        return downloading;
    }

    /**
     * Changes the flag without firing any listener, unlike the start, stop, success and failure
     * calls.
     */
    public final void setDownloading(boolean downloading) {
        this.downloading = downloading;
    }

    @Override
    @Deprecated
    public void setTorlevoDownloadBeforeStartListener(IPolyvDownloaderBeforeStartListener torlevoDownloadBeforeStartListener) {
        // Read only by the deprecated callBeforeStartListener, not by
        // callBeforeStartListenerExternal.
        this.beforeStartListener = torlevoDownloadBeforeStartListener;
    }

    @Override
    public void setTorlevoDownloadBeforeStartListener2(IPolyvDownloaderBeforeStartListener2 torlevoDownloadBeforeStartListener) {
        // A public field as well, so it can also be assigned without this setter.
        this.beforeStartListener2 = torlevoDownloadBeforeStartListener;
    }

    @Override
    public void setTorlevoDownloadPptListener(ITorlevoDownloaderPptListener torlevoDownloadPptListener) {
        this.pptListener = torlevoDownloadPptListener;
    }

    @Override
    @Deprecated
    public void setTorlevoDownloadProressListener(IPolyvDownloaderProgressListener torlevoDownloaderProgressListener) {
        // Shares its field with the PolyvDownloadProgressListener overload, so whichever setter
        // runs last wins.
        this.progressListener = torlevoDownloaderProgressListener;
    }

    @Override
    public void setTorlevoDownloadProressListener2(IPolyvDownloaderProgressListener2 torlevoDownloaderProgressListener2) {
        this.progressListener2 = torlevoDownloaderProgressListener2;
    }

    @Override
    public void setTorlevoDownloadSDKBeforeStartListener(ITorlevoDownloaderSDKBeforeStartListener torlevoDownloadSDKBeforeStartListener) {
        this.sdkBeforeStartListener = torlevoDownloadSDKBeforeStartListener;
    }

    @Override
    public void setTorlevoDownloadSDKEndListener(ITorlevoDownloaderSDKEndListener torlevoDownloadSDKEndListener) {
        this.sdkEndListener = torlevoDownloadSDKEndListener;
    }

    @Override
    public void setTorlevoDownloadSDKStartListener(ITorlevoDownloaderSDKStartListener torlevoDownloadSDKStartListener) {
        this.sdkStartListener = torlevoDownloadSDKStartListener;
    }

    @Override
    public void setTorlevoDownloadSDKStopListener(ITorlevoDownloaderSDKStopListener torlevoDownloadSDKStopListener) {
        this.sdkStopListener = torlevoDownloadSDKStopListener;
    }

    @Override
    @Deprecated
    public void setTorlevoDownloadStartListener(IPolyvDownloaderStartListener torlevoDownloadStartListener) {
        this.startListener = torlevoDownloadStartListener;
        // Logs at error level every time this setter is called, including when it is passed null.
        Log.e("TorlevoDownloader", "使用setTorlevoDownloadStartListener监听回调的队列逻辑存在问题，不应该再使用这个监听回调。应该使用新的监听回调setTorlevoDownloadStartListener2(IPolyvDownloaderStartListener2 l)，新的监听回调使用新的队列逻辑。");
    }

    @Override
    public void setTorlevoDownloadStartListener2(IPolyvDownloaderStartListener2 torlevoDownloadStartListener2) {
        this.startListener2 = torlevoDownloadStartListener2;
    }

    @Override
    public void setTorlevoDownloadStopListener(IPolyvDownloaderStopListener torlevoDownloadStopListener) {
        this.stopListener = torlevoDownloadStopListener;
    }

    @Override
    public void setTorlevoDownloadUnzipListener(IPolyvDownloaderUnzipListener torlevoDownloadUnzipListener) {
        this.unzipListener = torlevoDownloadUnzipListener;
    }

    @Override
    public void setTorlevoDownloadVideoInfoListener(IPolyvDownloaderVideoInfoListener torlevoDownloaderVideoInfoListener) {
        this.videoInfoListener = torlevoDownloaderVideoInfoListener;
    }

    @Override
    public void setTorlevoDownloadWaitingListener(IPolyvDownloaderWaitingListener torlevoDownloaderWaitingListener) {
        this.waitingListener = torlevoDownloaderWaitingListener;
    }

    /**
     * 队列进度回调
     */
    private void notifyProgressListener2Download(final long downloadBytes, final long totalBytes) {
        // Receives the value already coarsened by callProgressListenerDownload, not the raw byte
        // counts.
        if (progressListener2 != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (getProgressListener2(TorlevoDownloaderListenerEvent.this) != null) {
                        getProgressListener2(TorlevoDownloaderListenerEvent.this).onDownload(downloadBytes, totalBytes);
                    }
                }
            });
        }
    }

    /**
     * sdk停止下载
     */
    private void notifySdkStop() {
        // Called directly, not posted, so it runs before callStopListener posts the user stop
        // callback.
        if (sdkStopListener != null) {
            sdkStopListener.onStop();
        }
    }

    public void callProgressListenerFail(PolyvDownloaderErrorReason torlevoDownloaderErrorReason, String vid, String torlevoMediaSpeedTag, int quality, List<String> logPaths) {
        // Adds a null extraPaths and continues down the overload chain.
        callProgressListenerFail(torlevoDownloaderErrorReason, vid, torlevoMediaSpeedTag, quality, logPaths, null);
    }

    @Override
    @Deprecated
    public void setTorlevoDownloadProressListener(PolyvDownloadProgressListener torlevoDownloadProgressListener) {
        // Stored in the same field as the IPolyvDownloaderProgressListener setter, so this type is
        // usable wherever that listener is.
        this.progressListener = torlevoDownloadProgressListener;
    }

    public void callProgressListenerFail(PolyvDownloaderErrorReason torlevoDownloaderErrorReason, String vid, String torlevoMediaSpeedTag, int quality, List<String> logPaths, List<String> extraPaths) {
        // Every failure reached through the shorter overloads is logged under the event name
        // "downloadError".
        callProgressListenerFail("downloadError",torlevoDownloaderErrorReason,vid,torlevoMediaSpeedTag,quality,logPaths,extraPaths);
    }

    private void notifyProgressListener2Success(final int currentBitRate) {
        // Posts the bitrate given to callProgressListenerSuccess. The deprecated onDownloadSuccess
        // takes no argument.
        if (progressListener2 != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (getProgressListener2(TorlevoDownloaderListenerEvent.this) != null) {
                        getProgressListener2(TorlevoDownloaderListenerEvent.this).onDownloadSuccess(currentBitRate);
                    }
                }
            });
        }
    }

    /**
     * Order: clear the flag, post the new-style failure, run the SDK end listener synchronously,
     * post the deprecated failure, then write the statistics log. torlevoDownloaderErrorReason must
     * be non-null, because its type code is read at the end.
     */
    public void callProgressListenerFail(@NonNull String eventName, PolyvDownloaderErrorReason torlevoDownloaderErrorReason, final String vid, String torlevoMediaSpeedTag, final int quality, List<String> logPaths, List<String> extraPaths) {
        downloading = false;
        notifyProgressListener2Fail(torlevoDownloaderErrorReason);
        callSDKEndListenerFail();

        if (progressListener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (getProgressListener(TorlevoDownloaderListenerEvent.this) != null) {
                        getProgressListener(TorlevoDownloaderListenerEvent.this).onDownloadFail(torlevoDownloaderErrorReason);
                    }
                }
            });
        }

        // The record carries vid, speed tag, quality, event name and the reason's type code as a
        // string. logPaths and extraPaths may be null when reached through the shorter overloads.
        TorlevoLogFile.launcher(new TorlevoStatisticsDownload(vid, torlevoMediaSpeedTag, quality, eventName, String.valueOf(torlevoDownloaderErrorReason.getType().getCode())),
                              logPaths, extraPaths);
    }

    private void notifyProgressListener2Fail(final PolyvDownloaderErrorReason torlevoDownloaderErrorReason) {
        // The same reason object is later posted to the deprecated listener, so both listeners
        // receive one instance.
        if (progressListener2 != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (getProgressListener2(TorlevoDownloaderListenerEvent.this) != null) {
                        getProgressListener2(TorlevoDownloaderListenerEvent.this).onDownloadFail(torlevoDownloaderErrorReason);
                    }
                }
            });
        }
    }

    /**
     * sdk开始下载
     */
    private void notifySdkStart() {
        // Synchronous, and shared by callStartListener and callStartListener2.
        if (sdkStartListener != null) {
            sdkStartListener.onStart();
        }
    }
}
