/*
 * Times the stages of video-on-demand loading and reports buffering, error and loading QoS events,
 * plus a start-play log, through the repo. Callers bracket each stage with markEventStart and
 * markEventEnd, or with traceEvent, and activeEvents keeps the latest open event of each type so
 * it can be ended by type. notifyPlayerStart registers three one-shot observers on the data
 * mediator. Each one removes itself after its first matching event and clears its field, so a
 * later notifyPlayerStart can register it again. All sends are launched on the IO dispatcher of
 * coroutineScope, so they finish after the observer callback has returned.
 */
package net.torlevo.android.player.business.scene.vod.viewmodel.usecase

import com.pelrinex.foundationsdk.utils.PLVSugarUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.torlevo.android.player.business.scene.common.player.error.PLVMediaPlayerBusinessError
import net.torlevo.android.player.business.scene.common.player.qos.PLVQosLoadingTraceEvent
import net.torlevo.android.player.business.scene.common.player.qos.PLVQosLoadingTraceEventCategory
import net.torlevo.android.player.business.scene.common.player.qos.PLVQosLoadingTraceEventType
import net.torlevo.android.player.business.scene.common.player.qos.PLVQosLoadingTracer
import net.torlevo.android.player.business.scene.vod.model.PLVVodMediaPlayerRepo
import net.torlevo.android.player.business.scene.vod.model.mediator.PLVVodMediaPlayerDataMediator
import net.torlevo.android.player.business.scene.vod.viewmodel.coroutine.PLVVodMediaPlayerCoroutineScope
import net.torlevo.android.player.core.api.listener.event.PLVMediaPlayerOnInfoEvent
import net.torlevo.android.player.core.api.media.PLVMediaTrackType

/**
 * 点播业务QoS事件跟踪用例
 * 负责卡顿事件跟踪、错误事件跟踪、耗时事件跟踪以及播放监听
 */
