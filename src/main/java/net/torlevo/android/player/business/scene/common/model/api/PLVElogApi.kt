package net.torlevo.android.player.business.scene.common.model.api

import android.annotation.SuppressLint
import com.pelrinex.foundationsdk.net.security.RequestSignature
import com.pelrinex.foundationsdk.net.security.RequestSignatureHandler
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Tag

/**
 * 端上日志（elog）服务器接口
 */
internal interface PLVElogApi {

    /**
     * 上报点播日志，请求按 [RequestSignature] 签名
     */
    @SuppressLint("RestrictedApi")
    @RequestSignature
    @FormUrlEncoded
    @POST("v4/vod/elog")
    suspend fun sendVodElog(
        @Tag signatureHandler: RequestSignatureHandler,
        @Field("version") version: String,
        @Field("userId") userId: String,
        @Field("log") log: String,
        @Field("ltype") ltype: Int,
        @Field("ptime") timestamp: Long,
    ): ResponseBody
}
