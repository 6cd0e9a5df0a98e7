/*
 * Holds one playback-quality event for a video and re-exposes its constructor values under generic
 * report field names: each getter forwards a value, parses it, or is fixed at null.
 */
package net.torlevo.android.player.business.scene.common.model.api.vo

import android.net.Uri

/**
 * 播放质量（qos）事件：加载耗时、缓冲、错误。时长单位为毫秒
 */
data class PLVQosEventVO(
    val playId: String,
    val userId: String,
    val videoId: String,
    val sessionId: String,
    val playFileId: String,
    val thirdViewerId: String,
    val versionNo: String,
    val eventName: String = "",
    val duration: Long? = null,
    val businessDuration: Long? = null,
    val playerDuration: Long? = null,
    val errorCode: String? = null,
) {
    /** 点播事件没有频道 */
    val channelId: String? get() = null
    /**
     * time, timeBusiness, timePlayer and error are plain aliases, so a null duration stays null
     * rather than becoming 0.
     */
    val time: Long? get() = duration
    val timeBusiness: Long? get() = businessDuration
    val timePlayer: Long? get() = playerDuration
    val error: String? get() = errorCode
    val type: String get() = eventName

    /** 播放地址的域名 */
    val domain: String get() = Uri.parse(playFileId).host.orEmpty()
    val param1: String? get() = thirdViewerId
    val param2: String? get() = playFileId
    val param3: String? get() = versionNo
    /**
     * Always null here; only param1 to param3 carry data.
     */
    val param4: String? get() = null
    val param5: String? get() = null
}
