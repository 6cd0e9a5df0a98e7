/*
 * Yields the token the current VOD resource needs, built from the resource and video json the
 * mediator already holds, so getVideoJson must run first or this throws. A cached token is reused
 * while it is valid and usable for that resource, otherwise the repo is asked for a new one, and
 * markTokenUsed drops a disposable token so the next call fetches afresh.
 */
package net.torlevo.android.player.business.scene.vod.viewmodel.usecase

import kotlinx.coroutines.coroutineScope
import net.torlevo.android.player.business.scene.common.model.api.vo.canUseTo
import net.torlevo.android.player.business.scene.common.model.api.vo.isNeedVideoToken
import net.torlevo.android.player.business.scene.common.model.api.vo.isValid
import net.torlevo.android.player.business.scene.common.player.error.PLVMediaPlayerBusinessError
import net.torlevo.android.player.business.scene.common.player.error.PLVMediaPlayerBusinessException
import net.torlevo.android.player.business.scene.vod.model.PLVVodMediaPlayerRepo
import net.torlevo.android.player.business.scene.vod.model.mediator.PLVVodMediaPlayerDataMediator
import net.torlevo.android.player.business.scene.vod.model.vo.PLVVodVideoTokenVO

/**
 * 点播 - 视频 Token
 */
internal class VodGetVideoTokenUseCase(
    private val repo: PLVVodMediaPlayerRepo,
    private val mediator: PLVVodMediaPlayerDataMediator,
) {

    suspend fun getVideoToken(): PLVVodVideoTokenVO? = coroutineScope {
        val currentResource = mediator.vodMediaResource
            ?: throw PLVMediaPlayerBusinessException(
                error = PLVMediaPlayerBusinessError.ERROR_GET_VIDEO_TOKEN,
                message = "getVideoToken require media resource, but current media resource is null"
            )
        val currentVideoJson = mediator.currentVideoJson?.value
        // Fails whether the LiveData holder itself or only its value is missing.
        if (mediator.currentVideoJson == null || currentVideoJson == null) {
            throw PLVMediaPlayerBusinessException(
                error = PLVMediaPlayerBusinessError.ERROR_GET_VIDEO_TOKEN,
                message = "getVideoToken require video json, but current video json is null"
            )
        }

        // 1. 判断当前视频状态，是否需要 videoToken，不需要，清空 token
        if (currentVideoJson.isNeedVideoToken().not()) {
            // 不需要认证，清空 token
            mediator.currentVideoToken = null
            // Always null here, so a null result means the json needs no token.
            return@coroutineScope mediator.currentVideoToken
        }
        // 2. 若当前 token 存在，检测当前 token 是否有效，是否可以使用，可以使用，返回当前 token。
        val currentVideoToken = mediator.currentVideoToken
        // Reuse needs both checks; a valid token that fails canUseTo for this resource is replaced
        // by a fresh fetch.
        if (currentVideoToken?.tokenData?.isValid() == true && mediator.currentVideoToken?.tokenData?.canUseTo(currentResource) == true) {
            // token 还可以用，继续使用
            return@coroutineScope mediator.currentVideoToken
        }
        // 3. 调用接口获取 token
        val response = repo.getVideoToken(currentResource)
            ?: throw PLVMediaPlayerBusinessException(
                error = PLVMediaPlayerBusinessError.ERROR_GET_VIDEO_TOKEN,
                message = "getVideoToken, video token is null"
            )
        // 4. 保存当前 token
        mediator.currentVideoToken = response
        // Returns the just-stored response; a null repo result throws instead and keeps the old
        // token.
        mediator.currentVideoToken
    }

    /**
     * 标记当前 token 已经被使用
     */
    fun markTokenUsed() {
        // Non-disposable tokens stay cached for reuse; with no token this does nothing.
        if (mediator.currentVideoToken?.tokenData?.disposable == true) {
            // token 是一次性的，使用后，立刻废弃
            mediator.currentVideoToken = null
        }
    }
}
