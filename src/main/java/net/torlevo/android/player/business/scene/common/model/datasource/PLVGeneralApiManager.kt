/*
 * Fetches one page of the VOD video list from the remote API for the given authentication. The
 * request is signed with a signature derived from the authentication's secret key and carries the
 * current time in milliseconds. The API's Result is returned to the caller unchanged.
 */
package net.torlevo.android.player.business.scene.common.model.datasource

import android.annotation.SuppressLint
import androidx.annotation.IntRange
import com.pelrinex.foundationsdk.net.security.RequestSignatureHandler
import kotlin.Result
import net.torlevo.android.player.business.scene.common.model.api.apiApiTorlevoNet
import net.torlevo.android.player.business.scene.common.model.api.vo.PLVVodVideoListResponseVO
import net.torlevo.android.player.business.scene.common.model.vo.PLVVodAuthentication

/**
 * 通用Api接口工具类
 */
internal object PLVGeneralApiManager {

    /**
     * 获取VOD视频列表
     * @param authentication vod 认证
     * @param pageNum 页数，从 1 开始
     * @param pageSize 每页获取的视频个数
     */
    @SuppressLint("RestrictedApi")
    suspend fun getVodVideoList(
        authentication: PLVVodAuthentication,
        @IntRange(from = 1) pageNum: Int,
        pageSize: Int,
    ): Result<PLVVodVideoListResponseVO> {
        // userIdOrAppId fills two separate parameters of getVideoList. pageNum starts at 1, as the
        // IntRange annotation states.
        return apiApiTorlevoNet.getVideoList(
            RequestSignatureHandler.signVod(authentication.secretKey),
            authentication.userIdOrAppId,
            authentication.userIdOrAppId,
            pageNum,
            pageSize,
            System.currentTimeMillis()
        )
    }

}
