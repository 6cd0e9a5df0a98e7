package net.torlevo.android.player.business.scene.common.model.api

import android.annotation.SuppressLint
import com.pelrinex.foundationsdk.net.security.RequestSignature
import com.pelrinex.foundationsdk.net.security.RequestSignatureHandler
import net.torlevo.android.player.business.scene.common.model.api.vo.PLVVodVideoTokenRequestResultVO
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Tag

/**
 * HLS 视频服务器接口
 */
internal interface PLVHlsVideoccApi {

    /**
     * 获取加密视频的播放 token；主账号传 userId，子账号传 appId
     */
    @SuppressLint("RestrictedApi")
    @RequestSignature
    @FormUrlEncoded
    @POST("service/v1/token")
    suspend fun getToken(
        @Tag signatureHandler: RequestSignatureHandler,
        @Field("appId") appId: String?,
        @Field("userId") userId: String?,
        @Field("videoId") vid: String,
        @Field("viewerId") viewerIdBase64: String,
        @Field("viewerName") viewerNameBase64: String,
        @Field("extraParams") viewerExtraBase64: String?,
        @Field("ts") timestamp: Long,
    ): PLVVodVideoTokenRequestResultVO?
}
