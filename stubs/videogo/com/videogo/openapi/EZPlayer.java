package com.videogo.openapi;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.SurfaceHolder;

import com.videogo.errorlayer.ErrorInfo;
import com.videogo.errorlayer.ErrorLayer;
import com.videogo.openapi.bean.EZCloudRecordFile;
import com.videogo.openapi.bean.EZDeviceRecordFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

/**
 * Stand-in for the camera cloud device SDK's player (com.videogo, a device service: plain
 * stand-in). No stream is decoded: the player keeps its state (idle, live view or playback of a
 * time span), the sound, talk and local-record switches and the playback position, and reports
 * each change to the handler with the SDK's message codes: 102/103/133 live view started, failed,
 * stopped; 205/206/201/221 playback started, failed, finished, stopped; 113/114/115 talk started,
 * failed, stopped. Starting needs the SDK's access token.
 */
public class EZPlayer {

    public static final int STATE_IDLE = 0;
    public static final int STATE_REAL_PLAY = 1;
    public static final int STATE_PLAYBACK = 2;

    private final String deviceSerial;
    private final int cameraNo;
    private Handler handler;
    private int state = STATE_IDLE;
    private boolean soundOn;
    private boolean talking;
    private boolean voiceTalkEnabled;
    private boolean speakerphoneOn;
    private String verifyCode;
    private SurfaceHolder surfaceHolder;
    private SurfaceTexture surfaceTexture;
    private String recordFile;
    private EZOpenSDKListener.EZStreamDownloadCallback downloadCallback;
    private EZConstants.EZPlaybackRate rate = EZConstants.EZPlaybackRate.EZ_PLAYBACK_RATE_1;
    private long spanStart;
    private long spanStop;
    /** Playback position when the clock was last set, and the uptime then. */
    private long positionBase;
    private long positionAt;

    EZPlayer(String deviceSerial, int cameraNo) {
        this.deviceSerial = deviceSerial;
        this.cameraNo = cameraNo;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public int getCameraNo() {
        return cameraNo;
    }

    public int getState() {
        return state;
    }

    public boolean isSoundOn() {
        return soundOn;
    }

    public boolean isTalking() {
        return talking;
    }

    public boolean isRecording() {
        return recordFile != null;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    /**
     * Only capturePicture reads the holder, for the frame size. Nothing is drawn on the holder or
     * on the texture here, unlike the SDK, which renders the video on the surface.
     */
    public boolean setSurfaceHold(SurfaceHolder holder) {
        this.surfaceHolder = holder;
        return true;
    }

    public boolean setSurfaceEx(SurfaceTexture texture) {
        this.surfaceTexture = texture;
        return true;
    }

    /**
     * The code is kept but never used here; the SDK uses it to decrypt an encrypted device's
     * video.
     */
    public void setPlayVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public boolean startRealPlay() {
        if (!hasToken()) {
            send(103, error(400001));
            return false;
        }
        stopPlaybackClock();
        state = STATE_REAL_PLAY;
        send(102, null);
        return true;
    }

    public boolean stopRealPlay() {
        if (state != STATE_REAL_PLAY) {
            return false;
        }
        state = STATE_IDLE;
        soundOn = false;
        send(133, null);
        return true;
    }

    public boolean startPlayback(EZDeviceRecordFile file) {
        return file != null && startPlayback(file.getStartTime(), file.getStopTime());
    }

    public boolean startPlayback(EZCloudRecordFile file) {
        return file != null && startPlayback(file.getStartTime(), file.getStopTime());
    }

    public boolean startPlayback(Calendar start, Calendar stop) {
        if (!hasToken() || start == null || stop == null || !stop.after(start)) {
            send(206, error(400002));
            return false;
        }
        state = STATE_PLAYBACK;
        spanStart = start.getTimeInMillis();
        spanStop = stop.getTimeInMillis();
        setPosition(spanStart);
        send(205, null);
        scheduleFinish();
        return true;
    }

    public boolean stopPlayback() {
        if (state != STATE_PLAYBACK) {
            return false;
        }
        state = STATE_IDLE;
        soundOn = false;
        stopPlaybackClock();
        send(221, null);
        return true;
    }

    public boolean seekPlayback(Calendar time) {
        if (state != STATE_PLAYBACK || time == null) {
            return false;
        }
        long t = Math.max(spanStart, Math.min(spanStop, time.getTimeInMillis()));
        setPosition(t);
        scheduleFinish();
        return true;
    }

    public boolean setPlaybackRate(EZConstants.EZPlaybackRate rate) {
        if (state != STATE_PLAYBACK || rate == null) {
            return false;
        }
        setPosition(currentPosition());
        this.rate = rate;
        scheduleFinish();
        return true;
    }

    /** The playback position, or null outside playback. */
    public Calendar getOSDTime() {
        if (state != STATE_PLAYBACK) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentPosition());
        return calendar;
    }

    public boolean openSound() {
        if (state == STATE_IDLE) {
            return false;
        }
        soundOn = true;
        return true;
    }

    public boolean closeSound() {
        soundOn = false;
        return true;
    }

    public boolean startVoiceTalk() {
        return startVoiceTalk(true);
    }

    public boolean startVoiceTalk(boolean standard) {
        if (!hasToken()) {
            send(114, error(400003));
            return false;
        }
        talking = true;
        send(113, null);
        return true;
    }

    public boolean stopVoiceTalk() {
        if (!talking) {
            return false;
        }
        talking = false;
        send(115, null);
        return true;
    }

    /**
     * This switch and setSpeakerphoneOn are only stored and change nothing in this stub. In the
     * SDK the first switches half-duplex talk between speaking and listening, and the second sends
     * sound to the speaker.
     */
    public void setVoiceTalkStatus(boolean enable) {
        voiceTalkEnabled = enable;
    }

    public void setSpeakerphoneOn(boolean on) {
        speakerphoneOn = on;
    }

    /** A frame the size of the view's surface (black: the stand-in decodes no stream). */
    public Bitmap capturePicture() {
        if (state == STATE_IDLE) {
            return null;
        }
        int w = 640, h = 360;
        if (surfaceHolder != null && surfaceHolder.getSurfaceFrame() != null
                && surfaceHolder.getSurfaceFrame().width() > 0) {
            w = surfaceHolder.getSurfaceFrame().width();
            h = surfaceHolder.getSurfaceFrame().height();
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLACK);
        return bitmap;
    }

    /** Writes the captured frame as JPEG; 0 on success, -1 when nothing plays or writing fails. */
    public int capturePicture(String path) {
        Bitmap bitmap = capturePicture();
        if (bitmap == null || TextUtils.isEmpty(path)) {
            return -1;
        }
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return 0;
        } catch (IOException e) {
            return -1;
        }
    }

