/*
 * Sends viewing-statistics requests while a video plays. Each start method cancels any earlier
 * task, resets the counters and schedules a TimerTask that fires at once and then every second on
 * the Timer thread. Every fire adds one to reportCount, and each fire during real playback adds
 * one to tickCount and the playback speed to progress. Whenever tickCount reaches a multiple of
 * the report frequency, a signed query string is built and passed to a single-thread executor for
 * the HTTP call. setEnabled(true) must come before any start, and release ends the Timer and the
 * executor for good.
 */
package com.easefun.polyvsdk.video;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.easefun.polyvsdk.PolyvSDKClient;
import com.easefun.polyvsdk.PolyvSDKUtil;
import com.easefun.polyvsdk.live.PolyvLiveVideoUtil;
import com.easefun.polyvsdk.live.video.PolyvPlaybackParam;
import com.easefun.polyvsdk.log.TorlevoCommonLog;
import com.easefun.polyvsdk.net.PolyvNetHelper;
import com.easefun.polyvsdk.net.PolyvNetUrlVO;
import com.easefun.polyvsdk.net.PolyvNetWorker;
import com.easefun.polyvsdk.po.PolyvViewerInfo;
import com.easefun.polyvsdk.vo.PolyvVideoVO;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * @description: 视频播放统计
 */
public class TorlevoPlayPolling {
    private static final String logTag = "TorlevoPlayPolling";
    /**
     * Seconds counted only while playing and not buffering; sent as pd.
     */
    private int tickCount = 0;
    /**
     * Play time weighted by speed: four playing ticks at speed 1.5 give 6.0.
     */
    private float progress = 0;
    /**
     * Increased on every timer fire, including skipped ones; sent as sd.
     */
    private int reportCount = 0;
    private boolean enabled;
    private TimerTask pollTask = null;
    /**
     * Pid of the last view report. It starts empty, so the first report for any non-empty pid
     * carries the extra avatar fields.
     */
    private String lastPid = "";
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Timer timer = new Timer();

    /**
     * Returns the value just assigned.
     */
    public static float setProgressOf(TorlevoPlayPolling torlevoPlayPolling, float progress) {
        return torlevoPlayPolling.progress = progress;
    }

    /**
     * Post-increment: returns the count as it was before adding one.
     */
    public static int incrementTickCount(TorlevoPlayPolling torlevoPlayPolling) {
        return torlevoPlayPolling.tickCount++;
    }

    public static float getProgressOf(TorlevoPlayPolling torlevoPlayPolling) {
        return torlevoPlayPolling.progress;
    }

    public static int getTickCountOf(TorlevoPlayPolling torlevoPlayPolling) {
        return torlevoPlayPolling.tickCount;
    }

    public static int getReportCountOf(TorlevoPlayPolling torlevoPlayPolling) {
        return torlevoPlayPolling.reportCount;
    }

    public void resetReportCount() {
        reportCount = 0;
    }

    public void stopPolling() {
        cancelTask(false);
    }

    /**
     * After this the instance cannot report again: Timer.schedule on a cancelled timer throws
     * IllegalStateException, and executeUrlRequest drops requests once the executor is shut down.
     */
    public void release() {
        cancelTask(true);
        executor.shutdown();
        timer.cancel();
    }

    public static int incrementReportCount(TorlevoPlayPolling poll) {
        return poll.reportCount++;
    }

    public void resetTickCount() {
        tickCount = 0;
    }

    public int getProgressRounded() {
        return Math.round(progress);
    }

    public void resetProgress() {
        progress = 0;
    }

    public int getReportCount() {
        return reportCount;
    }

    public static void sendPlaybackLog(TorlevoPlayPolling torlevoPlayPolling, PolyvPlaybackParam param, int prepareDurI, int sdI, String viewerId, String viewerName, String liveType, String viewerExtraInfo2, String viewerExtraInfo3) {
        torlevoPlayPolling.sendPlaybackLogRequest(param, prepareDurI, sdI, viewerId, viewerName, liveType, viewerExtraInfo2, viewerExtraInfo3);
    }

    /**
     * When polling is disabled, a plain stop returns without cancelling or zeroing anything, so a
     * task started while enabled keeps running; release clears in every case.
     */
    private void cancelTask(boolean release) {
        if (!enabled && !release) {
            return;
        }
        if (pollTask != null) {
            pollTask.cancel();
            pollTask = null;
        }
        // Counters are zeroed so the next start counts from scratch.
        tickCount = 0;
        progress = 0f;
        reportCount = 0;
    }

