/*
 * The constructor embeds a full-size PLVVideoView and binds observers to its event, state and
 * business registries once; each registration leaves an unbinder that destroy runs. setVid resets
 * the per-video counters and hands the player a VOD media resource. The prepared flag is set only
 * by the prepared event; it gates position reads, progress saves in pause and release, swipe
 * gestures and the controller's enabled state. A clock interval opened on PLAYING and closed on
 * pause, completion or release feeds getWatchTimeDuration. Listener calls go through the parent
 * class, which moves them to the main thread.
 */
package com.easefun.polyvsdk.video;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.easefun.polyvsdk.PolyvSDKClient;
import com.easefun.polyvsdk.po.PolyvViewerInfo;
import com.easefun.polyvsdk.vo.PolyvVideoVO;
import com.google.gson.Gson;
import com.pelrinex.foundationsdk.component.event.PLVEvent;
import com.pelrinex.foundationsdk.utils.PLVSugarUtil;

import net.torlevo.android.player.business.scene.common.model.api.vo.PLVVodVideoJsonVO;
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaOutputMode;
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaResource;
import net.torlevo.android.player.business.scene.common.model.vo.PLVViewerParam;
import net.torlevo.android.player.business.scene.common.model.vo.PLVVodMainAccountAuthentication;
import net.torlevo.android.player.business.scene.common.player.error.PLVMediaPlayerBusinessError;
import net.torlevo.android.player.core.api.listener.event.PLVMediaPlayerOnCompletedEvent;
import net.torlevo.android.player.core.api.listener.event.PLVMediaPlayerOnPreparedEvent;
import net.torlevo.android.player.core.api.listener.state.PLVMediaPlayerPlayingState;
import net.torlevo.android.player.core.api.listener.state.PLVMediaPlayerState;
import net.torlevo.android.player.core.api.option.PLVMediaPlayerOptionEnum;
import net.torlevo.android.player.sdk.PLVVideoView;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The video view of the course screens: plays a video by its id (setVid) through the VOD player
 * (PLVVideoView with PLVVodMediaPlayer), reports prepared, play, pause, completion and the play
 * position to its listeners, shows the buffering indicator while loading, counts the seconds
 * actually watched, toggles the media controller on a tap and turns horizontal swipes into seek
 * gestures. Positions and durations are in milliseconds.
 */
public class TorlevoVideoView extends TorlevoVideoViewListenerEvent {

    private static final String TAG = "TorlevoVideoView";
    /**
     * The mode strings sent to onChangeMode and returned by getPriorityMode.
     */
    private static final String MODE_VIDEO = "video";
    private static final String MODE_AUDIO = "audio";

    private final PLVVideoView playerView;
    private final GestureDetector gestureDetector;
    /**
     * One entry per observer registered through observe; destroy runs them all to detach.
     */
    private final List<Runnable> unbinders = new ArrayList<>();

    @Nullable
    private IMediaController mediaController;
    @Nullable
    private View bufferingIndicator;
    @Nullable
    private String vid;
    /**
     * True from the prepared event until setVid or release; while false, getCurrentPosition
     * returns 0, pause and release save nothing and swipes are ignored.
     */
    private boolean prepared;
    /**
     * Records whether pause() stopped a playing video, so resume() restarts only that case.
     */
    private boolean resumeOnStart;
    /**
     * seekTo calls since setVid; swipes report to listeners and do not count here unless the
     * listener calls seekTo.
     */
    private int seekCount;
    private int seekType;
    private boolean openQuestion;
    /**
     * watchedMillis holds closed intervals; playingSince is the elapsedRealtime at which the open
     * interval began, or -1 when the clock is stopped.
     */
    private long watchedMillis;
    private long playingSince = -1;
    /**
     * swiping lasts from the first horizontal scroll step until ACTION_UP or ACTION_CANCEL;
     * lastSwipeLeft is the direction of the latest step and picks the listener that gets the end
     * call.
     */
    private boolean swiping;
    private boolean lastSwipeLeft;

    public TorlevoVideoView(Context context) {
        this(context, null);
    }

    public TorlevoVideoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TorlevoVideoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        playerView = new PLVVideoView(context);
        addView(playerView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        gestureDetector = new GestureDetector(context, new GestureListener());
        // Bound once here, so the observers outlive release and setVid and are removed only by
        // destroy.
        bindPlayer();
    }

    /* ---------------- player events ---------------- */

