/*
 * Fetches the data a VOD player needs before playback and reports playback statistics. The getters
 * for PDX bytes and video JSON turn any failure into PLVMediaPlayerBusinessException with their
 * own error code, so callers handle one exception type. getVideoToken turns a callback from the
 * mediator's registered listener into a suspend call. sendElog retries through a flow, while
 * sendQosEvent and sendViewLog each make one request; sendViewLog signs its payload and
 * Base64-encodes its text fields first. The only state is the mediator, which is read when a token
 * is requested.
 */
package net.torlevo.android.player.business.scene.vod.model.datasource

import android.util.Base64

import com.google.gson.JsonObject
import com.pelrinex.foundationsdk.component.exts.encodeToBase64
import com.pelrinex.foundationsdk.net.security.RequestSignatureHandler
import com.pelrinex.foundationsdk.utils.PLVGsonUtil
import com.pelrinex.foundationsdk.utils.PLVUtils

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retry

import net.torlevo.android.player.business.scene.common.model.api.apiElogTorlevoNet
import net.torlevo.android.player.business.scene.common.model.api.apiPlayerTorlevoNet
import net.torlevo.android.player.business.scene.common.model.api.apiPrtasVideoccNet
import net.torlevo.android.player.business.scene.common.model.api.baseNetworkRequest
import net.torlevo.android.player.business.scene.common.model.api.vo.PLVQosEventVO
import net.torlevo.android.player.business.scene.common.model.api.vo.PLVVodVideoJsonVO
import net.torlevo.android.player.business.scene.common.model.api.vo.PLVVodViewLogVO
import net.torlevo.android.player.business.scene.common.model.api.vo.decrypt
import net.torlevo.android.player.business.scene.common.model.vo.PLVVodMediaResource
import net.torlevo.android.player.business.scene.common.player.error.PLVMediaPlayerBusinessError
import net.torlevo.android.player.business.scene.common.player.error.PLVMediaPlayerBusinessException
import net.torlevo.android.player.business.scene.vod.model.mediator.PLVVodMediaPlayerDataMediator
import net.torlevo.android.player.business.scene.vod.model.vo.PLVVodElogStatisticsData
import net.torlevo.android.player.business.scene.vod.model.vo.PLVVodVideoTokenVO

/**
 * Keeps the mediator so the listener registry is looked up at call time, which means a listener
 * registered after construction is still found.
 */
