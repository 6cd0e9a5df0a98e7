/*
 * Declares Retrofit GET calls that report playback quality events and on-demand view statistics,
 * with every field sent as a query parameter. Both are suspend functions returning nothing, so
 * callers only await completion or catch the failure.
 */
package net.torlevo.android.player.business.scene.common.model.api

import retrofit2.http.GET
import retrofit2.http.Query

internal interface PLVPrtasApi {

    /**
     * A leading slash resolves the path from the host root; nullable arguments passed as null are
     * left out of the query string, while pid, uid, type, domain and session_id are always sent.
     */
    @GET("/qos")
    suspend fun sendQosEvent(
        @Query("pid") playId: String,
        @Query("uid") userId: String,
        @Query("vid") videoId: String?,
        @Query("cid") channelId: String?,
        @Query("time") time: Long?,
        @Query("time_business") timeBusiness: Long?,
        @Query("time_player") timePlayer: Long?,
        @Query("error") error: String?,
        @Query("type") type: String,
        @Query("domain") domain: String,
        @Query("session_id") sessionId: String,
        @Query("param1") param1: String?,
        @Query("param2") param2: String?,
        @Query("param3") param3: String?,
        @Query("param4") param4: String?,
        @Query("param5") param5: String?,
    )

    /**
     * Only the trailing fields from sid onward have defaults and may be omitted; sign is passed in
     * by the caller, since this declaration computes no signature itself.
     */
    @GET("/v2/view")
    suspend fun sendVodViewLog(
        @Query("pid") playId: String,
        @Query("uid") userId: String,
        @Query("vid") videoId: String,
        @Query("flow") flow: Long,
        @Query("pd") playDuration: Long,
        @Query("sd") stayDuration: Long,
        @Query("cts") currentTimestamp: Long,
        @Query("duration") duration: Long,
        @Query("cataid") cataid: Long,
        @Query("href") href: String,
        @Query("pn") playerName: String,
        @Query("pv") playerVersion: String,
        @Query("sign") sign: String,
        @Query("sid") viewerId: String? = null,
        @Query("param1") param1: String? = null,
        @Query("param2") param2: String? = null,
        @Query("param3") param3: String? = null,
        @Query("param4") param4: String? = null,
        @Query("param5") param5: String? = null,
        @Query("appId") appId: String? = null,
        @Query("ute") ute: String? = null,
        @Query("viewerAvatar") viewerAvatar: String? = null,
    )

}
