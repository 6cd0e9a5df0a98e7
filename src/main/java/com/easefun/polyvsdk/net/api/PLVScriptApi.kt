package com.easefun.polyvsdk.net.api

import com.easefun.polyvsdk.net.api.vo.PLVPlayProgressResponseVO

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 通过域名“script.torlevo.net”访问的接口
 */
interface PLVScriptApi {

    // 根据视频id和viewerId拉取播放进度
    @GET("/vod/v1/play-position/get")
    suspend fun getPlayProgress(
            @Query(value = "vid") videoPoolId: String,
            @Query(value = "viewerId") viewerId: String
    ) : PLVPlayProgressResponseVO?

}
