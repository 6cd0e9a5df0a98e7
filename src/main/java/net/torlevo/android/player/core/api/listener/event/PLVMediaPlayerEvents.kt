/*
 * Defines the payload for each player event, each naming the core that raised it. Most are data
 * classes with value equality; the SEI event and the size event are plain classes, so two of them
 * are equal only when they are the same object.
 */
package net.torlevo.android.player.core.api.listener.event

import net.torlevo.android.player.core.api.IPLVMediaPlayerCore

/**
 * 播放源已准备好
 */
data class PLVMediaPlayerOnPreparedEvent(val mediaPlayer: IPLVMediaPlayerCore)

/**
 * 播放完成
 */
data class PLVMediaPlayerOnCompletedEvent(val mediaPlayer: IPLVMediaPlayerCore)

/**
 * 播放错误，what / extra 为内核的错误码
 */
data class PLVMediaPlayerOnErrorEvent(val mediaPlayer: IPLVMediaPlayerCore, val what: Int, val extra: Int)

/**
 * 播放信息，what / extra 为内核的信息码（如 3 开始渲染、701/702 缓冲开始/结束）
 */
data class PLVMediaPlayerOnInfoEvent(val mediaPlayer: IPLVMediaPlayerCore, val what: Int, val extra: Int)

/**
 * 缓冲进度（百分比）
 */
data class PLVMediaPlayerOnBufferingEvent(val mediaPlayer: IPLVMediaPlayerCore, val percent: Float)

/**
 * SEI 数据刷新
 */
class PLVMediaPlayerOnSeiRefreshEvent(val mediaPlayer: IPLVMediaPlayerCore, val seiType: Int, val data: ByteArray?)

/**
 * seek 开始：从 [from] 跳到 [to]（毫秒）
 */
data class PLVMediaPlayerOnSeekStartEvent(val mediaPlayer: IPLVMediaPlayerCore, val from: Long, val to: Long)

/**
 * seek 完成
 */
data class PLVMediaPlayerOnSeekCompleteEvent(val mediaPlayer: IPLVMediaPlayerCore)

/**
 * 视频宽高与采样宽高比改变
 */
class PLVMediaPlayerOnVideoSizeChangedEvent(
    val mediaPlayer: IPLVMediaPlayerCore,
    videoWidth: Int,
    videoHeight: Int,
    videoSarNum: Int,
    videoSarDen: Int,
) {
    /**
     * The size event copies its constructor arguments into these read-only fields; a sample aspect
     * ratio of sarNum:sarDen such as 1:1 means square pixels.
     */
    val width: Int = videoWidth
    val height: Int = videoHeight
    val sarNum: Int = videoSarNum
    val sarDen: Int = videoSarDen
}
