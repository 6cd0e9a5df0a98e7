/*
 * Turns IjkMediaPlayer callbacks into the core's own event objects and hands them to an event
 * listener registry. The constructor wires every callback once, so events start flowing as soon as
 * the adapter exists. Each event names the outer core passed in, not this adapter. The class also
 * implements the core interface, but only seek does work, by posting a seek-start event. The
 * registry getters delegate to the outer core, and the other methods do nothing or return empty,
 * zero or null values.
 */
package net.torlevo.android.player.core.ijk.listener

import android.graphics.Bitmap

import com.easefun.polyv.mediasdk.player.IjkMediaPlayer

import net.torlevo.android.player.core.api.IPLVMediaPlayerCore
import net.torlevo.android.player.core.api.listener.IPLVMediaPlayerEventListenerRegistry
import net.torlevo.android.player.core.api.listener.IPLVMediaPlayerStateListenerRegistry
import net.torlevo.android.player.core.api.listener.PLVMediaPlayerEventListenerRegistry
import net.torlevo.android.player.core.api.listener.event.PLVMediaPlayerOnCompletedEvent
import net.torlevo.android.player.core.api.listener.event.PLVMediaPlayerOnBufferingEvent
import net.torlevo.android.player.core.api.listener.event.PLVMediaPlayerOnErrorEvent
import net.torlevo.android.player.core.api.listener.event.PLVMediaPlayerOnInfoEvent
import net.torlevo.android.player.core.api.listener.event.PLVMediaPlayerOnPreparedEvent
import net.torlevo.android.player.core.api.listener.event.PLVMediaPlayerOnSeekCompleteEvent
import net.torlevo.android.player.core.api.listener.event.PLVMediaPlayerOnSeekStartEvent
import net.torlevo.android.player.core.api.listener.event.PLVMediaPlayerOnSeiRefreshEvent
import net.torlevo.android.player.core.api.listener.event.PLVMediaPlayerOnVideoSizeChangedEvent
import net.torlevo.android.player.core.api.media.PLVMediaTrackInfo
import net.torlevo.android.player.core.api.option.PLVMediaPlayerOption
import net.torlevo.android.player.core.api.render.IPLVMediaPlayerRenderView
import net.torlevo.android.player.core.api.render.PLVMediaPlayerAspectRatio
import net.torlevo.android.player.core.api.vo.PLVMediaDataSource
import net.torlevo.android.player.core.api.vo.PLVMediaPlayerLogLevel

/**
 * 说明: IjkMediaPlayer的事件监听适配
 *
 * - 负责将IjkMediaPlayer的事件监听转换为播放器内核定义事件监听, 并且分发至[eventListenerRegistry]对应的监听
 */
