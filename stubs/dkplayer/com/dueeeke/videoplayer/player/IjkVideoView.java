package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.listener.OnVideoViewStateChangeListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for DKPlayer's IjkVideoView (a video player: plain stand-in), with only the members
 * this app calls. It plays the URL with Android's own VideoView (MediaPlayer) instead of ijkplayer,
 * reports the play states below to its listeners, and applies speed, mirror and screen scale
 * (0 default fit, 1 16:9, 2 4:3, 3 match parent, 4 original size, 5 centre crop).
 */
public class IjkVideoView extends FrameLayout {

    /**
     * Only these states occur here, whereas DKPlayer also reports buffering and buffered states (6
     * and 7) while a stream loads.
     */
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;

    private final VideoView videoView;
    private final List<OnVideoViewStateChangeListener> listeners = new CopyOnWriteArrayList<>();
    private MediaPlayer mediaPlayer;
    private StandardVideoController controller;
    private String url;
    private int playState = STATE_IDLE;
    private int videoWidth;
    private int videoHeight;
    private int screenScale;
    private float speed = 1f;

    public IjkVideoView(Context context) {
        this(context, null);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IjkVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        videoView.setOnPreparedListener(mp -> {
            mediaPlayer = mp;
            videoWidth = mp.getVideoWidth();
            videoHeight = mp.getVideoHeight();
            applySpeed();
            applyScreenScale();
            setPlayState(STATE_PREPARED);
            if (videoView.isPlaying()) {
                setPlayState(STATE_PLAYING);
            }
        });
        videoView.setOnCompletionListener(mp -> setPlayState(STATE_PLAYBACK_COMPLETED));
        videoView.setOnErrorListener((mp, what, extra) -> {
            setPlayState(STATE_ERROR);
            return true;
        });
        // Here a tap on the view itself pauses or resumes playback, whereas in DKPlayer the
        // controller handles taps and a single tap shows its controls.
        setOnClickListener(v -> {
            if (playState == STATE_PLAYING) {
                pause();
            } else if (playState == STATE_PAUSED || playState == STATE_PREPARED) {
                resume();
            }
        });
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideoController(StandardVideoController controller) {
        if (this.controller != null) {
            removeView(this.controller);
        }
        this.controller = controller;
        if (controller != null) {
            addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void addOnVideoViewStateChangeListener(OnVideoViewStateChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void start() {
        if (url == null || url.isEmpty()) {
            setPlayState(STATE_ERROR);
            return;
        }
        setPlayState(STATE_PREPARING);
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
    }

    public void pause() {
        if (videoView.isPlaying() || playState == STATE_PLAYING) {
            videoView.pause();
            setPlayState(STATE_PAUSED);
        }
    }

    public void resume() {
        if (playState == STATE_PAUSED || playState == STATE_PREPARED) {
            videoView.start();
            setPlayState(STATE_PLAYING);
        }
    }

    public void release() {
        videoView.stopPlayback();
        mediaPlayer = null;
        setPlayState(STATE_IDLE);
    }

    /** There is no full-screen mode to leave, so the back press is never consumed. */
    public boolean onBackPressed() {
        return false;
    }

    /** Width and height of the video, 0 until it is prepared. */
    public int[] getVideoSize() {
        return new int[]{videoWidth, videoHeight};
    }

    public void setSpeed(float speed) {
        this.speed = speed;
        applySpeed();
    }

    public void setMirrorRotation(boolean enable) {
        videoView.setScaleX(enable ? -1f : 1f);
    }

    public void setScreenScale(int screenScale) {
        this.screenScale = screenScale;
        applyScreenScale();
    }

    private void applySpeed() {
        // Below Android 6.0 (API 23) the speed is only stored, because MediaPlayer has no speed
        // control there, whereas DKPlayer's ijkplayer applies it on any version.
        if (mediaPlayer != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                PlaybackParams params = mediaPlayer.getPlaybackParams();
                mediaPlayer.setPlaybackParams(params.setSpeed(speed));
            } catch (IllegalStateException | IllegalArgumentException e) {
                // The player is not in a state that takes a speed; it keeps its current one.
            }
        }
    }

    private void applyScreenScale() {
        LayoutParams params = (LayoutParams) videoView.getLayoutParams();
        int width = getWidth();
        int height = getHeight();
        int w = LayoutParams.MATCH_PARENT;
        int h = LayoutParams.MATCH_PARENT;
        if (width > 0 && height > 0) {
            switch (screenScale) {
                case 1:
                    w = Math.min(width, height * 16 / 9);
                    h = w * 9 / 16;
                    break;
                case 2:
                    w = Math.min(width, height * 4 / 3);
                    h = w * 3 / 4;
                    break;
                case 4:
                    if (videoWidth > 0 && videoHeight > 0) {
                        w = videoWidth;
                        h = videoHeight;
                    }
                    break;
                case 5:
                    if (videoWidth > 0 && videoHeight > 0) {
                        float scale = Math.max((float) width / videoWidth, (float) height / videoHeight);
                        w = (int) (videoWidth * scale);
                        h = (int) (videoHeight * scale);
                    }
                    break;
                default:
                    break;
            }
        }
        params.width = w;
        params.height = h;
        params.gravity = Gravity.CENTER;
        videoView.setLayoutParams(params);
    }

    private void setPlayState(int state) {
        playState = state;
        // Only play states are sent: onPlayerStateChanged is never called here, whereas DKPlayer
        // uses it to report full-screen and small-window changes.
        for (OnVideoViewStateChangeListener listener : listeners) {
            listener.onPlayStateChanged(state);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (playState != STATE_IDLE) {
            videoView.stopPlayback();
        }
    }
}
