/*
 * Keeps a per-resource resume position in the repository. After start, a one-second timer checks
 * each tick whether auto-continue is enabled and the player is PLAYING, and if so launches
 * updateCurrentProgress on the IO dispatcher. That reads position and duration from the mediator's
 * state registry and passes them to saveOrClearProgress, which stores or deletes the record.
 */
package net.torlevo.android.player.business.scene.vod.viewmodel.usecase

import com.pelrinex.foundationsdk.utils.PLVTimeUnit
import com.pelrinex.foundationsdk.utils.PLVTimeUnit.Companion.seconds

import java.util.Timer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import net.torlevo.android.player.business.scene.common.model.vo.PLVVodMediaResource
import net.torlevo.android.player.business.scene.vod.model.PLVVodMediaPlayerRepo
import net.torlevo.android.player.business.scene.vod.model.mediator.PLVVodMediaPlayerDataMediator
import net.torlevo.android.player.business.scene.vod.viewmodel.coroutine.PLVVodMediaPlayerCoroutineScope
import net.torlevo.android.player.core.api.listener.state.PLVMediaPlayerPlayingState

/**
 * 记忆播放进度 UseCase
 *
 * 负责播放进度的存取。
 */
internal class VodRememberPlayProgressUseCase(
    private val coroutineScope: PLVVodMediaPlayerCoroutineScope,
    private val repo: PLVVodMediaPlayerRepo,
    private val mediator: PLVVodMediaPlayerDataMediator,
) {

    /**
     * The position is saved only when it is at least 3000 ms from both ends. With a 60000 ms
     * duration, 30000 is stored, while 2000 and 58000 (above 57000) delete the record. Durations
     * under 6000 ms always delete.
     */
    suspend fun saveOrClearProgress(
        mediaResource: PLVVodMediaResource,
        currentPosition: Long,
        duration: Long,
    ) {
        // 当进度过小或过大时，清除记录的进度
        if (currentPosition >= 3.seconds().toMillis() &&
            currentPosition <= duration - 3.seconds().toMillis()
        ) {
            repo.updatePlayProgress(mediaResource, currentPosition)
        } else {
            repo.deletePlayProgress(mediaResource)
        }
    }

    suspend fun deleteLastPlayProgress(mediaResource: PLVVodMediaResource) {
        repo.deletePlayProgress(mediaResource)
    }

    suspend fun getLastPlayProgress(mediaResource: PLVVodMediaResource): Long? {
        return repo.getPlayProgress(mediaResource)
    }

    private var timer: Timer? = null

    fun start() {
        // Cancelling first keeps repeated start calls from leaving two timers running.
        stop()
        val period = 1.seconds().toMillis()
        // Because this is a non-daemon thread with zero initial delay, it ticks at once and keeps
        // running until stop is called.
        timer = kotlin.concurrent.fixedRateTimer(
            name = "timer-plv-vod-remember-play-progress",
            daemon = false,
            initialDelay = 0,
            period = period,
        ) {
            if (mediator.isAutoContinueEnable() &&
                mediator.stateListenerRegistry?.playingState?.value == PLVMediaPlayerPlayingState.PLAYING
            ) {
                // Each tick only launches a save and does not wait for it, so saves from
                // successive ticks may overlap.
                coroutineScope.launch(Dispatchers.IO) {
                    updateCurrentProgress()
                }
            }
        }
    }

    fun stop() {
        timer?.cancel()
        timer = null
    }

    suspend fun updateCurrentProgress() {
        // A missing registry or state becomes -1, so the check below skips saving.
        val currentProgress = mediator.stateListenerRegistry?.progressState?.value ?: -1L
        val duration = mediator.stateListenerRegistry?.durationState?.value ?: -1L
        if (currentProgress < 0 || duration < 0) {
            return
        }
        mediator.vodMediaResource?.also {
            saveOrClearProgress(it, currentProgress, duration)
        }
    }
}