    private void bindPlayer() {
        observe(playerView.getEventListenerRegistry().getOnPrepared(), (PLVMediaPlayerOnPreparedEvent event) -> {
            prepared = true;
            if (mediaController != null) {
                mediaController.setEnabled(true);
            }
            // A controller set before this point was disabled by setMediaController and is enabled
            // here.
            callOnPreparedListener();
        });
        observe(playerView.getEventListenerRegistry().getOnCompleted(), (PLVMediaPlayerOnCompletedEvent event) -> {
            // The clock stops before the position is saved, so the time up to completion is
            // counted.
            stopWatchClock();
            saveProgress();
            callOnCompletionListener();
        });
        observe(playerView.getStateListenerRegistry().getPlayingState(), state -> {
            if (state == PLVMediaPlayerPlayingState.PLAYING) {
                // startWatchClock ignores calls while an interval is open, so repeated PLAYING
                // values do not restart the count.
                startWatchClock();
                callOnPlayListener();
            } else if (state == PLVMediaPlayerPlayingState.PAUSING && playingSince >= 0) {
                stopWatchClock();
                // Completion also stops playing; it is told apart once the completed state has
                // arrived, and then only onCompletion is reported.
                postOnMain(() -> {
                    if (!isCompletedState()) {
                        callOnPauseListener();
                    }
                });
            }
        });
        observe(playerView.getStateListenerRegistry().isBuffering(), buffering -> {
            if (bufferingIndicator != null) {
                // Null and false both hide the indicator.
                bufferingIndicator.setVisibility(Boolean.TRUE.equals(buffering) ? View.VISIBLE : View.GONE);
            }
        });
        observe(playerView.getStateListenerRegistry().getProgressState(), progress -> {
            // Sent only while playing, so a paused or stopped player sends no position; the value
            // is narrowed to an int of milliseconds.
            if (vid != null && progress != null && isPlaying()) {
                callOnGetCurrentPositionListener(vid, progress.intValue());
            }
        });
        observe(playerView.getBusinessListenerRegistry().getCurrentMediaOutputMode(), mode -> {
            if (mode != null) {
                // Any mode other than AUDIO_ONLY is reported as "video".
                callOnChangeModeListener(mode == PLVMediaOutputMode.AUDIO_ONLY ? MODE_AUDIO : MODE_VIDEO);
            }
        });
        observe(playerView.getBusinessListenerRegistry().getOnBusinessErrorEvent(), (PLVMediaPlayerBusinessError error) -> {
            if (error != null) {
                // Errors are only logged and the indicator hidden; no listener hears about them.
                Log.e(TAG, "play " + vid + " failed: " + error.getCode() + " " + error.getDescription());
                if (bufferingIndicator != null) {
                    bufferingIndicator.setVisibility(View.GONE);
                }
            }
        });
    }

    private <T> void observe(PLVEvent<T> event, PLVSugarUtil.Consumer<T> consumer) {
        // These events are removed only through the unbinder added next.
        event.observe(consumer);
        unbinders.add(() -> event.removeObserver(consumer));
    }

    private <T> void observe(LiveData<T> liveData, Observer<T> observer) {
        // observeForever has no lifecycle owner, so the observer and the view it refers to stay
        // registered until destroy removes them.
        liveData.observeForever(observer);
        unbinders.add(() -> liveData.removeObserver(observer));
    }

    private void startWatchClock() {
        if (playingSince < 0) {
            // Only the start of an interval is recorded; a second call during the same interval
            // keeps the first time.
            playingSince = SystemClock.elapsedRealtime();
        }
    }

    private void stopWatchClock() {
        if (playingSince >= 0) {
            // For example, opened at 10,000 ms and stopped at 13,500 ms adds 3,500 ms.
            watchedMillis += SystemClock.elapsedRealtime() - playingSince;
            playingSince = -1;
        }
    }

    private void saveProgress() {
        if (vid != null) {
            // Saves getCurrentPosition, which is 0 when the video is not prepared.
            PolyvSDKClient.getInstance().getVideoProgressService().saveVideoProgress(vid, getCurrentPosition());
        }
    }

    /* ---------------- playback ---------------- */

