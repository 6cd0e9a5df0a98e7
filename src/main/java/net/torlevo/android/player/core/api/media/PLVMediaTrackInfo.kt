package net.torlevo.android.player.core.api.media

/**
 * 轨道类型信息
 *
 * 可以通过 `getTrackInfo()` 方法获取各个轨道类型的信息。
 */
data class PLVMediaTrackInfo(

    val trackType: PLVMediaTrackType,

    /**
     * 轨道语言
     */
    val language: String,

    /**
     * 轨道mime信息
     */
    val mime: String,

    /**
     * 视频宽度
     */
    val width: Int = 0,

    /**
     * 视频高度
     */
    val height: Int = 0
)