class PLVMediaPlayerIjkEventListenerAdapter(
        /**
         * 播放器内核实例
         */
        private val mediaPlayer: IPLVMediaPlayerCore,
        /**
         * 内置IjkMediaPlayer实例
         */
        private val internalMediaPlayer: IjkMediaPlayer,
        /**
         * 事件监听注册
         */
        eventListenerRegistry: PLVMediaPlayerEventListenerRegistry,
) : IPLVMediaPlayerCore {

    /**
     * Kept as a property because seek runs after construction and needs the same registry that
     * bindListeners received only as a parameter.
     */
    private val internalEventListenerRegistry: PLVMediaPlayerEventListenerRegistry = eventListenerRegistry

    init {
        // Runs after the property above is assigned, so the callbacks are live before any caller
        // can reach the adapter.
        bindListeners(
                mediaPlayer = mediaPlayer,
                internalMediaPlayer = internalMediaPlayer,
                eventListenerRegistry = eventListenerRegistry,
        )
    }

    /**
     * Each registration wraps the callback's arguments into one event type and calls set on the
     * matching registry slot. The first lambda argument, the IjkMediaPlayer itself, is ignored,
     * because every event carries mediaPlayer instead.
     */
    private fun bindListeners(
            mediaPlayer: IPLVMediaPlayerCore,
            internalMediaPlayer: IjkMediaPlayer,
            eventListenerRegistry: PLVMediaPlayerEventListenerRegistry
    ) {
        internalMediaPlayer.setOnPreparedListener {
            eventListenerRegistry.onPrepared.set(PLVMediaPlayerOnPreparedEvent(mediaPlayer = mediaPlayer))
        }
        internalMediaPlayer.setOnCompletionListener {
            eventListenerRegistry.onCompleted.set(PLVMediaPlayerOnCompletedEvent(mediaPlayer = mediaPlayer))
        }
        // what and extra are forwarded untouched, and the lambda returns true for every error
        // code.
        internalMediaPlayer.setOnErrorListener { _, what, extra ->
            eventListenerRegistry.onError.set(PLVMediaPlayerOnErrorEvent(mediaPlayer = mediaPlayer, what = what, extra = extra))
            return@setOnErrorListener true
        }
        // As with errors, both codes pass through unchanged and the lambda returns true for every
        // info code.
        internalMediaPlayer.setOnInfoListener { _, what, extra ->
            eventListenerRegistry.onInfo.set(PLVMediaPlayerOnInfoEvent(mediaPlayer = mediaPlayer, what = what, extra = extra))
            return@setOnInfoListener true
        }
        // percent is passed through without clamping, so an update of 42 yields an event with
        // percent 42.
        internalMediaPlayer.setOnBufferingUpdateListener { _, percent ->
            eventListenerRegistry.onBuffering.set(PLVMediaPlayerOnBufferingEvent(mediaPlayer = mediaPlayer, percent = percent))
        }
        internalMediaPlayer.setOnSEIRefreshListener { _, seiType, data ->
            eventListenerRegistry.onSeiRefresh.set(PLVMediaPlayerOnSeiRefreshEvent(mediaPlayer = mediaPlayer, seiType = seiType, data = data))
        }
        internalMediaPlayer.setOnSeekCompleteListener {
            eventListenerRegistry.onSeekCompleteEvent.set(PLVMediaPlayerOnSeekCompleteEvent(mediaPlayer = mediaPlayer))
        }
        // Size and sample aspect ratio pass straight through, and no display ratio is computed
        // here. For example, a 1920x1080 frame with sarNum 1 and sarDen 1 becomes an event with
        // videoWidth 1920, videoHeight 1080, videoSarNum 1 and videoSarDen 1.
        internalMediaPlayer.setOnVideoSizeChangedListener { _, width, height, sarNum, sarDen ->
            eventListenerRegistry.onVideoSizeChangedEvent.set(
                    PLVMediaPlayerOnVideoSizeChangedEvent(
                            mediaPlayer = mediaPlayer,
                            videoWidth = width,
                            videoHeight = height,
                            videoSarNum = sarNum,
                            videoSarDen = sarDen,
                    )
            )
        }
    }

    /**
     * Both registries are read from the outer core on every access. They are not the registry
     * given to the constructor unless the core returns that same object.
     */
    override val eventListenerRegistry: IPLVMediaPlayerEventListenerRegistry
        get() = mediaPlayer.eventListenerRegistry
    override val stateListenerRegistry: IPLVMediaPlayerStateListenerRegistry
        get() = mediaPlayer.stateListenerRegistry
    /**
     * No trace content is ever reported.
     */
    override val startTraceContent: String?
        get() = null

    /**
     * Only announces the seek and does not move the IjkMediaPlayer. The event records the current
     * position and the target, so at 5000 with position 12000 it posts from 5000 to 12000. Unlike
     * the callbacks above, this uses post rather than set.
     */
    override fun seek(position: Long) {
        internalEventListenerRegistry.onSeekStartEvent.post(
                event = PLVMediaPlayerOnSeekStartEvent(
                        mediaPlayer = mediaPlayer,
                        from = internalMediaPlayer.currentPosition,
                        to = position,
                )
        )
    }

    override fun identifier(): String {
        return ""
    }

    /**
     * Reports no tracks.
     */
    override fun getTrackInfo(): List<PLVMediaTrackInfo> {
        return listOf()
    }

    /**
     * This setter and the playback controls below it ignore their arguments and change no state.
     */
    override fun setDataSource(dataSource: PLVMediaDataSource) {
        // Nothing To do
    }

    override fun setSpeed(speed: Float) {
        // Nothing To do
    }

    override fun setLoopCount(loopCount: Int) {
        // Nothing To do
    }

    override fun start() {
        // Nothing To do
    }

    override fun pause() {
        // Nothing To do
    }

    override fun destroy() {
        // Nothing To do
    }

    override fun setPlayerOption(options: List<PLVMediaPlayerOption>) {
        // Nothing To do
    }

    /**
     * Always 0, even though seek reads the live position from internalMediaPlayer.
     */
    override fun getCurrentPosition(): Long = 0

    override fun setVolume(volume: Int) {
        // Nothing To do
    }

    /**
     * No traffic is counted, so the byte count is always 0.
     */
    override fun getTrafficStatisticByteCount(): Long = 0

    override fun setAspectRatio(aspectRatio: PLVMediaPlayerAspectRatio) {
        // Nothing To do
    }

    override fun setLogLevel(logLevel: PLVMediaPlayerLogLevel) {
        // Nothing To do
    }

    /**
     * No screenshot is taken, so the result is always null.
     */
    override fun screenShot(): Bitmap? {
        return null
    }

    override fun setRenderView(renderView: IPLVMediaPlayerRenderView?) {
        // Nothing To do
    }
}
