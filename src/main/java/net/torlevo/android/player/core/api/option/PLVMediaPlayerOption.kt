package net.torlevo.android.player.core.api.option

/**
 * 播放器配置
 *
 * 配置播放器的一些参数
 */
data class PLVMediaPlayerOption(

    val option: PLVMediaPlayerOptionEnum,

    val value: String
)
