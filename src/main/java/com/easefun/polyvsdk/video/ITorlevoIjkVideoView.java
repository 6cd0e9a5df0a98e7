/*
 * Lists everything a caller can do with the IJK-based view as one contract: create and reach the
 * native player, pick and swap the render view and aspect ratio, choose tracks, set sources with
 * or without headers, control playback and seek, read state and traffic, take screenshots, pass
 * player options and register listeners. The interface has no behaviour of its own; every method
 * is left to the class behind it. Positions and durations are ints and seekTo takes milliseconds.
 * The toggle methods return an int, so the caller learns the new render, player or ratio from the
 * result rather than from a separate getter.
 */
package com.easefun.polyvsdk.video;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.SurfaceHolder;

import com.easefun.polyv.mediasdk.example.widget.media.IRenderView;
import com.easefun.polyv.mediasdk.example.widget.media.IjkVideoView;
import com.easefun.polyv.mediasdk.player.IMediaPlayer;
import com.easefun.polyv.mediasdk.player.IjkMediaPlayer;
import com.easefun.polyv.mediasdk.player.misc.ITrackInfo;

import java.util.Map;

/**
 * The native-player video view that {@link TorlevoForwardingIjkVideoView} forwards its calls to.
 */
public interface ITorlevoIjkVideoView {

    /**
     * Unlike getMediaPlayer, the return type here is the concrete IjkMediaPlayer.
     */
    IjkMediaPlayer getIjkMediaPlayer();

    IMediaPlayer createPlayer(int playerType);

    IMediaPlayer getMediaPlayer();

    IRenderView getRenderView();

    void setOptionParameters(Object[][] optionParameters);

    int getCurrentAspectRatio();

    void setCurrentAspectRatio(int currentAspectRatio);

    int getSelectedTrack(int trackType);

    ITrackInfo[] getTrackInfo();

    void selectTrack(int stream);

    void deselectTrack(int stream);

    void setVideoPath(String path);

    void setVideoURI(Uri uri);

    void setVideoURI(Uri uri, Map<String, String> headers);

    void setRenderView(IRenderView renderView);

    int getVideoWidth();

    int getVideoHeight();

    float getSpeed();

    void setSpeed(float speed);

    long getTrafficStatisticByteCount();

    /**
     * The state getters below return the codes this value is compared against, so callers test the
     * state without knowing the view's own constants.
     */
    int getCurrentState();

    int getStateIdleCode();

    int getStatePreparingCode();

    int getStatePreparedCode();

    int getStatePlaybackCompletedCode();

    void setMediaController(IMediaController controller);

    void start();

    void pause();

    void stopPlayback();

    /**
     * release takes a flag for clearing the last frame; releaseWithoutStop is a separate entry
     * point.
     */
    void release(boolean clearLastFrame);

    void releaseWithoutStop();

    void removeRenderView();

    int getDuration();

    int getCurrentPosition();

    void seekTo(int msec);

    boolean isPlaying();

    int getBufferPercentage();

    boolean canPause();

    boolean canSeekBackward();

    boolean canSeekForward();

    void clearCanvasInStart(boolean isClear);

    int getAudioSessionId();

    Bitmap screenshot();

    Bitmap screenshot(int width, int height);

    /**
     * Three screenshot overloads: the view's size, a given width and height, or drawn into a
     * bitmap the caller passes in.
     */
    Bitmap screenshot(Bitmap inBitmap);

    void setIjkLogLevel(int level);

    void resume();

    void suspend();

    void setMinFrames(int minCount);

    void setLooping(boolean looping);

    void clearOptionParameters();

    boolean isInPlaybackStateForwarding();

    int getStatePauseCode();

    void setRender(int render);

    int toggleRender();

    int togglePlayer();

    int toggleAspectRatio();

    SurfaceHolder getSurfaceHolder();

    /**
     * Takes a URL prefix, a key as raw bytes and request headers together in one call.
     */
    void setVideoContentPrefixURLString(String prefixURLString, byte[] transformationKey, Map<String, String> headers);

    /**
     * The four player listeners use IMediaPlayer's types; the surface listener uses
     * IjkVideoView's.
     */
    void setOnPreparedListener(IMediaPlayer.OnPreparedListener onPreparedListener);

    void setOnCompletionListener(IMediaPlayer.OnCompletionListener onCompletionListener);

    void setOnInfoListener(IMediaPlayer.OnInfoListener onInfoListener);

    void setOnErrorListener(IMediaPlayer.OnErrorListener onErrorListener);

    void setOnSurfaceUpdateListener(IjkVideoView.OnSurfaceUpdateListener surfaceUpdateListener);
}
