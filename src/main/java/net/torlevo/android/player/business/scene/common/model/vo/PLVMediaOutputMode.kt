/*
 * Chooses whether playback outputs picture and sound or sound only.
 */
package net.torlevo.android.player.business.scene.common.model.vo

/**
 * 播放输出模式：音视频 / 仅音频
 */
enum class PLVMediaOutputMode {
    AUDIO_VIDEO,
    AUDIO_ONLY,
}
