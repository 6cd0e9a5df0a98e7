package net.torlevo.android.player.business.scene.vod.model.vo

import com.pelrinex.foundationsdk.model.log.PLVLogFileBase

/**
 * 点播电子日志数据
 */
data class PLVVodElogStatisticsData(
    val bitrate: Int,
    val videoId: String?,
    val errorCode: String?,
    val event: String?,
    val logFile: PLVLogFileBase = PLVLogFileBase(""),
    val module: String? = "mediaPlayer",
    val platform2: String? = "Android",
    val playId: String?,
    val time: Long = System.currentTimeMillis(),
    val userAgent: String? = System.getProperty("http.agent"),
    val userId2: String?,
    val version2: String? = "2.1.6-20240719",
    val viewerId: String?,
    val viewerName: String?
)
