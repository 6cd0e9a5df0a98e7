/*
 * Exposes a player's current condition as LiveData, so observers read the latest value when they
 * subscribe and then each change. Position and duration are in milliseconds, and aspectRatio may
 * hold null.
 */
package net.torlevo.android.player.core.api.listener

import android.graphics.Rect
import androidx.lifecycle.LiveData
import net.torlevo.android.player.core.api.listener.state.PLVMediaPlayerPlayingState
import net.torlevo.android.player.core.api.listener.state.PLVMediaPlayerState
import net.torlevo.android.player.core.api.render.PLVMediaPlayerAspectRatio

/**
 * 播放器状态注册器（只读）
 */
interface IPLVMediaPlayerStateListenerRegistry {
    val playingState: LiveData<PLVMediaPlayerPlayingState>
    val playerState: LiveData<PLVMediaPlayerState>
    /**
     * Buffering is kept as its own flag, separate from playerState.
     */
    val isBuffering: LiveData<Boolean>

    /**
     * 当前播放位置（毫秒）
     */
    val progressState: LiveData<Long>

    /**
     * 媒体时长（毫秒）
     */
    val durationState: LiveData<Long>
    val bufferPercent: LiveData<Float>
    val speed: LiveData<Float>
    val volume: LiveData<Int>
    val videoSize: LiveData<Rect>
    val aspectRatio: LiveData<PLVMediaPlayerAspectRatio?>
}
