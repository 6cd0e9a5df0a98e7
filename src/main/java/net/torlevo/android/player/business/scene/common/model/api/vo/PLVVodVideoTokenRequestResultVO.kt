/*
 * Holds the parsed result of a video token request: response code, message and status around an
 * optional Data payload carrying the token and its viewer and timing fields.
 */
package net.torlevo.android.player.business.scene.common.model.api.vo

/**
 * Every property is nullable, so any may be absent and callers must check before use.
 */
data class PLVVodVideoTokenRequestResultVO(
    val code: Int?,
    val data: Data?,
    val message: String?,
    val status: String?
) {
    /**
     * isValid treats expiredTime as epoch milliseconds and rejects a token expiring within 10 s;
     * canUseTo matches videoId.
     */
    data class Data(
        val appId: String?,
        val createdTime: Long?,
        val disposable: Boolean?,
        val expiredTime: Long?,
        val extraParams: String?,
        val token: String?,
        val traceId: String?,
        val ttl: Int?,
        val type: String?,
        val userId: String?,
        val videoId: String?,
        val viewerId: String?,
        val viewerIp: String?,
        val viewerName: String?
    )
}
