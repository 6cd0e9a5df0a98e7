/*
 * Two-way playing flag: every non-playing condition maps to PAUSING.
 */
package net.torlevo.android.player.core.api.listener.state

/**
 * 播放中 / 未在播放（暂停、完成、出错）
 */
enum class PLVMediaPlayerPlayingState {
    PLAYING,
    PAUSING,
}
