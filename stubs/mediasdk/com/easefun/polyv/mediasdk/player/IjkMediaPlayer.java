package com.easefun.polyv.mediasdk.player;

import android.app.Application;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.easefun.polyv.mediasdk.player.misc.IjkTrackInfo;
import com.easefun.polyv.mediasdk.player.misc.ITrackInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the video SDK's native media player (a decoder/renderer: plain stand-in), with only
 * the members the SDK code calls. It plays through the platform's android.media.MediaPlayer: it
 * prepares the source, plays, reports position, duration, size and completion, and applies the
 * options "start-on-prepared" (0: wait for start()) and "seek-at-start" (ms). Other native options
 * are kept but have no effect; there is no SEI data and no traffic count.
 */
public class IjkMediaPlayer implements IMediaPlayer {

    public static final int SDL_FCC_RV32 = 0x32335652;

    private final MediaPlayer player = new MediaPlayer();
    private final Map<String, String> options = new HashMap<>();
    private final PlayStartTrace playStartTrace = new PlayStartTrace();
    private boolean prepared;
    private boolean renderStartSent;

    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnErrorListener onErrorListener;
    private OnInfoListener onInfoListener;
    private OnBufferingUpdateListener onBufferingUpdateListener;
    private OnSeekCompleteListener onSeekCompleteListener;
    private OnVideoSizeChangedListener onVideoSizeChangedListener;

