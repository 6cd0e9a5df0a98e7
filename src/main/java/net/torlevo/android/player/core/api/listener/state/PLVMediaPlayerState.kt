/*
 * Lists the player lifecycle states, from idle through to completed or error.
 */
package net.torlevo.android.player.core.api.listener.state

/**
 * 播放器状态
 */
enum class PLVMediaPlayerState {
    STATE_IDLE,
    STATE_PREPARING,
    STATE_PREPARED,
    STATE_PLAYING,
    STATE_PAUSED,
    STATE_COMPLETED,
    STATE_ERROR,
}
