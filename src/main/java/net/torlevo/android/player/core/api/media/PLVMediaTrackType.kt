package net.torlevo.android.player.core.api.media

/**
 * 轨道类型
 */
enum class PLVMediaTrackType {

    /**
     * 未知类型
     */
    UNKNOW,

    /**
     * 视频
     */
    VIDEO,

    /**
     * 音频
     */
    AUDIO,

    /**
     * 时间文本
     */
    TIMEDTEXT,

    /**
     * 字幕
     */
    SUBTITLE,

    /**
     * 元数据
     */
    METADATA
}
