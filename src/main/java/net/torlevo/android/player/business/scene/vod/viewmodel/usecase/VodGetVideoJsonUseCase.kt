/*
 * Returns the video json for a VOD resource, reusing the mediator's cached json when the
 * resource's video id matches and a value is held, otherwise clearing it, recording the new
 * resource, fetching from the repo and caching the result.
 */
package net.torlevo.android.player.business.scene.vod.viewmodel.usecase

import com.pelrinex.foundationsdk.component.livedata.setOrPostValue
import kotlinx.coroutines.coroutineScope
import net.torlevo.android.player.business.scene.common.model.api.vo.PLVVodVideoJsonVO
import net.torlevo.android.player.business.scene.common.model.vo.PLVVodMediaResource
import net.torlevo.android.player.business.scene.common.player.error.PLVMediaPlayerBusinessError
import net.torlevo.android.player.business.scene.common.player.error.PLVMediaPlayerBusinessException
import net.torlevo.android.player.business.scene.vod.model.PLVVodMediaPlayerRepo
import net.torlevo.android.player.business.scene.vod.model.mediator.PLVVodMediaPlayerDataMediator

/**
 * 点播 - 视频 json
 */
internal class VodGetVideoJsonUseCase(
    private val repo: PLVVodMediaPlayerRepo,
    private val mediator: PLVVodMediaPlayerDataMediator,
) {

    suspend fun getVideoJson(resource: PLVVodMediaResource): PLVVodVideoJsonVO = coroutineScope {
        // Both conditions are needed: a matching id whose json was cleared still triggers a new
        // fetch.
        if (resource.videoId == mediator.vodMediaResource?.videoId
            && mediator.currentVideoJson?.value != null
        ) {
            return@coroutineScope mediator.currentVideoJson?.value!!
        } else {
            // Cleared first so the previous video's json never sits beside the newly recorded
            // resource while the request runs.
            mediator.currentVideoJson?.setOrPostValue(null)
            mediator.currentMediaResource?.setOrPostValue(resource)
        }

        // A null response throws ERROR_GET_VIDEO_JSON, leaving the json cleared.
        val response = repo.getVideoJson(resource.videoId)
            ?: throw PLVMediaPlayerBusinessException(
                error = PLVMediaPlayerBusinessError.ERROR_GET_VIDEO_JSON,
                message = "video json is null"
            )

        mediator.currentVideoJson?.setOrPostValue(response)
        response
    }
}
