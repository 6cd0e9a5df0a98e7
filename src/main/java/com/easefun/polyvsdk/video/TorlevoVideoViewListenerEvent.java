/*
 * The base class of TorlevoVideoView: it holds one listener of each kind and a Handler on the main
 * looper, and its protected call methods deliver each event. Most of them run the listener through
 * runOnMain, so a call from a player thread is posted to the main thread, while the swipe calls
 * run on the caller's thread. Subclasses use postOnMain to defer a check to a later main-loop turn
 * and removeMainCallbacks on teardown to drop whatever is still queued.
 */
package com.easefun.polyvsdk.video;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.easefun.polyvsdk.video.listener.IPolyvOnChangeModeListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeLeftListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeRightListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGetCurrentPositionListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnPlayPauseListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnPreparedListener2;

/**
 * The listeners of the video view and their calls; every listener is called on the main thread.
 */
public abstract class TorlevoVideoViewListenerEvent extends FrameLayout {

    /**
     * Bound to the main looper whatever thread builds the view; runOnMain and postOnMain queue on
     * it, and removeMainCallbacks empties it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Each kind holds one listener; a setter replaces the previous one, and null stops those
     * calls.
     */
    private IPolyvOnPreparedListener2 onPreparedListener;
    private IPolyvOnPlayPauseListener onPlayPauseListener;
    private IPolyvOnGestureSwipeLeftListener onGestureSwipeLeftListener;
    private IPolyvOnGestureSwipeRightListener onGestureSwipeRightListener;
    private IPolyvOnChangeModeListener onChangeModeListener;
    private IPolyvOnGetCurrentPositionListener onGetCurrentPositionListener;

    public TorlevoVideoViewListenerEvent(Context context) {
        super(context);
    }

    public TorlevoVideoViewListenerEvent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TorlevoVideoViewListenerEvent(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnPreparedListener(IPolyvOnPreparedListener2 listener) {
        onPreparedListener = listener;
    }

    public void setOnPlayPauseListener(IPolyvOnPlayPauseListener listener) {
        onPlayPauseListener = listener;
    }

    public void setOnGestureSwipeLeftListener(IPolyvOnGestureSwipeLeftListener listener) {
        onGestureSwipeLeftListener = listener;
    }

    public void setOnGestureSwipeRightListener(IPolyvOnGestureSwipeRightListener listener) {
        onGestureSwipeRightListener = listener;
    }

    public void setOnChangeModeListener(IPolyvOnChangeModeListener listener) {
        onChangeModeListener = listener;
    }

    public void setOnGetCurrentPositionListener(IPolyvOnGetCurrentPositionListener listener) {
        onGetCurrentPositionListener = listener;
    }

    /**
     * Runs r now on the main thread, or posts it there from another thread.
     */
    protected void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // On the main thread the listener runs at once, inside the caller's own call.
            r.run();
        } else {
            // From another thread it is queued; the listener field is read when the runnable runs,
            // so a listener set in between is the one called.
            handler.post(r);
        }
    }

    protected void postOnMain(Runnable r) {
        // Always queues, even on the main thread, so r runs only after the work already queued on
        // the main looper.
        handler.post(r);
    }

    protected void removeMainCallbacks() {
        // A null token removes every callback and message queued on this handler.
        handler.removeCallbacksAndMessages(null);
    }

    protected void callOnPreparedListener() {
        runOnMain(() -> {
            // The null check is inside the runnable, so clearing the listener before a queued call
            // runs skips it.
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared();
            }
        });
    }

    protected void callOnPlayListener() {
        runOnMain(() -> {
            if (onPlayPauseListener != null) {
                onPlayPauseListener.onPlay();
            }
        });
    }

    protected void callOnPauseListener() {
        runOnMain(() -> {
            if (onPlayPauseListener != null) {
                onPlayPauseListener.onPause();
            }
        });
    }

    protected void callOnCompletionListener() {
        runOnMain(() -> {
            // Completion goes to the play and pause listener as its third event, not to a listener
            // of its own.
            if (onPlayPauseListener != null) {
                onPlayPauseListener.onCompletion();
            }
        });
    }

    protected void callOnGestureSwipeLeftListener(boolean start, int times, boolean end) {
        // Called directly on the caller's thread, with no runOnMain; TorlevoVideoView makes these
        // calls from its touch handling.
        if (onGestureSwipeLeftListener != null) {
            onGestureSwipeLeftListener.callback(start, times, end);
        }
    }

    protected void callOnGestureSwipeRightListener(boolean start, int times, boolean end) {
        if (onGestureSwipeRightListener != null) {
            onGestureSwipeRightListener.callback(start, times, end);
        }
    }

    protected void callOnChangeModeListener(String mode) {
        runOnMain(() -> {
            if (onChangeModeListener != null) {
                onChangeModeListener.onChangeMode(mode);
            }
        });
    }

    protected void callOnGetCurrentPositionListener(String vid, int currentPosition) {
        // vid and the position are captured when the call is made, not when the queued runnable
        // runs.
        runOnMain(() -> {
            if (onGetCurrentPositionListener != null) {
                onGetCurrentPositionListener.onGet(vid, currentPosition);
            }
        });
    }
}
