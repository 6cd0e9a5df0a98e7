/*
 * Turns the mediator's current video JSON into a playable URL and publishes the choices that go
 * with it. postMediaInfo posts the supported bit rates, routes and output modes. currentVideoUrl
 * then picks either the audio-only link or a link chosen by video type, tags it with a play id,
 * and posts back the output mode, bit rate and route it settled on. The select helpers only match
 * entries already in the supported lists, so postMediaInfo must have filled those lists for a
 * selection to be posted. Both public entry points throw a business exception when no video JSON
 * is present.
 */
package net.torlevo.android.player.business.scene.vod.viewmodel.usecase

import com.pelrinex.foundationsdk.component.exts.getString
import com.pelrinex.foundationsdk.component.exts.setQueryParameter

import java.net.URL

import net.torlevo.android.player.business.R
import net.torlevo.android.player.business.scene.common.model.api.vo.PLVVodVideoJsonVO
import net.torlevo.android.player.business.scene.common.model.api.vo.PLVVodVideoType
import net.torlevo.android.player.business.scene.common.model.api.vo.cdnTypeList
import net.torlevo.android.player.business.scene.common.model.api.vo.videoType
import net.torlevo.android.player.business.scene.common.model.api.vo.isSupportAudioOnlyMode
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaBitRate
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaOutputMode
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaRoute
import net.torlevo.android.player.business.scene.common.player.error.PLVMediaPlayerBusinessError
import net.torlevo.android.player.business.scene.common.player.error.PLVMediaPlayerBusinessException
import net.torlevo.android.player.business.scene.vod.model.mediator.PLVVodMediaPlayerDataMediator

class VodMediaInfoUseCase(private val mediator: PLVVodMediaPlayerDataMediator) {

    // region URL generation

    fun currentVideoUrl(): String? {
        val videoJson = mediator.currentVideoJson?.value
            ?: throw PLVMediaPlayerBusinessException(
                PLVMediaPlayerBusinessError.ERROR_GET_VIDEO_JSON,
                "currentVideoUrl require video json, but current video json is null"
            )
        val isAudioOnly = mediator.currentMediaOutputMode?.value == PLVMediaOutputMode.AUDIO_ONLY
        // Audio-only is used only when it is both requested and supported by the JSON. A request
        // the JSON cannot serve falls through to the audio-video branch, which posts AUDIO_VIDEO
        // so the posted mode matches the URL returned.
        val url: String? = if (isAudioOnly && videoJson.isSupportAudioOnlyMode()) {
            postMediaOutputMode(PLVMediaOutputMode.AUDIO_ONLY)
            // The stored play id is reused, so successive URLs share one pid until
            // generateNewPlayId is called again.
            videoJson.aac_link!!.setQueryParameter(
                "pid" to (mediator.currentPlayId ?: generateNewPlayId())
            )
        } else {
            postMediaOutputMode(PLVMediaOutputMode.AUDIO_VIDEO)
            // The when has no else branch, so every video type is mapped here. A null MP3 source
            // URL skips the pid and makes the method return null.
            when (videoJson.videoType) {
                PLVVodVideoType.TYPE_MP3 -> videoJson.play_source_url
                PLVVodVideoType.TYPE_MP4 -> getMp4VideoUrl(videoJson)
                PLVVodVideoType.TYPE_M3U8, PLVVodVideoType.TYPE_ENCRYPTED_STREAM -> getHlsVideoUrl(videoJson)
            }
                ?.let { it.setQueryParameter("pid" to (mediator.currentPlayId ?: generateNewPlayId())) }
        }
        return url
    }

    /**
     * Builds milliseconds + "X" + a random number from 1000000 to 1999999; for example, 123 ms and
     * 1500000 give "123X1500000". It stores the result as the current play id so that later URLs
     * reuse it.
     */
    fun generateNewPlayId(): String =
        (System.currentTimeMillis().toString() + "X" + (1000000..1999999).random())
            .also { mediator.currentPlayId = it }

