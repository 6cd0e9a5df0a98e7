/*
 * Turns player events from an event registry into observable values in a state registry, while
 * acting as an IPLVMediaPlayerCore. On construction it registers observers for the prepared, info,
 * completion, error, buffering and video-size events, and it starts a coroutine that samples the
 * IjkMediaPlayer's position and duration every 500 ms. Control calls such as start, pause,
 * setVolume, setSpeed and setAspectRatio write their values straight into the state registry.
 * destroy resets the playing, player and buffering state, then cancels the scope, which ends the
 * polling loop; nothing in the class starts it again.
 */
package net.torlevo.android.player.core.ijk.listener

import android.graphics.Bitmap
import android.graphics.Rect

import com.easefun.polyv.mediasdk.player.IjkMediaPlayer
import com.pelrinex.foundationsdk.component.livedata.setOrPostValue
import com.pelrinex.foundationsdk.utils.PLVSugarUtil.Consumer

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import net.torlevo.android.player.core.api.IPLVMediaPlayerCore
import net.torlevo.android.player.core.api.listener.PLVMediaPlayerEventListenerRegistry
import net.torlevo.android.player.core.api.listener.PLVMediaPlayerStateListenerRegistry
import net.torlevo.android.player.core.api.listener.state.PLVMediaPlayerPlayingState
import net.torlevo.android.player.core.api.listener.state.PLVMediaPlayerState
import net.torlevo.android.player.core.api.media.PLVMediaTrackInfo
import net.torlevo.android.player.core.api.option.PLVMediaPlayerOption
import net.torlevo.android.player.core.api.render.IPLVMediaPlayerRenderView
import net.torlevo.android.player.core.api.render.PLVMediaPlayerAspectRatio
import net.torlevo.android.player.core.api.vo.PLVMediaDataSource
import net.torlevo.android.player.core.api.vo.PLVMediaPlayerLogLevel