internal class VodQosTraceUseCase(
    private val coroutineScope: PLVVodMediaPlayerCoroutineScope,
    private val dataMediator: PLVVodMediaPlayerDataMediator,
    private val repo: PLVVodMediaPlayerRepo
) {

    /** 渲染开始事件观察者 */
    private var renderStartObserver: PLVSugarUtil.Consumer<PLVMediaPlayerOnInfoEvent>? = null

    /** 缓冲事件观察者 */
    private var bufferingObserver: PLVSugarUtil.Consumer<PLVMediaPlayerOnInfoEvent>? = null

    /** 业务错误观察者 */
    private var businessErrorObserver: PLVSugarUtil.Consumer<PLVMediaPlayerBusinessError>? = null

    /** 缓冲开始时间(毫秒) */
    private var bufferingStartTime = 0L

    /** 耗时QoS追踪器 */
    private val loadingTracer = PLVQosLoadingTracer()

    /** 活动事件映射表，用于跟踪事件开始和结束 */
    private val activeEvents = mutableMapOf<PLVQosLoadingTraceEventType, PLVQosLoadingTraceEvent>()

    /** 标记事件开始 */
    fun markEventStart(type: PLVQosLoadingTraceEventType): PLVQosLoadingTraceEvent {
        // Starting a type again replaces its map entry, so markEventEnd(type) ends only the newest
        // event of that type.
        val event = loadingTracer.startEvent(type)
        activeEvents[type] = event
        return event
    }

    /** 标记事件结束 */
    fun markEventEnd(type: PLVQosLoadingTraceEventType) {
        // If no event of this type is open, nothing is ended or reported.
        activeEvents[type]?.let { markEventEnd(it) }
    }

    /** 标记事件结束 */
    fun markEventEnd(event: PLVQosLoadingTraceEvent) {
        loadingTracer.endEvent(event)
        // The entry is removed by type, so ending an older event object also drops a newer open
        // event of the same type from the map.
        activeEvents.remove(event.type)
    }

    /** 播放器开始播放，注册首帧渲染、缓冲和业务错误监听 */
    fun notifyPlayerStart() {
        // Each observe method returns early while its observer field is non-null, so repeated
        // calls never register duplicate observers.
        observeRenderStart()
        observeBuffering()
        observeBusinessErrors()
    }

    private fun observeBusinessErrors() {
        if (businessErrorObserver != null) {
            return
        }

        // 只上报第一次业务错误，之后移除监听
        businessErrorObserver = PLVSugarUtil.Consumer<PLVMediaPlayerBusinessError> { errorEvent ->
            if (errorEvent != null) {
                sendErrorEvent(errorEvent)
                // The observer is removed after the send is launched, so only the first non-null
                // business error is reported.
                businessErrorObserver?.let { dataMediator.onBusinessErrorEvent?.removeObserver(it) }
                businessErrorObserver = null
            }
        }
        // If onBusinessErrorEvent is null, the observer is still stored but never registered, and
        // later calls return early without registering it.
        dataMediator.onBusinessErrorEvent?.observe(businessErrorObserver!!)
    }

    private fun observeBuffering() {
        if (bufferingObserver != null) {
            return
        }

        bufferingObserver = PLVSugarUtil.Consumer<PLVMediaPlayerOnInfoEvent> { event ->
            if (event != null) {
                when (event.what) {
                    // 缓冲开始
                    701 -> {
                        // The start time is overwritten by every 701 until a 702 arrives; for
                        // example, 701 at 1000 ms, 701 at 1500 ms and 702 at 1800 ms give a
                        // duration of 300.
                        bufferingStartTime = System.currentTimeMillis()
                    }

                    // 缓冲结束，上报一次缓冲耗时后移除监听
                    702 -> {
                        val duration = System.currentTimeMillis() - bufferingStartTime
                        sendBufferingEvent(duration)
                        // Only the first completed buffering cycle is reported per registration.
                        bufferingObserver?.let { dataMediator.eventListenerRegistry?.onInfo?.removeObserver(it) }
                        bufferingObserver = null
                    }
                }
            }
        }
        // As with business errors, a null registry or onInfo leaves the observer stored but
        // unregistered.
        dataMediator.eventListenerRegistry?.onInfo?.observe(bufferingObserver!!)
    }

    private fun observeRenderStart() {
        if (renderStartObserver != null) {
            return
        }

        renderStartObserver = PLVSugarUtil.Consumer<PLVMediaPlayerOnInfoEvent> { event ->
            if (event != null) {
                // 3: 视频首帧渲染；10002: 音频首帧渲染（仅在没有视频轨道时生效）
                if (event.what == 3 ||
                    (event.what == 10002 && !hasVideoTrack())
                ) {
                    // Both timing events are ended before the loading report is launched, because
                    // that report reads the tracer's durations by category.
                    markEventEnd(PLVQosLoadingTraceEventType.PLAYER_FROM_START_TO_RENDER)
                    markEventEnd(PLVQosLoadingTraceEventType.PLAYER_TIME)

                    sendLoadingEvent()
                    sendStartPlayElog()
                    renderStartObserver?.let { dataMediator.eventListenerRegistry?.onInfo?.removeObserver(it) }
                    renderStartObserver = null
                }
            }
        }
        dataMediator.eventListenerRegistry?.onInfo?.observe(renderStartObserver!!)
    }

    private fun hasVideoTrack(): Boolean {
        // Returns false when the track getter or its result is null, or when no track is VIDEO,
        // and in those cases the audio first frame (10002) counts as the render start.
        return dataMediator.getMediaTrackInfo?.invoke()?.let { tracks ->
            tracks.isNotEmpty() && tracks.any { it.trackType == PLVMediaTrackType.VIDEO }
        } ?: false
    }

    private fun sendStartPlayElog() {
        coroutineScope.launch(Dispatchers.IO) {
            // Without start trace content, no start-play log is sent.
            val startPlayTraceContent = dataMediator.getStartTraceContent?.invoke() ?: return@launch
            // A copy of the basic statistics data gets the start-play event type, and the trace
            // content is written into its logFile before sending.
            dataMediator.createBasicElogStatisticsData().copy(
                event = PLVMediaPlayerBusinessError.TRACE_MEDIA_PLAYER_START_PLAY.eventType
            ).apply {
                logFile.information = startPlayTraceContent
            }.let {
                repo.sendElog(it)
            }
        }
    }

    private fun sendBufferingEvent(duration: Long) {
        coroutineScope.launch(Dispatchers.IO) {
            // The buffer event carries only the measured duration on top of the basic QoS fields.
            dataMediator.createBasicQosEvent().copy(
                duration = duration,
                eventName = "buffer"
            ).let {
                repo.sendQosEvent(it)
            }
        }
    }

    private fun sendErrorEvent(businessError: PLVMediaPlayerBusinessError) {
        coroutineScope.launch(Dispatchers.IO) {
            // The error event carries the business error's code instead of a duration.
            dataMediator.createBasicQosEvent().copy(
                errorCode = businessError.code,
                eventName = "error"
            ).let {
                repo.sendQosEvent(it)
            }
        }
    }

    private fun sendLoadingEvent() {
        coroutineScope.launch(Dispatchers.IO) {
            // This runs on the IO thread after launch, so the tracer is read on a different thread
            // from the one that ended the events.
            val loadingTime = loadingTracer.calculateDuration(PLVQosLoadingTraceEventCategory.TIME)
            val businessTime = loadingTracer.calculateDuration(PLVQosLoadingTraceEventCategory.TIME_BUSINESS)
            val playerTime = loadingTracer.calculateDuration(PLVQosLoadingTraceEventCategory.TIME_PLAYER)

            dataMediator.createBasicQosEvent().copy(
                duration = loadingTime,
                businessDuration = businessTime,
                playerDuration = playerTime,
                eventName = "loading"
            ).let {
                repo.sendQosEvent(it)
            }
        }
    }
}

/**
 * 耗时事件采集，自动标记事件的开始和结束
 * @param type 事件类型
 * @param block 执行的代码块
 * @return 代码块的返回值
 */
internal inline fun <T> VodQosTraceUseCase.traceEvent(type: PLVQosLoadingTraceEventType, block: () -> T): T {
    // If block throws, markEventEnd is never reached and the event stays open in activeEvents.
    val event = markEventStart(type)
    val result = block()
    markEventEnd(event)
    return result
}