    private fun getHlsVideoUrl(videoJson: PLVVodVideoJsonVO): String {
        // A negative bit-rate index is raised to 0.
        val requestedIndex = (mediator.currentMediaBitRate?.value ?: PLVMediaBitRate.BITRATE_AUTO)
            .index
            .coerceAtLeast(0)
        // The cap is the count of non-null HLS entries minus one, so a request for index 2 with
        // two entries yields index 1. A null list caps at 0 and an empty one at -1, and both end
        // in the exception below.
        val maxBitRateIndex = videoJson.hls?.filterNotNull()?.size?.minus(1) ?: 0
        val targetBitRate = requestedIndex.coerceAtMost(maxBitRateIndex)

        val currentM3u8VideoUrl = videoJson.hls
            ?.getOrNull(targetBitRate)
            ?: throw PLVMediaPlayerBusinessException(
                PLVMediaPlayerBusinessError.ERROR_GET_VIDEO_JSON,
                "currentM3u8VideoUrl target bitRate $targetBitRate url is null"
            )

        // The route index defaults to 0. An index past the end of the CDN type list yields an
        // empty route value rather than an error.
        val requestedRouteIndex = mediator.currentMediaRoute
            ?.value
            ?.index
            ?: 0
        val currentRoute = videoJson.cdnTypeList.getOrNull(requestedRouteIndex) ?: ""
        // The chosen bit rate and route are posted back so the selection matches the URL actually
        // built, which can differ from the request after clamping.
        selectMediaBitRate(targetBitRate)
        selectMediaRoute(requestedRouteIndex)
        // A missing token is passed as an empty string.
        val token = mediator.currentVideoToken?.tokenData?.token ?: ""
        return currentM3u8VideoUrl.setQueryParameter("route" to currentRoute, "token" to token)
    }

    private fun getMp4VideoUrl(videoJson: PLVVodVideoJsonVO): String {
        val requestedIndex = (mediator.currentMediaBitRate?.value ?: PLVMediaBitRate.BITRATE_AUTO)
            .index
            .coerceAtLeast(0)
        val maxBitRateIndex = videoJson.mp4?.filterNotNull()?.size?.minus(1) ?: 0
        val targetBitRate = requestedIndex.coerceAtMost(maxBitRateIndex)

        val currentMp4VideoUrl = videoJson.mp4
            ?.getOrNull(targetBitRate)
            ?: throw PLVMediaPlayerBusinessException(
                PLVMediaPlayerBusinessError.ERROR_GET_VIDEO_JSON,
                "currentMp4VideoUrl target bitRate $targetBitRate url is null"
            )

        val requestedRoute = mediator.currentMediaRoute?.value?.index ?: 0
        // Route index 1 picks the second host and any other index picks the first, matching the
        // two routes postSupportedRoutes offers for MP4.
        val defaultCdn = if (requestedRoute == 1) "route2.cdn.example" else "route1.cdn.example"
        selectMediaBitRate(targetBitRate)
        selectMediaRoute(requestedRoute)
        // The URL's host is swapped for the chosen one by a literal first-match replacement. URL
        // throws if the string cannot be parsed.
        val oldCdn = URL(currentMp4VideoUrl).host
        return currentMp4VideoUrl.replaceFirst(oldCdn, defaultCdn)
    }

    // endregion

    // region State postings

    private fun postMediaOutputMode(mode: PLVMediaOutputMode) {
        mediator.currentMediaOutputMode?.postValue(mode)
    }

    fun postMediaInfo() {
        val videoJson = mediator.currentVideoJson?.value
            ?: throw PLVMediaPlayerBusinessException(
                PLVMediaPlayerBusinessError.ERROR_GET_VIDEO_JSON,
                "postMediaInfo require video json, but current video json is null"
            )
        postSupportedBitRates(videoJson)
        postSupportedRoutes(videoJson)
        postSupportedOutputModes(videoJson)
    }