    public static void sendViewLog(TorlevoPlayPolling torlevoPlayPolling, String pid, String vid, long flow, int prepareDurI, int sdI, int currentPosition, int duration, long cataId, String sid, String viewerName, String viewerExtraInfo1, String viewerExtraInfo2, String viewerExtraInfo3,
                                   String currentPlayPath, String viewerAvatar, int seekCount, boolean keepPlay) {
        torlevoPlayPolling.sendViewLogRequest(pid, vid, flow, prepareDurI, sdI, currentPosition, duration, cataId, sid, viewerName, viewerExtraInfo1, viewerExtraInfo2, viewerExtraInfo3,
                currentPlayPath, viewerAvatar, seekCount, keepPlay);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getTickCount() {
        return tickCount;
    }

    /**
     * Works like startPollingPlayId but reports only when keepPlay is true; with false, the task
     * still counts ticks and progress but sends nothing.
     */
    public void startPollingWithKeepPlay(@NonNull final TorlevoVideoView videoView,
                                         @NonNull final String sid,
                                         @NonNull final TorlevoPlayIdListener playIdListener,
                                         final boolean keepPlay) {
        if (!enabled) {
            return;
        }
        // Cancels any earlier task so that only one runs and the counters restart at zero.
        stopPolling();
        pollTask = new TimerTask() {
            @Override
            public void run() {

                // Counted before any check, so sd also includes fires while paused, while
                // buffering or with no play id.
                incrementReportCount(TorlevoPlayPolling.this);

                final String pid = playIdListener.getPlayId();
                // A tick with no play id, no video id or no video object is skipped without
                // advancing tickCount or progress.
                if (TextUtils.isEmpty(pid)) {
                    return;
                }

                if (videoView.isBufferState()) {
                    return;
                }
                if (!videoView.isPlaying()) {
                    return;
                }

                final String vid = videoView.getCurrentVideoId();
                if (TextUtils.isEmpty(vid)) {
                    return;
                }

                final PolyvVideoVO video = videoView.getVideo();
                if (video == null) {
                    return;
                }

                // reportFreq is used as a modulus, so it must be positive; with 10, reports go out
                // at ticks 10, 20, 30 and so on.
                final int reportFreq = video.getReportFreq();
                incrementTickCount(TorlevoPlayPolling.this);
                setProgressOf(TorlevoPlayPolling.this, getProgressOf(TorlevoPlayPolling.this) + 1f * videoView.getSpeed());
                if (!keepPlay || getTickCountOf(TorlevoPlayPolling.this) % reportFreq != 0) {
                    return;
                }

                PolyvViewerInfo viewerInfo = PolyvSDKClient.getInstance().getViewerInfo();
                // Positions are integer-divided by 1000, so 65432 becomes 65. The kp value sent
                // comes from the video object, not from the keepPlay argument.
                sendViewLog(TorlevoPlayPolling.this, pid, vid, videoView.getTrafficStatisticByteCount(),
                        getTickCountOf(TorlevoPlayPolling.this), getReportCountOf(TorlevoPlayPolling.this),
                        videoView.getCurrentPosition() / 1000, videoView.getDuration() / 1000,
                        video.getCataId(), sid,
                        viewerInfo.getViewerName(), viewerInfo.getViewerExtraInfo1(), viewerInfo.getViewerExtraInfo2(), viewerInfo.getViewerExtraInfo3(),
                        videoView.getCurrentPlayPath(), PolyvSDKClient.getInstance().getViewerInfo().getViewerAvatar(),
                        videoView.getSeekCount(), video.isKeepPlay());
            }
        };
        // Delay 0 and a 1000 ms period, so the first fire happens right away.
        timer.schedule(pollTask, 0, 1000);
    }

    public void startPollingPlayId(@NonNull final TorlevoVideoView videoView,
                                   @NonNull final String sid,
                                   @NonNull final TorlevoPlayIdListener playIdListener) {
        if (!enabled) {
            return;
        }
        stopPolling();
        pollTask = new TimerTask() {
            @Override
            public void run() {

                incrementReportCount(TorlevoPlayPolling.this);

                final String pid = playIdListener.getPlayId();
                if (TextUtils.isEmpty(pid)) {
                    return;
                }

                if (videoView.isBufferState()) {
                    return;
                }
                if (!videoView.isPlaying()) {
                    return;
                }

                final String vid = videoView.getCurrentVideoId();
                if (TextUtils.isEmpty(vid)) {
                    return;
                }

                final PolyvVideoVO video = videoView.getVideo();
                if (video == null) {
                    return;
                }

                final int reportFreq = video.getReportFreq();
                incrementTickCount(TorlevoPlayPolling.this);
                setProgressOf(TorlevoPlayPolling.this, getProgressOf(TorlevoPlayPolling.this) + 1f * videoView.getSpeed());
                // Same cadence without the keepPlay gate: with reportFreq 5 and 12 playing ticks,
                // reports are sent at ticks 5 and 10.
                if (getTickCountOf(TorlevoPlayPolling.this) % reportFreq != 0) {
                    return;
                }

                PolyvViewerInfo viewerInfo = PolyvSDKClient.getInstance().getViewerInfo();
                sendViewLog(TorlevoPlayPolling.this, pid, vid, videoView.getTrafficStatisticByteCount(),
                        getTickCountOf(TorlevoPlayPolling.this), getReportCountOf(TorlevoPlayPolling.this),
                        videoView.getCurrentPosition() / 1000, videoView.getDuration() / 1000,
                        video.getCataId(), sid,
                        viewerInfo.getViewerName(), viewerInfo.getViewerExtraInfo1(), viewerInfo.getViewerExtraInfo2(), viewerInfo.getViewerExtraInfo3(),
                        videoView.getCurrentPlayPath(), PolyvSDKClient.getInstance().getViewerInfo().getViewerAvatar(),
                        videoView.getSeekCount(), video.isKeepPlay());
            }
        };
        timer.schedule(pollTask, 0, 1000);
    }

    /**
     * Reports a playback described by param, whose own reportFreq sets the cadence; there are no
     * play-id or video checks.
     */
    public void startPlaybackPolling(@NonNull final String userId, final @NonNull PolyvPlaybackParam param, @NonNull final TorlevoVideoView videoView, @NonNull final String sid) {
        if (!enabled || param == null) {
            return;
        }
        // Stops first, so if userId is rejected below, polling is still stopped and the counters
        // cleared.
        stopPolling();
        if (!PolyvLiveVideoUtil.isTemporaryUrl(userId)) {
            return;
        }
        // Refreshes the param's pid once per start, before the first fire.
        param.updatePid();
        pollTask = new TimerTask() {
            @Override
            public void run() {

                incrementReportCount(TorlevoPlayPolling.this);

                if (videoView.isBufferState()) {
                    return;
                }
                if (!videoView.isPlaying()) {
                    return;
                }

                incrementTickCount(TorlevoPlayPolling.this);
                setProgressOf(TorlevoPlayPolling.this, getProgressOf(TorlevoPlayPolling.this) + 1f * videoView.getSpeed());
                if (getTickCountOf(TorlevoPlayPolling.this) % param.reportFreq != 0) {
                    return;
                }
                PolyvViewerInfo viewerInfo = PolyvSDKClient.getInstance().getViewerInfo();
                // The sid fills the viewerId slot and so becomes param1, liveType is always "vod",
                // and the first extra viewer field is not sent.
                sendPlaybackLog(TorlevoPlayPolling.this, param,
                        getTickCountOf(TorlevoPlayPolling.this), getReportCountOf(TorlevoPlayPolling.this),
                        sid, viewerInfo.getViewerName(), "vod", viewerInfo.getViewerExtraInfo2(), viewerInfo.getViewerExtraInfo3());
            }
        };
        timer.schedule(pollTask, 0, 1000);
    }

    /**
     * Builds the view-report query: text values are base64-encoded with the project encoder, while
     * counts and ids go in as plain text.
     */
    private void sendViewLogRequest(@NonNull String pid, @NonNull String vid, long flow, int pd, int sd, int cts, int duration, long cataId, @NonNull String sid, @NonNull String viewerName, @NonNull String viewerExtraInfo1, @NonNull String viewerExtraInfo2, @NonNull String viewerExtraInfo3,
                                    String href, @NonNull String viewerAvatar, int seekCount, boolean keepPlay) {
        String SEC_KEY = "YOUR_SIGN_SALT";
        // Only pid, vid, flow, pd and cts are signed, joined as strings after SEC_KEY: pid p1, vid
        // v1, flow 2048, pd 30 and cts 29 sign SEC_KEY + "p1v120483029".
        String sign = PolyvSDKUtil.MD5(SEC_KEY + pid + vid + flow + pd + cts);
        // sid holds the client's encoded viewer id, while param1 carries the sid argument; uted
        // encodes "seek_count:" followed by the count.
        String parameter = "?pid=" + pid + "&uid=" + PolyvSDKClient.getInstance().getUserId() + "&vid=" + vid + "&flow=" + flow + "&pd=" + pd + "&sd=" + sd + "&cts=" + cts + "&duration=" + duration +
                "&cataid=" + cataId + "&uted=" + TorlevoVideoUtil.base64Encoder("seek_count:" + seekCount) + "&href=" + TorlevoVideoUtil.base64Encoder(href)
                + "&appId=" + PolyvSDKUtil.checkOrGetChildAppIdParam() + "&pn=" + PolyvSDKClient.getSdkName() + "&pv=" +
                PolyvSDKClient.getSdkVersion() + "&sign=" + sign + "&sid=" + TorlevoVideoUtil.base64Encoder(PolyvSDKClient.getInstance().getViewerId()) + "&kp=" + (keepPlay ? 1 : 0) +
                "&param1=" + TorlevoVideoUtil.base64Encoder(sid) + "&param2=" + TorlevoVideoUtil.base64Encoder(viewerName) +
                "&param3=" + TorlevoVideoUtil.base64Encoder(viewerExtraInfo1) + "&param4=" + TorlevoVideoUtil.base64Encoder(viewerExtraInfo2) +
                "&param5=" + TorlevoVideoUtil.base64Encoder(viewerExtraInfo3);
        // The first report for a new pid adds ute=bop and the avatar; later reports with the same
        // pid leave them out.
        if (!lastPid.equals(pid)) {
            lastPid = pid;
            parameter += "&ute=bop&viewerAvatar=" + TorlevoVideoUtil.base64Encoder(viewerAvatar);
        }
        executeUrlRequest(PolyvNetHelper.createViewLogRequestUrl(parameter), PolyvSDKClient.getSdkNameVersion());
    }

    private void sendPlaybackLogRequest(@NonNull PolyvPlaybackParam param, int prepareDurI, int sdI, @NonNull String viewerId, @NonNull String viewerName, @NonNull String liveType, @NonNull String viewerExtraInfo2, @NonNull String viewerExtraInfo3) {
        // Arguments are matched by position: param.getPid() fills userId and is sent as pid,
        // param.uid fills videoId and is sent as uid, param.channelId fills sessionId and is sent
        // as cid.
        sendLiveViewLogRequest(param.getPid(), param.uid, param.channelId, param.flow, prepareDurI, sdI,
                param.channelSessionId, viewerId, viewerName, liveType, viewerExtraInfo2, viewerExtraInfo3,
                param.torlevo_live_android_sdk_name, param.torlevo_live_android_version, param.torlevo_live_qos_version);
    }

    private void sendLiveViewLogRequest(@NonNull String userId, @NonNull String videoId, @NonNull String sessionId,
                                        long flow, int pd, int sd, @NonNull String channelSessionId,
                                        @NonNull String viewerId, @NonNull String viewerName, @NonNull String liveType, @NonNull String viewerExtraInfo2, @NonNull String viewerExtraInfo3,
                                        String sdk_name, String sdk_ver, String sdk_idx) {
        String SEC_KEY = "YOUR_SIGN_SALT";
        // The signature covers pid, cid, flow and pd; ts is the current time in milliseconds and
        // is not signed.
        String parameter = "?pid=" + userId + "&uid=" + videoId + "&cid=" + sessionId + "&flow=" + flow + "&pd=" + pd +
                "&sd=" + sd + "&ts=" + String.valueOf(System.currentTimeMillis()) + "&sign=" + PolyvSDKUtil.MD5(SEC_KEY + userId + sessionId + flow + pd) + "&session_id=" + TorlevoVideoUtil.base64Encoder(channelSessionId) +
                "&pn=" + sdk_name +
                "&pv=" + sdk_ver +
                "&param1=" + TorlevoVideoUtil.base64Encoder(viewerId) + "&param2=" + TorlevoVideoUtil.base64Encoder(viewerName) +
                "&param3=" + TorlevoVideoUtil.base64Encoder(liveType) + "&param4=" + TorlevoVideoUtil.base64Encoder(viewerExtraInfo2) +
                "&param5=" + TorlevoVideoUtil.base64Encoder(viewerExtraInfo3);
        // The sdk_idx argument, which carries param's QoS version, is passed as this request's SDK
        // name-version value.
        executeUrlRequest(PolyvNetHelper.createLiveViewLogRequestUrl(parameter), sdk_idx);
    }

    private void executeUrlRequest(final PolyvNetUrlVO url, @NonNull final String sdkNameVersion) {
        // Once release has shut the executor down, reports are dropped without notice.
        if (executor.isShutdown()) {
            return;
        }
        // Covers a shutdown that happens between the check and execute, in which case execute
        // throws RejectedExecutionException; the error is logged and not rethrown.
        try {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    // New lists for each request collect the worker's log and exception lines,
                    // which are printed only on failure.
                    ArrayList<String> log = new ArrayList<>();
                    ArrayList<String> exception = new ArrayList<>();
                    // 结果类型 1 表示请求成功
                    if (PolyvNetWorker.getUrl2String(null, url, sdkNameVersion, log, exception).getResultType() == 1) {
                        TorlevoCommonLog.d(logTag, url.toString() + " success");
                    } else {
                        TorlevoCommonLog.printError(logTag, log, exception);
                    }
                }
            });
        } catch (Exception e) {
            TorlevoCommonLog.exception(e);
        }
    }

    /**
     * Queried on every fire; an empty result skips that tick.
     */
    public interface TorlevoPlayIdListener {
        @NonNull
        String getPlayId();
    }
}
