package com.ez.player;

import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

/**
 * Stand-in for the camera cloud device SDK's media player (com.ez, a device service: plain
 * stand-in). No stream is decoded: start() marks the player playing and reports the stream's
 * video size through OnInfoListener, stop() ends it and reports completion; sound and recording
 * are switches, and capture writes an empty frame file.
 */
public class EZMediaPlayer {

    public enum MediaError {
        MEDIA_ERROR_UNKNOWN, MEDIA_ERROR_TIMEOUT
    }

    public enum MediaInfo {
        MEDIA_INFO_VIDEO_SIZE_CHANGED
    }

    public interface OnCompletionListener {
        void onCompletion(EZMediaPlayer player);
    }

    public interface OnErrorListener {
        boolean onError(EZMediaPlayer player, MediaError error, int extra);
    }

    public interface OnInfoListener {
        boolean onInfo(EZMediaPlayer player, MediaInfo info);
    }

    /** The on-screen-display time of the stream. */
    public static class EZOSDTime {
        public int year, month, day, hour, minute, second;
    }

    private OnCompletionListener completionListener;
    private OnErrorListener errorListener;
    private OnInfoListener infoListener;
    private SurfaceHolder holder;
    private SurfaceTexture texture;
    private boolean playing;
    private boolean sound;
    private String recordFile;
    private long startedAt;
    protected int videoWidth = 1280;
    protected int videoHeight = 720;

    public void setCompletionListener(OnCompletionListener listener) {
        completionListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        errorListener = listener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        infoListener = listener;
    }

    /**
     * The holder and the texture are only kept here; no video is drawn on them, unlike the SDK
     * player, which renders the decoded stream onto the display it is given.
     */
    public void setDisplay(SurfaceHolder holder) {
        this.holder = holder;
    }

    public void setDisplayEx(SurfaceTexture texture) {
        this.texture = texture;
    }

    public void start() {
        playing = true;
        startedAt = System.currentTimeMillis();
        if (infoListener != null) {
            infoListener.onInfo(this, MediaInfo.MEDIA_INFO_VIDEO_SIZE_CHANGED);
        }
    }

    public void stop() {
        if (!playing) {
            return;
        }
        playing = false;
        if (completionListener != null) {
            completionListener.onCompletion(this);
        }
    }

    public void release() {
        playing = false;
        recordFile = null;
    }

    public boolean isPlaying() {
        return playing;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    /**
     * This gives the phone's current wall-clock time split into fields, with the month made
     * 1-based from Calendar's 0-based month. The SDK player instead gives the time stamped in the
     * stream.
     */
    public EZOSDTime getOSDTime() {
        Calendar now = Calendar.getInstance();
        EZOSDTime time = new EZOSDTime();
        time.year = now.get(Calendar.YEAR);
        time.month = now.get(Calendar.MONTH) + 1;
        time.day = now.get(Calendar.DAY_OF_MONTH);
        time.hour = now.get(Calendar.HOUR_OF_DAY);
        time.minute = now.get(Calendar.MINUTE);
        time.second = now.get(Calendar.SECOND);
        return time;
    }

    public void playSound() {
        sound = true;
    }

    public void stopSound() {
        sound = false;
    }

    public boolean isRecording() {
        return recordFile != null;
    }

    public boolean startRecordingEx(String fileName) {
        if (!playing || !touch(fileName)) {
            return false;
        }
        recordFile = fileName;
        return true;
    }

    public void stopRecordingEx() {
        recordFile = null;
    }

    /** Bytes received; the stand-in receives none. */
    public long getStreamFlow() {
        return 0;
    }

    /** 0 when the frame file was written, -1 otherwise. */
    public int capture(String fileName) {
        return playing && touch(fileName) ? 0 : -1;
    }

    /** Seconds played. */
    public int getPlayTime() {
        return playing ? (int) ((System.currentTimeMillis() - startedAt) / 1000) : 0;
    }

    protected void reportError(MediaError error, int extra) {
        if (errorListener != null) {
            errorListener.onError(this, error, extra);
        }
    }

    private static boolean touch(String fileName) {
        if (fileName == null) {
            return false;
        }
        File file = new File(fileName);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file, true)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