    /** Starts recording into the file; stopLocalRecord reports it to the stream callback. */
    public boolean startLocalRecordWithFile(String path) {
        if (state == STATE_IDLE || TextUtils.isEmpty(path)) {
            return false;
        }
        // The file is only created empty and nothing is written into it later, unlike the SDK,
        // which records the stream into it.
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try {
            if (!file.exists() && !file.createNewFile()) {
                return false;
            }
        } catch (IOException e) {
            return false;
        }
        recordFile = path;
        return true;
    }

    public boolean stopLocalRecord() {
        if (recordFile == null) {
            return false;
        }
        String path = recordFile;
        recordFile = null;
        if (downloadCallback != null) {
            if (new File(path).exists()) {
                downloadCallback.onSuccess(path);
            } else {
                downloadCallback.onError(EZOpenSDKListener.EZStreamDownloadError.ERROR_EZSTREAM_DOWNLOAD_FAILED);
            }
        }
        return true;
    }

    public void setStreamDownloadCallback(EZOpenSDKListener.EZStreamDownloadCallback callback) {
        this.downloadCallback = callback;
    }

    public void release() {
        if (recordFile != null) {
            stopLocalRecord();
        }
        stopPlaybackClock();
        if (handler != null) {
            handler.removeCallbacks(finishRunnable);
        }
        state = STATE_IDLE;
        soundOn = false;
        talking = false;
        handler = null;
        surfaceHolder = null;
        surfaceTexture = null;
    }

    private boolean hasToken() {
        return !TextUtils.isEmpty(EZOpenSDK.getInstance().getEZAccessToken().getAccessToken());
    }

    private ErrorInfo error(int code) {
        ErrorInfo info = ErrorLayer.getErrorLayer(2, code);
        info.description = "no access token or no record span";
        return info;
    }

    /**
     * The position runs on uptime scaled by the rate instead of coming from the stream as in the
     * SDK. From positionBase B, 10 000 ms of uptime at EZ_PLAYBACK_RATE_4 gives B + 40 000, capped
     * at spanStop.
     */
    private long currentPosition() {
        long elapsed = SystemClock.uptimeMillis() - positionAt;
        return Math.min(spanStop, positionBase + (long) (elapsed * rate.getSpeed()));
    }

    private void setPosition(long position) {
        positionBase = position;
        positionAt = SystemClock.uptimeMillis();
    }

    private final Runnable finishRunnable = new Runnable() {
        @Override
        public void run() {
            if (state == STATE_PLAYBACK) {
                state = STATE_IDLE;
                soundOn = false;
                send(201, null);
            }
        }
    };

    /**
     * This stands in for the stream's end by posting finishRunnable after the span left divided by
     * the speed: 60 000 ms left at 8x gives 7 500 ms. Without a handler, playback never finishes
     * on its own.
     */
    private void scheduleFinish() {
        if (handler == null) {
            return;
        }
        handler.removeCallbacks(finishRunnable);
        long remaining = (long) ((spanStop - currentPosition()) / rate.getSpeed());
        handler.postDelayed(finishRunnable, Math.max(0, remaining));
    }

    private void stopPlaybackClock() {
        if (handler != null) {
            handler.removeCallbacks(finishRunnable);
        }
    }

    private void send(int what, Object obj) {
        if (handler != null) {
            Message msg = Message.obtain(handler, what, obj);
            if (obj instanceof ErrorInfo) {
                msg.arg1 = ((ErrorInfo) obj).errorCode;
            }
            handler.sendMessage(msg);
        }
    }
}
