/*
 * Fetches any absolute URL with a suspending Retrofit GET and returns the raw, unparsed response
 * body.
 */
package net.torlevo.android.player.business.scene.common.model.api

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * 按完整地址发起的 GET 请求
 */
internal interface PLVBaseNetworkRequestApi {

    @GET
    suspend fun get(@Url url: String): ResponseBody
}
