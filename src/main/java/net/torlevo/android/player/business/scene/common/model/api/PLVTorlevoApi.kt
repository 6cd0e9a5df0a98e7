/*
 * Declares the call that lists videos in a user's space one page at a time. The caller passes a
 * RequestSignatureHandler as the request tag, and the RequestSignature annotation asks for a SHA1
 * signature without the method appended. The user id goes in both the path and the userid query,
 * and ptime carries the caller's timestamp. The path has no leading slash, so it resolves under
 * the base URL.
 */
package net.torlevo.android.player.business.scene.common.model.api

import android.annotation.SuppressLint
import com.pelrinex.foundationsdk.net.security.RequestSignature
import com.pelrinex.foundationsdk.net.security.RequestSignatureHandler
import com.pelrinex.foundationsdk.net.security.SignMethod
import net.torlevo.android.player.business.scene.common.model.api.vo.PLVVodVideoListResponseVO
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Tag

internal interface PLVTorlevoApi {

    /**
     * 列出个人空间下的视频。
     */
    @RequestSignature(signMethod = SignMethod.SHA1, appendSignatureMethod = false)
    @GET("v2/video/{userId}/list")
    @SuppressLint("RestrictedApi")
    suspend fun getVideoList(
        @Tag requestSignatureHandler: RequestSignatureHandler,
        @Path("userId") userId: String,
        @Query("userid") userIdQuery: String,
        @Query("pageNum") pageNum: Int,
        @Query("numPerPage") pageSize: Int,
        @Query("ptime") timestamp: Long,
    ): Result<PLVVodVideoListResponseVO>

}