    private fun postSupportedBitRates(videoJson: PLVVodVideoJsonVO) {
        // MP3 always offers one bit rate; other types use df_num, defaulting to 1.
        val maxBitRate = when (videoJson.videoType) {
            PLVVodVideoType.TYPE_MP3 -> 1
            else -> videoJson.df_num ?: 1
        }
        val supportedBitRates = mutableListOf<PLVMediaBitRate>()
        // At most three levels are offered, with indices 0 to 2. A df_num of 5 gives three
        // entries, and 0 or less gives an empty list.
        if (maxBitRate >= 1) {
            supportedBitRates.add(
                PLVMediaBitRate(getString(R.string.plv_media_player_bitrate_fluency), 0)
            )
        }
        if (maxBitRate >= 2) {
            supportedBitRates.add(PLVMediaBitRate(getString(R.string.plv_media_player_bitrate_high), 1))
        }
        if (maxBitRate >= 3) {
            supportedBitRates.add(PLVMediaBitRate(getString(R.string.plv_media_player_bitrate_super), 2))
        }
        mediator.supportMediaBitRates?.postValue(supportedBitRates)
    }

    private fun postSupportedRoutes(videoJson: PLVVodVideoJsonVO) {
        val supportedRoutes = when (videoJson.videoType) {
            PLVVodVideoType.TYPE_MP3 -> listOf(
                PLVMediaRoute(getString(R.string.plv_media_player_route_1), 0)
            )

            // MP4 always offers two routes, which getMp4VideoUrl maps to its two hosts.
            PLVVodVideoType.TYPE_MP4 -> listOf(
                PLVMediaRoute(getString(R.string.plv_media_player_route_1), 0),
                PLVMediaRoute(getString(R.string.plv_media_player_route_2), 1)
            )

            PLVVodVideoType.TYPE_M3U8, PLVVodVideoType.TYPE_ENCRYPTED_STREAM -> {
                // HLS offers one route per CDN type, capped at three; an empty CDN type list
                // offers none.
                val maxRoute = videoJson.cdnTypeList.size
                mutableListOf<PLVMediaRoute>().apply {
                    if (maxRoute >= 1) {
                        add(PLVMediaRoute(getString(R.string.plv_media_player_route_1), 0))
                    }
                    if (maxRoute >= 2) {
                        add(PLVMediaRoute(getString(R.string.plv_media_player_route_2), 1))
                    }
                    if (maxRoute >= 3) {
                        add(PLVMediaRoute(getString(R.string.plv_media_player_route_3), 2))
                    }
                }
            }
        }
        mediator.supportMediaRoutes?.postValue(supportedRoutes)
    }

    private fun postSupportedOutputModes(videoJson: PLVVodVideoJsonVO) {
        // AUDIO_VIDEO is always listed first; AUDIO_ONLY is added only when the JSON supports it.
        val supportedOutputModes = mutableListOf(PLVMediaOutputMode.AUDIO_VIDEO)
        if (videoJson.isSupportAudioOnlyMode()) {
            supportedOutputModes.add(PLVMediaOutputMode.AUDIO_ONLY)
        }
        mediator.supportMediaOutputModes?.postValue(supportedOutputModes)
    }

    // endregion

    // region State selection helpers

    private fun selectMediaRoute(index: Int) {
        // If the supported routes have not been posted, or no route has this index, the current
        // route is left unchanged.
        val nonNullCurrentMediaRoute = mediator.supportMediaRoutes?.value ?: return
        for (route in nonNullCurrentMediaRoute) {
            if (route.index == index) {
                mediator.currentMediaRoute?.postValue(route)
                return
            }
        }
    }

    private fun selectMediaBitRate(index: Int) {
        // An automatic selection stays automatic even though a concrete stream was picked for the
        // URL.
        if (mediator.currentMediaBitRate?.value == PLVMediaBitRate.BITRATE_AUTO) {
            return
        }
        val nonNullCurrentMediaBitRate = mediator.supportMediaBitRates?.value ?: return
        // With no bit rate matching the index, the current selection is left unchanged.
        for (bitRate in nonNullCurrentMediaBitRate) {
            if (bitRate.index == index) {
                mediator.currentMediaBitRate?.postValue(bitRate)
                return
            }
        }
    }

    // endregion
}