    public IjkMediaPlayer() {
        player.setOnPreparedListener(mp -> onPlatformPrepared());
        player.setOnCompletionListener(mp -> {
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion(this);
            }
        });
        player.setOnErrorListener((mp, what, extra) -> onErrorListener != null && onErrorListener.onError(this, what, extra));
        // Platform info codes pass through unchanged. The platform player has no 10001 or 10002
        // code, so rotation changes and audio rendering start are never reported, unlike in
        // ijkplayer.
        player.setOnInfoListener((mp, what, extra) -> onInfoListener != null && onInfoListener.onInfo(this, what, extra));
        player.setOnBufferingUpdateListener((mp, percent) -> {
            if (onBufferingUpdateListener != null) {
                onBufferingUpdateListener.onBufferingUpdate(this, percent);
            }
        });
        player.setOnSeekCompleteListener(mp -> {
            if (onSeekCompleteListener != null) {
                onSeekCompleteListener.onSeekComplete(this);
            }
        });
        player.setOnVideoSizeChangedListener((mp, width, height) -> {
            if (onVideoSizeChangedListener != null) {
                // Sample aspect ratio is always given as 1/1 here, whereas ijkplayer passes the
                // stream's own sar_num and sar_den.
                onVideoSizeChangedListener.onVideoSizeChanged(this, width, height, 1, 1);
            }
        });
    }

    /**
     * The platform player has no native log level to set.
     */
    public static void native_setLogLevel(int level) {
    }

    /**
     * The category is ignored, so a name set under two categories keeps only the last value.
     * ijkplayer keeps format, codec, sws and player options apart.
     */
    public void setOption(int category, String name, String value) {
        options.put(name, value);
    }

    public void reset() {
        player.reset();
        prepared = false;
        renderStartSent = false;
        playStartTrace.reset();
    }

    public void setDataSource(String path, Map<String, String> headers) throws java.io.IOException {
        playStartTrace.mark("setDataSource");
        Application app = currentApplication();
        // Without an Application from ActivityThread, the headers are dropped and only the path is
        // played. ijkplayer sends them through its headers option.
        if (headers != null && !headers.isEmpty() && app != null) {
            player.setDataSource(app, Uri.parse(path), headers);
        } else {
            player.setDataSource(path);
        }
    }

    /**
     * The in-memory m3u8 playlist is written to a file, which is then played.
     */
    public void setDataSource(String path, byte[] m3u8Data, Map<String, String> headers) throws java.io.IOException {
        File playlist = File.createTempFile("playlist", ".m3u8");
        playlist.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(playlist)) {
            out.write(m3u8Data);
        }
        playStartTrace.mark("setDataSource");
        player.setDataSource(playlist.getAbsolutePath());
    }

    public void prepareAsync() {
        player.prepareAsync();
    }

    private void onPlatformPrepared() {
        prepared = true;
        playStartTrace.mark("prepared");
        if (onPreparedListener != null) {
            onPreparedListener.onPrepared(this);
        }
        if (onVideoSizeChangedListener != null && player.getVideoWidth() > 0) {
            onVideoSizeChangedListener.onVideoSizeChanged(this, player.getVideoWidth(), player.getVideoHeight(), 1, 1);
        }
        long seekAtStart = parseLong(options.get("seek-at-start"));
        if (seekAtStart > 0) {
            player.seekTo((int) seekAtStart);
        }
        if (!"0".equals(options.get("start-on-prepared"))) {
            start();
        }
    }

    public void start() {
        if (!prepared) {
            return;
        }
        player.start();
        // Rendering start is sent on the first start() after prepare, once per reset and for
        // audio-only sources too. ijkplayer sends it only at the first drawn video frame.
        if (!renderStartSent) {
            renderStartSent = true;
            playStartTrace.mark("renderStart");
            if (onInfoListener != null) {
                onInfoListener.onInfo(this, MEDIA_INFO_VIDEO_RENDERING_START, 0);
            }
        }
    }

    public void pause() {
        if (prepared) {
            player.pause();
        }
    }

    public void seekTo(long msec) {
        if (prepared) {
            player.seekTo((int) msec);
        }
    }

    public void release() {
        prepared = false;
        player.release();
    }

    public long getCurrentPosition() {
        return prepared ? player.getCurrentPosition() : 0;
    }

    public long getDuration() {
        return prepared ? player.getDuration() : 0;
    }

    public boolean isPlaying() {
        return prepared && player.isPlaying();
    }

    public void setVolume(float left, float right) {
        player.setVolume(left, right);
    }

    public void setSpeed(float speed) {
        // On the platform player a non-zero speed also resumes a paused video, which ijkplayer's
        // setSpeed does not do.
        if (prepared && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                player.setPlaybackParams(new PlaybackParams().setSpeed(speed));
            } catch (RuntimeException ignored) {
                // not supported by this source
            }
        }
    }

    /**
     * 0 loops forever, 1 plays once.
     */
    public void setLoopCount(int loopCount) {
        // Any count other than 1 loops forever here, so a count of 3 also repeats without end,
        // where ijkplayer plays it three times.
        player.setLooping(loopCount != 1);
    }

    public long getTrafficStatisticByteCount() {
        return 0;
    }

    public IjkTrackInfo[] getTrackInfo() {
        if (!prepared) {
            return new IjkTrackInfo[0];
        }
        try {
            MediaPlayer.TrackInfo[] tracks = player.getTrackInfo();
            IjkTrackInfo[] result = new IjkTrackInfo[tracks.length];
            for (int i = 0; i < tracks.length; i++) {
                int type = tracks[i].getTrackType();
                result[i] = new IjkTrackInfo(type <= ITrackInfo.MEDIA_TRACK_TYPE_METADATA ? type : ITrackInfo.MEDIA_TRACK_TYPE_UNKNOWN,
                        tracks[i].getLanguage(), Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? tracks[i].getFormat() : null);
            }
            return result;
        } catch (RuntimeException e) {
            return new IjkTrackInfo[0];
        }
    }

    public PlayStartTrace getMediaPlayerPlayStartTrace() {
        return playStartTrace;
    }

    public void setDisplay(SurfaceHolder holder) {
        player.setDisplay(holder);
    }

    public void setSurface(Surface surface) {
        player.setSurface(surface);
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
    }

    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        onBufferingUpdateListener = listener;
    }

    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        onSeekCompleteListener = listener;
    }

    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        onVideoSizeChangedListener = listener;
    }

    /**
     * No SEI data comes from the platform player, so this listener is never called.
     */
    public void setOnSEIRefreshListener(OnSEIRefreshListener listener) {
    }

    private static long parseLong(String value) {
        try {
            return value == null ? 0 : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Times of the start-up steps (set data source, prepared, first render), for the start log.
     */
    public static class PlayStartTrace {

        private final StringBuilder steps = new StringBuilder();
        private long startTime;

        void reset() {
            steps.setLength(0);
            startTime = 0;
        }

        void mark(String step) {
            long now = android.os.SystemClock.elapsedRealtime();
            if (startTime == 0) {
                startTime = now;
            }
            steps.append(step).append('=').append(now - startTime).append("ms;");
        }

        public String toLogContent() {
            return steps.toString();
        }
    }
}
