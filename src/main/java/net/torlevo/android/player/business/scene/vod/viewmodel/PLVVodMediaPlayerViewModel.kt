/*
 * Drives video-on-demand playback: starting a resource, and switching bit rate, output mode or
 * route mid-play. The content to play is published through the mediaPlayTargetContent event. Every
 * public action except destroy launches a coroutine on Dispatchers.IO in the injected scope and
 * calls the use cases in a fixed order. The mediator holds the supported and current choices that
 * the switch methods read and write. startWithMediaResource fetches the video JSON and then runs
 * the shared prepareMediaStart step, while the switch methods skip the fetch and call
 * prepareMediaStart at MAIN_CONTENT.
 */
package net.torlevo.android.player.business.scene.vod.viewmodel

import com.pelrinex.foundationsdk.component.event.PLVEvent
import com.pelrinex.foundationsdk.component.event.asMutable
import com.pelrinex.foundationsdk.component.event.mutableEvent
import com.pelrinex.foundationsdk.component.livedata.PLVLiveDataExt.setOrPostValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaBitRate
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaOutputMode
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaPlayStage
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaPlayTargetContent
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaRoute
import net.torlevo.android.player.business.scene.common.model.vo.PLVVodMediaResource
import net.torlevo.android.player.business.scene.common.player.qos.PLVQosLoadingTraceEventType
import net.torlevo.android.player.business.scene.vod.model.PLVVodMediaPlayerRepo
import net.torlevo.android.player.business.scene.vod.model.mediator.PLVVodMediaPlayerDataMediator
import net.torlevo.android.player.business.scene.vod.viewmodel.coroutine.PLVVodMediaPlayerCoroutineScope
import net.torlevo.android.player.business.scene.vod.viewmodel.usecase.PLVVodMediaPlayerViewModelUseCases

