/*
 * Counts viewing time for a VOD player and periodically sends a view-log report. startViewLogTimer
 * stops any earlier timer and zeroes the counters. It then runs a once-per-second timer that bumps
 * elapsed seconds every tick and played seconds only while the mediator shows active,
 * non-buffering playback. Every reportFreq ticks it launches an IO coroutine that builds a report
 * from the mediator's state and passes it to the repo. The counters and the first-report flag are
 * shared between the timer thread and those coroutines.
 */
package net.torlevo.android.player.business.scene.vod.viewmodel.usecase

import com.pelrinex.foundationsdk.utils.PLVTimeUnit
import com.pelrinex.foundationsdk.utils.PLVTimeUnit.Companion.seconds
import java.util.Timer
import kotlin.concurrent.fixedRateTimer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.torlevo.android.player.business.scene.common.model.api.vo.PLVVodViewLogVO
import net.torlevo.android.player.business.scene.common.model.vo.PLVVodChildAccountAuthentication
import net.torlevo.android.player.business.scene.common.model.vo.PLVVodMainAccountAuthentication
import net.torlevo.android.player.business.scene.vod.model.PLVVodMediaPlayerRepo
import net.torlevo.android.player.business.scene.vod.model.mediator.PLVVodMediaPlayerDataMediator
import net.torlevo.android.player.business.scene.vod.viewmodel.coroutine.PLVVodMediaPlayerCoroutineScope
import net.torlevo.android.player.core.api.listener.state.PLVMediaPlayerPlayingState

/**
 * @suppress
 * <p>
 * 内部 API
 */
internal class VodViewLogUseCase(
    private val coroutineScope: PLVVodMediaPlayerCoroutineScope,
    private val repo: PLVVodMediaPlayerRepo,
    private val mediator: PLVVodMediaPlayerDataMediator
) {

    /**
     * Converts milliseconds to whole seconds by truncating, so 2999 becomes 2.
     */
    private fun Long.toSeconds(): Long {
        return this / 1000
    }

    /**
     * Returns false when there is no video json or play id. Otherwise it requires isBuffering to
     * be exactly false and the state to be PLAYING, so a null registry counts as not playing.
     */
    private fun isPlaying(): Boolean {
        return mediator.run {
            if (currentVideoJson?.value == null || currentPlayId == null) return false
            stateListenerRegistry?.isBuffering?.value == false && stateListenerRegistry?.playingState?.value == PLVMediaPlayerPlayingState.PLAYING
        }

    }

    private var timer: Timer? = null

    /**
     * elapsedSeconds grows on every tick, while playedSeconds grows only on ticks where isPlaying
     * is true.
     */
    private var elapsedSeconds = 0L
    private var playedSeconds = 0L

    private fun resetCounters() {
        elapsedSeconds = 0L
        playedSeconds = 0L
        isSendFirstViewLog = false
    }

    /**
     * Stays false until a report completes, so only the first report carries viewerAvatar and the
     * ute marker; later reports send null for both.
     */
    private var isSendFirstViewLog = false

    private suspend fun sendViewLog() {
        mediator.run {
            // A missing user id or app id becomes an empty string, and progress and duration are
            // sent in seconds. currentPlayId and videoId are asserted non-null, so building a
            // report without them throws.
            PLVVodViewLogVO(
                playId = currentPlayId!!,
                userId = (vodMediaResource?.authentication as? PLVVodMainAccountAuthentication)?.userId
                    ?: "",
                videoId = vodMediaResource?.videoId!!,
                flow = getTrafficByteCount?.invoke() ?: 0,
                playDuration = playedSeconds,
                stayDuration = elapsedSeconds,
                currentTimestamp = stateListenerRegistry?.progressState?.value?.toSeconds() ?: 0,
                duration = stateListenerRegistry?.durationState?.value?.toSeconds() ?: 0,
                cataid = currentVideoJson?.value?.cataid ?: 0,
                href = currentDataSource?.url ?: "",
                playerName = "torlevo-android-media-player-sdk",
                playerVersion = "2.1.6-20240719",
                viewerId = vodMediaResource?.viewerParam?.viewerId,
                viewerAvatar = if (!isSendFirstViewLog) vodMediaResource?.viewerParam?.viewerAvatar else null,
                param2 = vodMediaResource?.viewerParam?.viewerName,
                param3 = vodMediaResource?.viewerParam?.viewLogParam3,
                param4 = vodMediaResource?.viewerParam?.viewLogParam4,
                param5 = vodMediaResource?.viewerParam?.viewLogParam5,
                appId = (vodMediaResource?.authentication as? PLVVodChildAccountAuthentication)?.appId
                    ?: "",
                ute = if (!isSendFirstViewLog) "bop" else null
            )
        }.let {
            repo.sendViewLog(it)
        }

    }

    fun startViewLogTimer() {
        // Cancels any prior timer first so that two timers never tick into the same counters.
        stopViewLogTimer()
        resetCounters()

        val intervalInMills = 1.seconds().toMillis()
        // The initial delay of 0 runs the first tick immediately. With reportFreq 10, reports go
        // out at elapsed seconds 10, 20 and 30.
        timer = fixedRateTimer("timer-plv-vod-viewlog", false, 0, intervalInMills) {
            ++elapsedSeconds
            if (isPlaying()) {
                ++playedSeconds
            }
            // Falls back to a frequency of 10 when there is no video json.
            if (elapsedSeconds % (mediator.currentVideoJson?.value?.reportFreq ?: 10) == 0L) {
                coroutineScope.launch(Dispatchers.IO) {
                    sendViewLog()
                    // Set only after sendViewLog returns. If the send throws, the next report is
                    // still treated as the first.
                    isSendFirstViewLog = true
                }
            }
        }
    }

    fun stopViewLogTimer() {
        // Cancels the timer without resetting the counters; the field keeps the cancelled timer
        // until the next start.
        timer?.cancel()
    }
}
