/*
 * Declares the playback controls a player core exposes, such as start and pause, volume, seeking
 * and position in milliseconds, speed, looping, screenshots, track info and traffic counting.
 * IPLVMediaPlayerCore extends it with data source, render view and lifecycle methods.
 */
package net.torlevo.android.player.core.api

import android.graphics.Bitmap

import androidx.annotation.IntRange
import androidx.annotation.RestrictTo

import net.torlevo.android.player.core.api.media.PLVMediaTrackInfo

/**
 * 播放控制接口
 */
interface IPLVMediaPlayerControl {

    /**
     * 视频开始播放
     */
    fun start()

    /**
     * 视频播放暂停
     */
    fun pause()

    /**
     * 设置音量，值域为 0~100
     */
    fun setVolume(@IntRange(from = 0, to = 100) volume: Int)

    /**
     * 查询当前播放位置(ms)
     */
    fun getCurrentPosition(): Long

    /**
     * 设置播放位置(ms)
     */
    fun seek(position: Long)

    /**
     * 设置播放速度
     *
     * eg: 0.5x, 2.0x
     */
    fun setSpeed(speed: Float)

    /**
     * 设置循环次数
     */
    fun setLoopCount(loopCount: Int)

    /**
     * 截图，可能返回 null
     */
    fun screenShot(): Bitmap?

    /**
     * 查询内部播放媒体轨道信息
     */
    fun getTrackInfo(): List<PLVMediaTrackInfo>

    /**
     * 视频流量统计，单位为Byte
     */
    fun getTrafficStatisticByteCount(): Long

    /**
     * Only the getter is restricted to the library group; callers must handle a null value.
     */
    @get:RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    val startTraceContent: String?
}
