/*
 * Wraps a video view in a FrameLayout. Each ITorlevoIjkVideoView call goes to a delegate set
 * through initITorlevoIjkVideoView, so the layout holds no player state of its own. Three calls do
 * more than forward. Both setVideoURI overloads may swap the address for a proxy-cache one,
 * setMinFrames clamps its argument, and getAudioSessionId answers 0 without asking the delegate.
 */
package com.easefun.polyvsdk.video;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.widget.FrameLayout;

import com.easefun.polyv.mediasdk.example.widget.media.IRenderView;
import com.easefun.polyv.mediasdk.example.widget.media.IjkVideoView;
import com.easefun.polyv.mediasdk.player.IMediaPlayer;
import com.easefun.polyv.mediasdk.player.IjkMediaPlayer;
import com.easefun.polyv.mediasdk.player.misc.ITrackInfo;
import com.easefun.polyvsdk.util.PLVReflectionUtil;
import com.pelrinex.video.cache.PLVProxyCacheProvider;

import java.util.Map;

/**
 * A FrameLayout that forwards every ITorlevoIjkVideoView call to the instance passed to
 * initITorlevoIjkVideoView. Until that call, every forwarded method throws NullPointerException.
 */
public class TorlevoForwardingIjkVideoView extends FrameLayout implements ITorlevoIjkVideoView {
	// iIjkVideoView : 用于转发的IjkVideoView对象
	private ITorlevoIjkVideoView iIjkVideoView = null;
	
	/**
	 * The four constructors only pass their arguments to FrameLayout and leave the delegate null.
	 */
	public TorlevoForwardingIjkVideoView(Context context) {
		super(context);
	}

	public TorlevoForwardingIjkVideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TorlevoForwardingIjkVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * The four-argument FrameLayout constructor it calls needs API 21.
	 */
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TorlevoForwardingIjkVideoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}
	
	/**
	 * Replaces any earlier delegate without touching it. Passing null puts the view back where
	 * forwarded calls fail.
	 */
	public void initITorlevoIjkVideoView(ITorlevoIjkVideoView iTorlevoIjkVideoView) {
		this.iIjkVideoView = iTorlevoIjkVideoView;
	}

	@Override
	public IjkMediaPlayer getIjkMediaPlayer() {
		return iIjkVideoView.getIjkMediaPlayer();
	}

	@Override
	public IMediaPlayer createPlayer(int playerType) {
		return iIjkVideoView.createPlayer(playerType);
	}

	@Override
	public IMediaPlayer getMediaPlayer() {
		return iIjkVideoView.getMediaPlayer();
	}

	@Override
	public IRenderView getRenderView() {
		return iIjkVideoView.getRenderView();
	}

	/**
	 * Option arrays, like clearOptionParameters further down, act only on the delegate; this view
	 * stores none of them.
	 */
	@Override
	public void setOptionParameters(Object[][] optionParameters) {
		iIjkVideoView.setOptionParameters(optionParameters);
	}

	@Override
	public int getCurrentAspectRatio() {
		return iIjkVideoView.getCurrentAspectRatio();
	}

	@Override
	public void setCurrentAspectRatio(int currentAspectRatio) {
		iIjkVideoView.setCurrentAspectRatio(currentAspectRatio);
	}

	/**
	 * Track types and stream indexes pass through unchanged, so their meaning is whatever the
	 * delegate uses.
	 */
	@Override
	public int getSelectedTrack(int trackType) {
		return iIjkVideoView.getSelectedTrack(trackType);
	}

	@Override
	public ITrackInfo[] getTrackInfo() {
		return iIjkVideoView.getTrackInfo();
	}

	@Override
	public void selectTrack(int stream) {
		iIjkVideoView.selectTrack(stream);
	}

	@Override
	public void deselectTrack(int stream) {
		iIjkVideoView.deselectTrack(stream);
	}

	/**
	 * Unlike setVideoURI, a path never goes through the proxy-cache check.
	 */
	@Override
	public void setVideoPath(String path) {
		iIjkVideoView.setVideoPath(path);
	}

	/**
	 * When the cache library is present and the proxy cache is enabled, the delegate gets the
	 * proxy server's URL for this URI; otherwise it gets the original. The check runs on each
	 * call, so switching the cache affects only later loads.
	 */
	@Override
	public void setVideoURI(Uri uri) {
		if (PLVReflectionUtil.hasVideoCache() && PLVProxyCacheProvider.isProxyCacheEnable()) {
			String proxyUrl = PLVProxyCacheProvider.getProxyCacheServer().getProxyUrl(uri.toString());
			iIjkVideoView.setVideoURI(Uri.parse(proxyUrl));
		} else {
			iIjkVideoView.setVideoURI(uri);
		}
	}

	/**
	 * Same routing, except the proxy branch hands the headers to getProxyUrl and calls the
	 * delegate's one-argument setVideoURI. In that branch the delegate never sees the headers.
	 */
	@Override
	public void setVideoURI(Uri uri,  Map<String, String> headers) {
		if (PLVReflectionUtil.hasVideoCache() && PLVProxyCacheProvider.isProxyCacheEnable()) {
			String proxyUrl = PLVProxyCacheProvider.getProxyCacheServer().getProxyUrl(uri.toString(), headers);
			iIjkVideoView.setVideoURI(Uri.parse(proxyUrl));
		} else {
			iIjkVideoView.setVideoURI(uri, headers);
		}
	}

	@Override
	@Deprecated
	public void setRenderView(IRenderView renderView) {
		iIjkVideoView.setRenderView(renderView);
	}

	@Override
	public int getVideoWidth() {
		return iIjkVideoView.getVideoWidth();
	}

	@Override
	public int getVideoHeight() {
		return iIjkVideoView.getVideoHeight();
	}

	@Override
	public float getSpeed() {
		return iIjkVideoView.getSpeed();
	}

	@Override
	public void setSpeed(float speed) {
		iIjkVideoView.setSpeed(speed);
	}

	@Override
	public long getTrafficStatisticByteCount() {
		return iIjkVideoView.getTrafficStatisticByteCount();
	}

	/**
	 * The state value is compared with the getState...Code results, which also come from the
	 * delegate, so both sides use the same numbering.
	 */
	@Override
	public int getCurrentState() {
		return iIjkVideoView.getCurrentState();
	}

	@Override
	public int getStateIdleCode() {
		return iIjkVideoView.getStateIdleCode();
	}

	@Override
	public int getStatePreparingCode() {
		return iIjkVideoView.getStatePreparingCode();
	}

	@Override
	public int getStatePreparedCode() {
		return iIjkVideoView.getStatePreparedCode();
	}

	@Override
	public int getStatePlaybackCompletedCode() {
		return iIjkVideoView.getStatePlaybackCompletedCode();
	}

	@Override
	public void setMediaController(IMediaController controller) {
		iIjkVideoView.setMediaController(controller);
	}

	@Override
	public void start() {
		iIjkVideoView.start();
	}

	@Override
	public void pause() {
		iIjkVideoView.pause();
	}

	@Override
	public void stopPlayback() {
		iIjkVideoView.stopPlayback();
	}

	/**
	 * Neither release call clears the delegate reference, so later calls still reach the released
	 * delegate.
	 */
	@Override
	public void release(boolean clearLastFrame) {
		iIjkVideoView.release(clearLastFrame);
	}

	@Override
	public void releaseWithoutStop() {
		iIjkVideoView.releaseWithoutStop();
	}

	@Override
	public void removeRenderView() {
		iIjkVideoView.removeRenderView();
	}

	@Override
	public int getDuration() {
		return iIjkVideoView.getDuration();
	}

	@Override
	public int getCurrentPosition() {
		return iIjkVideoView.getCurrentPosition();
	}

	@Override
	public void seekTo(int msec) {
		iIjkVideoView.seekTo(msec);
	}

	@Override
	public boolean isPlaying() {
		return iIjkVideoView.isPlaying();
	}

	@Override
	public int getBufferPercentage() {
		return iIjkVideoView.getBufferPercentage();
	}

	@Override
	public boolean canPause() {
		return iIjkVideoView.canPause();
	}

	@Override
	public boolean canSeekBackward() {
		return iIjkVideoView.canSeekBackward();
	}

	@Override
	public boolean canSeekForward() {
		return iIjkVideoView.canSeekForward();
	}

	@Override
	public void clearCanvasInStart(boolean isClear) {
		iIjkVideoView.clearCanvasInStart(isClear);
	}

	/**
	 * Answers 0 itself, so it is the only interface method that works before
	 * initITorlevoIjkVideoView.
	 */
	@Override
	public int getAudioSessionId() {
		return 0;
	}

	/**
	 * All three screenshot overloads return whatever Bitmap the delegate returns.
	 */
	@Override
	public Bitmap screenshot() {
		return iIjkVideoView.screenshot();
	}
	
	@Override
	public Bitmap screenshot(int width, int height) {
		return iIjkVideoView.screenshot(width, height);
	}
	
	@Override
	public Bitmap screenshot(Bitmap inBitmap) {
		return iIjkVideoView.screenshot(inBitmap);
	}

	@Override
	public void setIjkLogLevel(int level) {
		iIjkVideoView.setIjkLogLevel(level);
	}

	@Override
	public void resume() {
		iIjkVideoView.resume();
	}

	@Override
	public void suspend() {
		iIjkVideoView.suspend();
	}

	/**
	 * Clamps minCount to 2..50000 before forwarding: 0 or 1 become 2, 60000 becomes 50000, and 300
	 * passes unchanged.
	 */
	@Override
	public void setMinFrames(int minCount) {
		if (minCount < 2) {
			minCount = 2;
		} else if (minCount > 50 * 1000) {
			minCount = 50 * 1000;
		}
		iIjkVideoView.setMinFrames(minCount);
	}

	@Override
	public void setLooping(boolean looping) {
		iIjkVideoView.setLooping(looping);
	}

	@Override
	public void clearOptionParameters() {
		iIjkVideoView.clearOptionParameters();
	}

	@Override
	public boolean isInPlaybackStateForwarding() {
		return iIjkVideoView.isInPlaybackStateForwarding();
	}

	@Override
	public int getStatePauseCode() {
		return iIjkVideoView.getStatePauseCode();
	}

	@Override
	public void setRender(int render) {
		iIjkVideoView.setRender(render);
	}

	/**
	 * Each toggle method returns the int the delegate reports, unchanged.
	 */
	@Override
	public int toggleRender() {
		return iIjkVideoView.toggleRender();
	}

	@Override
	public int togglePlayer() {
		return iIjkVideoView.togglePlayer();
	}

	@Override
	public int toggleAspectRatio() {
		return iIjkVideoView.toggleAspectRatio();
	}

	@Override
	public SurfaceHolder getSurfaceHolder() {
		return iIjkVideoView.getSurfaceHolder();
	}

	/**
	 * The prefix, key bytes and headers reach the delegate as given; this view keeps no reference
	 * to them.
	 */
	@Override
	public void setVideoContentPrefixURLString(String prefixURLString, byte[] transformationKey, Map<String, String> headers) {
		iIjkVideoView.setVideoContentPrefixURLString(prefixURLString, transformationKey, headers);
	}

	/**
	 * Listeners are registered only on the delegate, so a delegate installed later through
	 * initITorlevoIjkVideoView starts without them.
	 */
	@Override
	public void setOnPreparedListener(IMediaPlayer.OnPreparedListener onPreparedListener) {
		iIjkVideoView.setOnPreparedListener(onPreparedListener);
	}

	@Override
	public void setOnCompletionListener(IMediaPlayer.OnCompletionListener onCompletionListener) {
		iIjkVideoView.setOnCompletionListener(onCompletionListener);
	}

	@Override
	public void setOnInfoListener(IMediaPlayer.OnInfoListener onInfoListener) {
		iIjkVideoView.setOnInfoListener(onInfoListener);
	}

	@Override
	public void setOnErrorListener(IMediaPlayer.OnErrorListener onErrorListener) {
		iIjkVideoView.setOnErrorListener(onErrorListener);
	}
	@Override
	public void setOnSurfaceUpdateListener(IjkVideoView.OnSurfaceUpdateListener surfaceUpdateListener) {
		iIjkVideoView.setOnSurfaceUpdateListener(surfaceUpdateListener);
	}
	
}
