/*
 * Keeps a media player's observable state as mutable state live data, each field seeded with a
 * starting value. Every field is mutable through the interface, so any holder can set values while
 * observers read them.
 */
package net.torlevo.android.player.core.api.listener

import android.graphics.Rect
import com.pelrinex.foundationsdk.component.livedata.PLVLiveDataExt
import com.pelrinex.foundationsdk.component.livedata.PLVMutableStateLiveData
import net.torlevo.android.player.core.api.listener.state.PLVMediaPlayerPlayingState
import net.torlevo.android.player.core.api.listener.state.PLVMediaPlayerState
import net.torlevo.android.player.core.api.render.PLVMediaPlayerAspectRatio

open class PLVMediaPlayerStateListenerRegistry
    : IPLVMediaPlayerStateListenerRegistry {
    // Starts paused, idle and not buffering.
    override val playingState: PLVMutableStateLiveData<PLVMediaPlayerPlayingState> = PLVLiveDataExt.mutableStateLiveData(PLVMediaPlayerPlayingState.PAUSING)
    override val playerState: PLVMutableStateLiveData<PLVMediaPlayerState> = PLVLiveDataExt.mutableStateLiveData(PLVMediaPlayerState.STATE_IDLE)
    override val isBuffering: PLVMutableStateLiveData<Boolean> = PLVLiveDataExt.mutableStateLiveData(false)
    // Progress and duration start at 0 until reported.
    override val progressState: PLVMutableStateLiveData<Long> = PLVLiveDataExt.mutableStateLiveData(0L)
    override val durationState: PLVMutableStateLiveData<Long> = PLVLiveDataExt.mutableStateLiveData(0L)
    override val bufferPercent: PLVMutableStateLiveData<Float> = PLVLiveDataExt.mutableStateLiveData(0f)
    // Speed 1 and volume 100 are the starting defaults.
    override val speed: PLVMutableStateLiveData<Float> = PLVLiveDataExt.mutableStateLiveData(1f)
    override val volume: PLVMutableStateLiveData<Int> = PLVLiveDataExt.mutableStateLiveData(100)
    // An all-zero rectangle until the size is known; the aspect ratio starts null.
    override val videoSize: PLVMutableStateLiveData<Rect> = PLVLiveDataExt.mutableStateLiveData(Rect(0,0,0,0))
    override val aspectRatio = PLVLiveDataExt.mutableStateLiveData<PLVMediaPlayerAspectRatio?>(null)
}
