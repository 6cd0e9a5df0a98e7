/*
 * Runs the once-per-second countdown of an auxiliary advert and announces when it ends.
 * startCountDown picks a handler by whether the advert is an image or a video. That handler's
 * timer posts the seconds left on each tick and calls stopCountDown once the count reaches zero.
 * Both handlers share the outer currentDataSource and countDownHandler, so whichever one stops
 * clears both, and only the first stop after a start posts the finish events. finishCountDown and
 * onCleared end a running advert through that same stop path.
 */
package net.torlevo.android.player.business.scene.auxiliary.viewmodel.usecase

import com.pelrinex.foundationsdk.component.di.IPLVLifecycleAwareDependComponent
import com.pelrinex.foundationsdk.component.event.asMutable
import com.pelrinex.foundationsdk.log.PLVCommonLog

import java.util.Timer

import kotlin.concurrent.fixedRateTimer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import net.torlevo.android.player.business.scene.auxiliary.listener.event.PLVAuxiliaryAdvertTimeLeftCountDownEvent
import net.torlevo.android.player.business.scene.auxiliary.listener.event.PLVAuxiliaryOnFinishAdvertEvent
import net.torlevo.android.player.business.scene.auxiliary.model.mediator.PLVAuxiliaryMediaPlayerDataMediator
import net.torlevo.android.player.business.scene.auxiliary.model.vo.PLVAdvertMediaDataSource
import net.torlevo.android.player.core.api.listener.state.PLVMediaPlayerPlayingState

internal class AuxiliaryCountDownUseCase(private val mediator: PLVAuxiliaryMediaPlayerDataMediator, private val coroutineScope: CoroutineScope) :
    IPLVLifecycleAwareDependComponent {

    companion object {
        private const val logTag = "AuxiliaryCountDownUseCase"
    }

    /**
     * Null once the countdown has stopped, which keeps a second stop from posting the finish
     * events again.
     */
    private var currentDataSource: PLVAdvertMediaDataSource? = null

    interface CountDownHandler {
        fun startCountDown(dataSource: PLVAdvertMediaDataSource)
        fun stopCountDown()
    }

    /**
     * Null when no countdown runs, so finishCountDown does nothing then.
     */
    private var countDownHandler: CountDownHandler? = null

    fun finishCountDown() {
        countDownHandler?.stopCountDown()
    }

    override fun onCleared() {
        finishCountDown()
    }

    fun startCountDown(dataSource: PLVAdvertMediaDataSource) {
        // Ending any running countdown first leaves only one timer live, and it posts the finish
        // events for the advert being replaced.
        finishCountDown()

        currentDataSource = dataSource

        countDownHandler = if (dataSource.isImage) {
            ImageCountDownHandler()
        } else {
            VideoCountDownHandler()
        }
        countDownHandler?.startCountDown(dataSource)
    }

    inner class VideoCountDownHandler : CountDownHandler {

        private var timeLeftInSeconds: Int = Int.MAX_VALUE

        private var timer: Timer? = null

        /**
         * Counts as not playing when the mediator has no state listener registry.
         */
        private fun isMediaPlaying(): Boolean {
            val mediaPlayerStateListenerRegistry = mediator.mediaPlayerStateListenerRegistry
            return mediaPlayerStateListenerRegistry?.playingState?.value == PLVMediaPlayerPlayingState.PLAYING
        }

        override fun startCountDown(dataSource: PLVAdvertMediaDataSource) {
            // Whole seconds of the advert's duration; a zero duration ends the countdown on the
            // first tick.
            timeLeftInSeconds = dataSource.duration.toSeconds().toInt()

            // A non-daemon timer with no initial delay, so the first tick posts the full duration
            // at once and later ticks follow every second.
            timer = fixedRateTimer(
                name = "AuxiliaryVideoCountDownTimer",
                daemon = false,
                initialDelay = 0,
                period = 1000
            ) {
                // The stopping tick still posts 0 below, after the finish events have gone out.
                if (timeLeftInSeconds <= 0) {
                    stopCountDown()
                }

                mediator.auxiliaryListenerRegistry?.onTimeLeftCountDownEvent?.asMutable()?.post(
                    PLVAuxiliaryAdvertTimeLeftCountDownEvent(timeLeftInSeconds, dataSource)
                )

                // Video adverts only count down while the player is actually playing
                if (isMediaPlaying()) {
                    // While playback is paused the same value is posted again each second, so the
                    // countdown is stretched by the paused time.
                    timeLeftInSeconds--
                }
            }
        }

        override fun stopCountDown() {
            // Read before clearing so the finish events can still name this advert after
            // currentDataSource is reset.
            val dataSource = currentDataSource

            timer?.cancel()
            currentDataSource = null
            // Clearing the outer handler makes later finishCountDown calls do nothing until the
            // next startCountDown.
            countDownHandler = null

            if (dataSource != null) {
                mediator.auxiliaryListenerRegistry?.onFinishAdvertEvent?.asMutable()?.post(PLVAuxiliaryOnFinishAdvertEvent(dataSource))
                // The finish is announced twice: to outside listeners when a registry exists, and
                // always on the mediator's own event.
                mediator.onFinishAdvertEvent.asMutable().post(dataSource)

                // onFinishAdvert runs in a coroutine on the injected scope rather than on the
                // timer thread.
                coroutineScope.launch {
                    dataSource.onFinishAdvert()
                }
            }

            PLVCommonLog.i(logTag, "stopCountDown, timeLeftInSeconds: $timeLeftInSeconds")
        }
    }

    inner class ImageCountDownHandler : CountDownHandler {

        private var timeLeftInSeconds: Int = Int.MAX_VALUE
        private var timer: Timer? = null

        /**
         * For a 3-second image the ticks post 3, 2, 1 and 0, and the fourth tick, about three
         * seconds in, stops the countdown and fires the finish events.
         */
        override fun startCountDown(dataSource: PLVAdvertMediaDataSource) {
            timeLeftInSeconds = dataSource.duration.toSeconds().toInt()

            timer = fixedRateTimer(
                name = "AuxiliaryImageCountDownTimer",
                daemon = false,
                initialDelay = 0,
                period = 1000
            ) {
                if (timeLeftInSeconds <= 0) {
                    stopCountDown()
                }

                mediator.auxiliaryListenerRegistry?.onTimeLeftCountDownEvent?.asMutable()?.post(
                    PLVAuxiliaryAdvertTimeLeftCountDownEvent(timeLeftInSeconds, dataSource)
                )

                // Unlike the video handler, this decrements on every tick whether or not anything
                // is playing.
                timeLeftInSeconds--
            }

        }

        override fun stopCountDown() {
            val dataSource = currentDataSource

            timer?.cancel()
            currentDataSource = null
            countDownHandler = null

            if (dataSource != null) {
                mediator.auxiliaryListenerRegistry?.onFinishAdvertEvent?.asMutable()?.post(PLVAuxiliaryOnFinishAdvertEvent(dataSource))
                mediator.onFinishAdvertEvent.asMutable().post(dataSource)

                coroutineScope.launch {
                    dataSource.onFinishAdvert()
                }
            }

            PLVCommonLog.i(logTag, "stopCountDown, timeLeftInSeconds: $timeLeftInSeconds")
        }
    }
}