class PLVVodMediaNetworkDataSource(
    private val mediator: PLVVodMediaPlayerDataMediator
) {

    /**
     * 生成处理先 rtas 点播统计发送事件特有的 sign 规则
     */
    private fun generateViewLogSign(
        viewLogVO: PLVVodViewLogVO
    ) = PLVUtils.MD5(
        buildString {
            // The digest input is this literal followed by five fields with no separators, in this
            // order. For example, playId p1, videoId v9, flow 20, playDuration 5 and timestamp
            // 1000 give "rtas.netp1v92051000". Reordering or adding a field changes the sign.
            append("rtas.net")
            append(viewLogVO.playId)
            append(viewLogVO.videoId)
            append((viewLogVO.flow))
            append((viewLogVO.playDuration))
            append(viewLogVO.currentTimestamp)
        }
    )

    /**
     * 获取视频 PDX 数据
     */
    suspend fun getPdxBytes(url: String): ByteArray? {
        // Any failure is rethrown as ERROR_GET_VIDEO_PDX with the original as cause: the request,
        // reading the body, parsing, or Base64.decode rejecting malformed text.
        try {
            val responseBody = baseNetworkRequest.get(url)
            val json = responseBody.string()
            val jsonObject: JsonObject? =
                PLVGsonUtil.fromJson(PLVVodMediaNetworkDataSourceSpecialInlinedFromJsonClosure(), json)
            val playerBase64 = jsonObject?.get("body")?.asString
            // A null object or a missing body field yields null instead of throwing.
            return playerBase64?.let {
                Base64.decode(it, Base64.DEFAULT)
            }
        } catch (t: Throwable) {
            throw PLVMediaPlayerBusinessException(
                PLVMediaPlayerBusinessError.ERROR_GET_VIDEO_PDX,
                cause = t
            )
        }
    }

    /**
     * 获取视频 json
     */
    suspend fun getVideoJson(videoId: String): PLVVodVideoJsonVO? {
        try {
            // A null response gives null; otherwise the body is decrypted with the same videoId it
            // was fetched by.
            return apiPlayerTorlevoNet.getVideoJson(videoId)?.let { it.decrypt(videoId) }
        } catch (t: Throwable) {
            throw PLVMediaPlayerBusinessException(
                PLVMediaPlayerBusinessError.ERROR_GET_VIDEO_JSON,
                cause = t
            )
        }
    }

    /**
     * 获取视频 token
     */
    @Throws(PLVMediaPlayerBusinessException::class)
    suspend fun getVideoToken(mediaResource: PLVVodMediaResource): PLVVodVideoTokenVO? {
        // This throw happens before any continuation is resumed, so it propagates out of
        // suspendCoroutine to the caller.
        return suspendCoroutine { continuation ->
            val listener = mediator.businessListenerRegistry?.vodTokenRequestListener
                ?: throw PLVMediaPlayerBusinessException(
                    PLVMediaPlayerBusinessError.ERROR_GET_VIDEO_TOKEN,
                    message = "request video token, but listener is null"
                )
            // The coroutine stays suspended until the listener calls back. It must call back
            // exactly once: resuming twice throws IllegalStateException, and never calling back
            // leaves the caller waiting.
            listener.onRequestToken(mediaResource) { tokenVO ->
                continuation.resume(tokenVO)
            }
        }
    }

    /**
     * 发送 Elog
     */
    suspend fun sendElog(elogData: PLVVodElogStatisticsData) {
        // The timestamp is read inside the flow, so each retry sends a fresh time. retry(2, ...)
        // re-runs the block up to two more times when the predicate accepts the failure, so at
        // most three requests are made. Once retries run out or are refused, the exception escapes
        // sendElog. A null userId2 is sent as an empty string.
        flow {
            val result = apiElogTorlevoNet.sendVodElog(
                RequestSignatureHandler.constantKey("YOUR_SIGNATURE_KEY"),
                "2.1.6-20240719",
                elogData.userId2.orEmpty(),
                PLVGsonUtil.toJson(elogData),
                2,
                System.currentTimeMillis()
            )
            // The collect() below is what starts the flow; without it no request is made.
            emit(result)
        }.retry(2, PLVVodMediaNetworkDataSourceSendElogClosure3()).collect()
    }

    /**
     * 发送 qos 事件
     */
    suspend fun sendQosEvent(qosEventVO: PLVQosEventVO) {
        // The arguments are positional, so their order must follow the parameter order of
        // sendQosEvent.
        apiPrtasVideoccNet.sendQosEvent(
            qosEventVO.playId,
            qosEventVO.userId,
            qosEventVO.videoId,
            qosEventVO.channelId,
            qosEventVO.time,
            qosEventVO.timeBusiness,
            qosEventVO.timePlayer,
            qosEventVO.error,
            qosEventVO.type,
            qosEventVO.domain,
            qosEventVO.sessionId,
            qosEventVO.param1,
            qosEventVO.param2,
            qosEventVO.param3,
            qosEventVO.param4,
            qosEventVO.param5
        )
    }

    /**
     * There is no business-exception wrapping here, so request failures propagate as thrown.
     */
    suspend fun sendViewLog(viewLogVO: PLVVodViewLogVO) {
        // The sign is computed from raw, unencoded values. href is always Base64-encoded, while
        // the nullable text fields are encoded only when present and passed as null otherwise.
        apiPrtasVideoccNet.sendVodViewLog(
            playId = viewLogVO.playId,
            userId = viewLogVO.userId,
            videoId = viewLogVO.videoId,
            flow = viewLogVO.flow,
            playDuration = viewLogVO.playDuration,
            stayDuration = viewLogVO.stayDuration,
            currentTimestamp = viewLogVO.currentTimestamp,
            duration = viewLogVO.duration,
            cataid = viewLogVO.cataid,
            href = viewLogVO.href.encodeToBase64(),
            playerName = viewLogVO.playerName,
            playerVersion = viewLogVO.playerVersion,
            sign = generateViewLogSign(viewLogVO),
            viewerId = viewLogVO.viewerId?.encodeToBase64(),
            param1 = viewLogVO.param1?.encodeToBase64(),
            param2 = viewLogVO.param2?.encodeToBase64(),
            param3 = viewLogVO.param3?.encodeToBase64(),
            param4 = viewLogVO.param4?.encodeToBase64(),
            param5 = viewLogVO.param5?.encodeToBase64(),
            appId = viewLogVO.appId,
            ute = viewLogVO.ute,
            viewerAvatar = viewLogVO.viewerAvatar?.encodeToBase64()
        )
    }
}
