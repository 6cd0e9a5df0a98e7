/*
 * Holds one viewing-record report for video playback: ids for the play session, user and video,
 * flow and duration counters, a timestamp, page and player details, and optional viewer,
 * parameter, app and ute fields that default to null. As a data class it takes equality, hashing
 * and copy from these constructor values, while toString is built by hand through
 * StringBuilderFactory.
 */
package net.torlevo.android.player.business.scene.common.model.api.vo

import net.torlevo.android.player.business.scene.auxiliary.listener.event.StringBuilderFactory

/**
 * @Description 观看记录上报协议的vo
 */
data class PLVVodViewLogVO(
    val playId: String,
    val userId: String,
    val videoId: String,
    val flow: Long,
    val playDuration: Long,
    val stayDuration: Long,
    val currentTimestamp: Long,
    val duration: Long,
    val cataid: Long,
    val href: String,
    val playerName: String,
    val playerVersion: String,
    val viewerId: String? = null,
    val viewerAvatar: String? = null,
    val param1: String? = null,
    val param2: String? = null,
    val param3: String? = null,
    val param4: String? = null,
    val param5: String? = null,
    val appId: String? = null,
    val ute: String? = null,
) {
    /**
     * Starts from the builder that StringBuilderFactory.createBuilder returns for an empty prefix,
     * appends the values in declaration order, most behind a ", name=" label, and ends with ")".
     */
    override fun toString(): String =
        StringBuilderFactory.createBuilder("").append(playId).append(", userId=").append(userId).append(", videoId=").append(videoId).append(
            ", flow=",
        ).append(flow).append(", playDuration=").append(playDuration).append(", stayDuration=").append(stayDuration).append(
            ", currentTimestamp=",
        ).append(currentTimestamp).append(", duration=").append(duration).append(", cataid=").append(cataid).append(", href=")
            .append(href).append(", playerName=").append(playerName).append(", playerVersion=").append(playerVersion).append(
                ", viewerId=",
            ).append(viewerId).append(", viewerAvatar=").append(viewerAvatar).append(", param1=").append(param1).append(
                ", param2=",
            ).append(param2).append(", param3=").append(param3).append(", param4=").append(param4).append(", param5=").append(
                param5,
            ).append(", appId=").append(appId).append("").append(ute).append(")").toString()
}
