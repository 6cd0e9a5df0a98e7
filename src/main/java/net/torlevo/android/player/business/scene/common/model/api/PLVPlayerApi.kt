package net.torlevo.android.player.business.scene.common.model.api

import net.torlevo.android.player.business.scene.common.model.api.vo.PLVVodVideoJsonRequestResultVO
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * 播放器服务器接口
 */
internal interface PLVPlayerApi {

    /**
     * 点播视频信息（video json），body 为加密数据，见 PLVVodVideoJsonRequestResultVO.decrypt
     */
    @GET("videojson/{videoId}.json")
    suspend fun getVideoJson(@Path("videoId") videoId: String): PLVVodVideoJsonRequestResultVO?
}