    /**
     * Plays the video with this id from the start (the screen seeks to its saved position once
     * prepared). The viewer and account come from PolyvSDKClient.
     */
    public void setVid(@NonNull String vid) {
        this.vid = vid;
        // Per-video state is reset; an interval still open is dropped rather than added, so
        // watched time starts again from zero for the new id.
        prepared = false;
        seekCount = 0;
        watchedMillis = 0;
        playingSince = -1;
        resumeOnStart = false;
        if (bufferingIndicator != null) {
            // Shown at once and hidden by the buffering observer once the player reports it is not
            // buffering, or on an error.
            bufferingIndicator.setVisibility(View.VISIBLE);
        }
        PolyvSDKClient client = PolyvSDKClient.getInstance();
        PolyvViewerInfo viewer = client.getViewerInfo();
        // The account comes from the client's user id and secret key, and the viewer's id, name
        // and avatar from its viewer info.
        playerView.setMediaResource(PLVMediaResource.vod(vid,
                new PLVVodMainAccountAuthentication(client.getUserId(), client.getSecretKey(), null, null),
                new PLVViewerParam(viewer.getViewerId(), viewer.getViewerName(), viewer.getViewerAvatar(), null, null, null, null, null, null),
                Collections.emptyList()));
    }

    public void start() {
        playerView.start();
    }

    public void pause() {
        // Read before pausing, since isPlaying turns false once the pause takes effect.
        resumeOnStart = isPlaying();
        playerView.pause();
        if (prepared) {
            saveProgress();
        }
    }

    /**
     * Continues a video that was playing when pause() was called.
     */
    public void resume() {
        if (resumeOnStart) {
            // Cleared first, so a second resume() without a new pause() does nothing.
            resumeOnStart = false;
            playerView.start();
        }
    }

    public void seekTo(int msec) {
        seekCount++;
        // Negative targets are clamped: seekTo(-500) seeks to 0; the call is counted either way.
        playerView.seek(Math.max(0, msec));
    }

    /**
     * Stops the current video and frees its player; setVid starts a new one.
     */
    public void release() {
        // The clock stops before the save so time up to the release is counted.
        stopWatchClock();
        if (vid != null && prepared) {
            saveProgress();
        }
        prepared = false;
        // Only the player is destroyed here; the observers stay bound until destroy().
        playerView.destroy();
    }

    /**
     * Releases the player and detaches every listener; the view is not used again.
     */
    public void destroy() {
        release();
        for (Runnable unbinder : unbinders) {
            unbinder.run();
        }
        unbinders.clear();
        // Drops any pause check or listener call still queued, so none reaches a listener after
        // destroy.
        removeMainCallbacks();
    }

    public void setAutoContinue(boolean autoContinue) {
        playerView.setAutoContinue(autoContinue);
    }

    /**
     * 0 seeks to key frames, 1 seeks to the exact position.
     */
    public void setSeekType(int seekType) {
        this.seekType = seekType;
        // Only 1 enables accurate seek; any other value, such as 2, sends "0" while getSeekType
        // still returns the value passed in.
        playerView.setPlayerOption(Collections.singletonList(
                PLVMediaPlayerOptionEnum.ENABLE_ACCURATE_SEEK.value(seekType == 1 ? "1" : "0")));
    }

    public int getSeekType() {
        return seekType;
    }

    /**
     * Shown while the video loads or buffers.
     */
    public void setPlayerBufferingIndicator(@Nullable View indicator) {
        bufferingIndicator = indicator;
        if (indicator != null) {
            // Hidden until setVid shows it for the next load.
            indicator.setVisibility(View.GONE);
        }
    }

    public void setMediaController(@Nullable IMediaController controller) {
        mediaController = controller;
        if (controller != null) {
            controller.setAnchorView(this);
            // Follows prepared, so a controller attached after the video is prepared is usable at
            // once.
            controller.setEnabled(prepared);
        }
    }

    /**
     * Whether the video's interactive questions are shown (see the question view).
     */
    public void setOpenQuestion(boolean openQuestion) {
        this.openQuestion = openQuestion;
    }

    public boolean isOpenQuestion() {
        return openQuestion;
    }

    /**
     * Question overdue times (the video has no interactive questions here, so they are not used).
     */
    public void setQuestionOverdueTime(int day, int hour, int minute) {
    }

    public void setQuestionAnswerOverdueTime(int day, int hour, int minute) {
    }

    /* ---------------- state ---------------- */

    @Nullable
    public String getCurrentVideoId() {
        return vid;
    }

    public boolean isPlaying() {
        // Reads the current LiveData value; before any state arrives it is null and counts as not
        // playing.
        return playerView.getStateListenerRegistry().getPlayingState().getValue() == PLVMediaPlayerPlayingState.PLAYING;
    }

    public boolean isCompletedState() {
        // Asked by the pause check posted in the playing-state observer to tell a completion from
        // a pause.
        return playerView.getStateListenerRegistry().getPlayerState().getValue() == PLVMediaPlayerState.STATE_COMPLETED;
    }

    public boolean isBufferState() {
        return Boolean.TRUE.equals(playerView.getStateListenerRegistry().isBuffering().getValue());
    }