class PLVMediaPlayerIjkStateListenerAdapter(
    internalPlayer: IjkMediaPlayer,
    eventListenerRegistry: PLVMediaPlayerEventListenerRegistry,
    stateListenerRegistry: PLVMediaPlayerStateListenerRegistry
) : IPLVMediaPlayerCore {
    private val player = internalPlayer

    override val eventListenerRegistry: PLVMediaPlayerEventListenerRegistry =
        eventListenerRegistry

    override val stateListenerRegistry: PLVMediaPlayerStateListenerRegistry =
        stateListenerRegistry

    /**
     * SupervisorJob keeps one failed child from cancelling the whole scope. The empty
     * CoroutineExceptionHandler swallows uncaught exceptions from launched coroutines, so an
     * exception inside the polling loop ends that loop silently instead of crashing.
     */
    private val scope = CoroutineScope(
        Dispatchers.Default + SupervisorJob() + CoroutineExceptionHandler { _, _ -> }
    )

    /**
     * This runs during construction, so the observers and the polling loop are active before any
     * caller can invoke a method of this class.
     */
    init {
        observePlaybackEvents()
        observeMediaProgress()
        observeBufferingEvent()
        observeVideoSize()
    }

    private fun observeBufferingEvent() {
        // Null events are ignored, and the percent is forwarded unchanged into bufferPercent.
        eventListenerRegistry.onBuffering.observe(Consumer {
            it?.let {
                stateListenerRegistry.bufferPercent.setOrPostValue(it.percent)
            }
        })
    }

    private fun observePlaybackEvents() {
        eventListenerRegistry.onPrepared.observe(Consumer {
            it?.let {
                stateListenerRegistry.playerState.setOrPostValue(PLVMediaPlayerState.STATE_PREPARED)
            }
        })

        eventListenerRegistry.onInfo.observe(Consumer {
            it?.let {
                // info codes that mark playback as started
                if (it.what == 3 || it.what == 10002) {
                    // This is the same pair of values that start() publishes, so playback counts
                    // as started whether it begins from an info event or from a direct call.
                    stateListenerRegistry.playingState.setOrPostValue(PLVMediaPlayerPlayingState.PLAYING)
                    stateListenerRegistry.playerState.setOrPostValue(PLVMediaPlayerState.STATE_PLAYING)
                }
                // Code 701 sets isBuffering to true and code 702 sets it back to false. The codes
                // are distinct, so one event matches at most one branch, and any other code leaves
                // all state untouched.
                if (it.what == 701) {
                    stateListenerRegistry.isBuffering.setOrPostValue(true)
                }
                if (it.what == 702) {
                    stateListenerRegistry.isBuffering.setOrPostValue(false)
                }
            }
        })

        // Completion and error both set playingState to PAUSING. They differ only in playerState,
        // which becomes COMPLETED for completion and ERROR for an error.
        eventListenerRegistry.onCompleted.observe(Consumer {
            it?.let {
                stateListenerRegistry.playingState.setOrPostValue(PLVMediaPlayerPlayingState.PAUSING)
                stateListenerRegistry.playerState.setOrPostValue(PLVMediaPlayerState.STATE_COMPLETED)

            }
        })

        eventListenerRegistry.onError.observe(Consumer {
            it?.let {
               stateListenerRegistry.playingState.setOrPostValue(PLVMediaPlayerPlayingState.PAUSING)
               stateListenerRegistry.playerState.setOrPostValue(PLVMediaPlayerState.STATE_ERROR)
            }
        })

    }

    private fun observeMediaProgress() {
        scope.launch {
            // isActive is checked on every pass, and delay is cancellable, so cancelling the scope
            // stops the loop within one 500 ms wait at most.
            while (isActive) {
                stateListenerRegistry.progressState.setOrPostValue(player.currentPosition)
                stateListenerRegistry.durationState.setOrPostValue(player.duration)
                delay(500)
            }
        }
    }

    private fun observeVideoSize() {
        eventListenerRegistry.onVideoSizeChangedEvent.observe(Consumer {
            it?.let {
                // The Rect is anchored at the origin, so its right and bottom equal the video
                // size. For example, a 1280x720 event gives Rect(0, 0, 1280, 720), whose width()
                // is 1280.
                stateListenerRegistry.videoSize.setOrPostValue(Rect(0, 0, it.width, it.height))
            }
        })
    }

    override fun identifier(): String {
        return "PLVMediaPlayerCoreIjkImpl"
    }

    override fun setDataSource(dataSource: PLVMediaDataSource) {
        // This only moves playerState to PREPARING; STATE_PREPARED arrives later through the
        // onPrepared observer.
        stateListenerRegistry.playerState.setOrPostValue(PLVMediaPlayerState.STATE_PREPARING)

    }

    override fun setRenderView(renderView: IPLVMediaPlayerRenderView?) {
    }

    override fun setPlayerOption(options: List<PLVMediaPlayerOption>) {
    }

    override fun setLogLevel(logLevel: PLVMediaPlayerLogLevel) {
    }

    override fun setVolume(volume: Int) {
        stateListenerRegistry.volume.setOrPostValue(volume)
    }

    override fun getCurrentPosition(): Long {
        return 0L
    }

    override val startTraceContent: String? = null

    override fun getTrafficStatisticByteCount(): Long {
        return 0L
    }

    override fun getTrackInfo(): List<PLVMediaTrackInfo> {
        return emptyList()
    }

    override fun start() {
        stateListenerRegistry.playingState.setOrPostValue(PLVMediaPlayerPlayingState.PLAYING)
        stateListenerRegistry.playerState.setOrPostValue(PLVMediaPlayerState.STATE_PLAYING)
    }

    /**
     * This mirrors start(): playingState becomes PAUSING and playerState becomes STATE_PAUSED.
     */
    override fun pause() {
        stateListenerRegistry.playingState.setOrPostValue(PLVMediaPlayerPlayingState.PAUSING)
        stateListenerRegistry.playerState.setOrPostValue(PLVMediaPlayerState.STATE_PAUSED)

    }

    override fun setSpeed(speed: Float) {
        stateListenerRegistry.speed.setOrPostValue(speed)
    }

    override fun seek(position: Long) {
    }

    override fun screenShot(): Bitmap? {
        return null
    }

    override fun setLoopCount(loopCount: Int) {
    }

    override fun setAspectRatio(aspectRatio: PLVMediaPlayerAspectRatio) {
        stateListenerRegistry.aspectRatio.setOrPostValue(aspectRatio)
    }

    /**
     * The state is reset before the scope is cancelled, so observers see IDLE and not-buffering
     * even though the polling coroutine may already have published its final sample.
     */
    override fun destroy() {
        stateListenerRegistry.playingState.setOrPostValue(PLVMediaPlayerPlayingState.PAUSING)
        stateListenerRegistry.playerState.setOrPostValue(PLVMediaPlayerState.STATE_IDLE)
        stateListenerRegistry.isBuffering.setOrPostValue(false)
        scope.cancel("destroy")
    }


}