internal class PLVVodMediaPlayerViewModel(
    private val coroutineScope: PLVVodMediaPlayerCoroutineScope,
    private val repo: PLVVodMediaPlayerRepo,
    private val useCases: PLVVodMediaPlayerViewModelUseCases,
    val mediator: PLVVodMediaPlayerDataMediator,
) {

    /**
     * Exposed as a read-only PLVEvent; only prepareMediaStart writes it, by handing its asMutable
     * form to setupPlayTargetContent.
     */
    val mediaPlayTargetContent: PLVEvent<PLVMediaPlayTargetContent> = mutableEvent()

    /**
     * This is the shared last step of every start and switch. The token request is timed as
     * VOD_REQUEST_TOKEN, then the target content is built for startStage, then the start-to-render
     * trace begins, and the token is marked used only after the content is set. A fresh start gets
     * the HEAD_ADVERT default, and switches pass MAIN_CONTENT.
     */
    private suspend fun prepareMediaStart(startStage: PLVMediaPlayStage = PLVMediaPlayStage.HEAD_ADVERT) {
        useCases.qosTraceUseCase.run {
            val requestTokenEvent = markEventStart(PLVQosLoadingTraceEventType.VOD_REQUEST_TOKEN)
            useCases.videoTokenUseCase.getVideoToken()
            markEventEnd(requestTokenEvent)
        }
        useCases.mediaDataSourceUseCase.setupPlayTargetContent(mediaPlayTargetContent.asMutable(), startStage)
        useCases.qosTraceUseCase.markEventStart(PLVQosLoadingTraceEventType.PLAYER_FROM_START_TO_RENDER)
        useCases.videoTokenUseCase.markTokenUsed()
    }

    fun changeBitRate(bitRate: PLVMediaBitRate) {
        coroutineScope.launch(Dispatchers.IO) {
            // The coroutine ends with no change if the supported holder is null, its list is null,
            // or the bit rate is not in the list. For example, with supported [A, B] and current
            // A, B goes ahead, C returns here, and A returns at the equality check below.
            val supportBitRates = mediator.supportMediaBitRates ?: return@launch
            supportBitRates.value?.takeIf { it.contains(bitRate) } ?: return@launch
            val currentBitRateChanged = mediator.currentMediaBitRate
            if (currentBitRateChanged?.value == bitRate) {
                return@launch
            }
            // The new bit rate is written to the mediator and progress is updated before
            // prepareMediaStart rebuilds the target content from MAIN_CONTENT rather than the
            // HEAD_ADVERT default.
            mediator.currentMediaBitRate?.setOrPostValue(bitRate)
            useCases.rememberPlayProgressUseCase.updateCurrentProgress()
            prepareMediaStart(PLVMediaPlayStage.MAIN_CONTENT)
        }
    }

    /**
     * Uses the same guards and step order as changeBitRate, applied to the mediator's supported
     * and current output modes.
     */
    fun changeMediaOutputMode(outputMode: PLVMediaOutputMode) {
        coroutineScope.launch(Dispatchers.IO) {
            val supportOutputMode = mediator.supportMediaOutputModes ?: return@launch
            supportOutputMode.value?.takeIf { it.contains(outputMode) } ?: return@launch
            val currentOutputMode = mediator.currentMediaOutputMode
            if (currentOutputMode?.value == outputMode) {
                return@launch
            }
            mediator.currentMediaOutputMode?.setOrPostValue(outputMode)
            useCases.rememberPlayProgressUseCase.updateCurrentProgress()
            prepareMediaStart(PLVMediaPlayStage.MAIN_CONTENT)
        }
    }

    /**
     * Uses the same guards and step order as changeBitRate, applied to the mediator's supported
     * and current routes.
     */
    fun changeRoute(route: PLVMediaRoute) {
        coroutineScope.launch(Dispatchers.IO) {
            val supportRoutes = mediator.supportMediaRoutes ?: return@launch
            supportRoutes.value?.takeIf { it.contains(route) } ?: return@launch
            val currentRoute = mediator.currentMediaRoute
            if (currentRoute?.value == route) {
                return@launch
            }
            mediator.currentMediaRoute?.setOrPostValue(route)
            useCases.rememberPlayProgressUseCase.updateCurrentProgress()
            prepareMediaStart(PLVMediaPlayStage.MAIN_CONTENT)
        }
    }

    /**
     * Unlike the other actions, this runs on the caller's thread without launching a coroutine. It
     * stops the view-log timer and the progress tracking that startWithMediaResource starts at its
     * end.
     */
    fun destroy() {
        useCases.viewLogUseCase.stopViewLogTimer()
        useCases.rememberPlayProgressUseCase.stop()
    }

    fun startWithMediaResource(
        mediaResource: PLVVodMediaResource,
        clearLastProgress: Boolean = false,
        startStage: PLVMediaPlayStage = PLVMediaPlayStage.HEAD_ADVERT,
    ) {
        coroutineScope.launch(Dispatchers.IO) {
            // With clearLastProgress true, the saved progress for mediaResource is deleted before
            // the error handler and QoS trace are told that playback is starting.
            if (clearLastProgress) {
                useCases.rememberPlayProgressUseCase.deleteLastPlayProgress(mediaResource)
            }
            useCases.playerErrorHandleUseCase.notifyPlayerStart()
            useCases.qosTraceUseCase.notifyPlayerStart()
            // player time
            useCases.qosTraceUseCase.markEventStart(PLVQosLoadingTraceEventType.PLAYER_TIME)
            // get video json
            useCases.qosTraceUseCase.run {
                val requestVideoJsonEvent = markEventStart(PLVQosLoadingTraceEventType.VOD_REQUEST_VIDEO_JSON)
                useCases.videoJsonUseCase.getVideoJson(mediaResource)
                markEventEnd(requestVideoJsonEvent)
            }
            // Media info is posted and a new play id is generated only after the video JSON
            // request has run, and before the target content is prepared.
            useCases.mediaInfoUseCase.postMediaInfo()
            useCases.mediaInfoUseCase.generateNewPlayId()
            prepareMediaStart(startStage)
            // The timers start last, after prepareMediaStart has set the target content.
            useCases.viewLogUseCase.startViewLogTimer()
            useCases.rememberPlayProgressUseCase.start()
        }
    }

}