    /**
     * 0 before a video is set, and until it is prepared (the player has no internal player yet).
     */
    public int getCurrentPosition() {
        if (vid == null || !prepared) {
            return 0;
        }
        // The player's long milliseconds are narrowed to int.
        return (int) playerView.getCurrentPosition();
    }

    /**
     * The player's duration, or the video json's before the player has reported one; 0 before
     * the video is loaded.
     */
    public int getDuration() {
        Long duration = playerView.getStateListenerRegistry().getDurationState().getValue();
        if (duration != null && duration > 0) {
            // A null or zero duration falls through to the video json; e.g. 125 seconds there
            // gives 125,000.
            return duration.intValue();
        }
        PLVVodVideoJsonVO videoJson = playerView.getBusinessListenerRegistry().getVodVideoJson().getValue();
        return videoJson == null ? 0 : (int) (videoJson.getDurationSeconds() * 1000);
    }

    /**
     * Seconds of playback since setVid.
     */
    public int getWatchTimeDuration() {
        long watched = watchedMillis + (playingSince >= 0 ? SystemClock.elapsedRealtime() - playingSince : 0);
        // For example 61,000 ms closed plus 2,500 ms in the open interval gives 63,500 ms,
        // reported as 63; the division truncates.
        return (int) (watched / 1000);
    }

    public float getSpeed() {
        Float speed = playerView.getStateListenerRegistry().getSpeed().getValue();
        // 1f, normal speed, before the player has reported a speed.
        return speed == null ? 1f : speed;
    }

    public long getTrafficStatisticByteCount() {
        return playerView.getTrafficStatisticByteCount();
    }

    public int getSeekCount() {
        return seekCount;
    }

    /**
     * "audio" when only the audio plays, else "video".
     */
    @NonNull
    public String getPriorityMode() {
        PLVMediaOutputMode mode = playerView.getBusinessListenerRegistry().getCurrentMediaOutputMode().getValue();
        // A null mode, before one is reported, counts as video.
        return mode == PLVMediaOutputMode.AUDIO_ONLY ? MODE_AUDIO : MODE_VIDEO;
    }

    /**
     * The play path reported with view logs: the video id.
     */
    @NonNull
    public String getCurrentPlayPath() {
        return vid == null ? "" : vid;
    }

    /**
     * The current video's information, null before its video json is loaded.
     */
    @Nullable
    public PolyvVideoVO getVideo() {
        PLVVodVideoJsonVO videoJson = playerView.getBusinessListenerRegistry().getVodVideoJson().getValue();
        if (videoJson == null || vid == null) {
            return null;
        }
        try {
            // The video json goes to JSON text through Gson and then into a JSONObject, the form
            // fromJSONObject reads; any failure on the way gives null.
            return PolyvVideoVO.fromJSONObject(vid, new JSONObject(new Gson().toJson(videoJson)));
        } catch (Exception e) {
            return null;
        }
    }

    /* ---------------- touch ---------------- */

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first so taps and scrolls are recognised before the swipe
        // end is handled.
        boolean handled = gestureDetector.onTouchEvent(event);
        // Ends a swipe whether the finger lifts or the gesture is cancelled, with start false, 0
        // steps and end true, and consumes the event.
        if ((event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) && swiping) {
            swiping = false;
            // The end of a swipe goes to the listener of its last direction.
            if (lastSwipeLeft) {
                callOnGestureSwipeLeftListener(false, 0, true);
            } else {
                callOnGestureSwipeRightListener(false, 0, true);
            }
            return true;
        }
        return handled || super.onTouchEvent(event);
    }

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true for ACTION_DOWN makes onTouchEvent claim the gesture, so the view
            // receives the moves that lead to onScroll and taps.
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            if (mediaController != null) {
                if (mediaController.isShowing()) {
                    mediaController.hide();
                } else {
                    mediaController.show();
                }
            }
            return true;
        }

        /**
         * Each scroll step of a horizontal swipe moves by one second.
         */
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // A step as vertical as it is horizontal, or any step before the video is prepared, is
            // ignored and leaves the swipe state unchanged.
            if (Math.abs(distanceX) <= Math.abs(distanceY) || !prepared) {
                return false;
            }
            // start is true only for the first step of a swipe.
            boolean start = !swiping;
            swiping = true;
            // distanceX is the previous x minus the current x, so a positive value means the
            // finger moved left.
            lastSwipeLeft = distanceX > 0;
            if (lastSwipeLeft) {
                callOnGestureSwipeLeftListener(start, 1, false);
            } else {
                callOnGestureSwipeRightListener(start, 1, false);
            }
            return true;
        }
    }
}
