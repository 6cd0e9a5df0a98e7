/*
 * Supplies the coroutine scope for the on-demand player. Work runs on Dispatchers.Default under a
 * SupervisorJob, so one failed child does not cancel its siblings or the scope. Uncaught failures
 * reach a custom handler that logs every one, and for a PLVMediaPlayerBusinessException also posts
 * its error to the mediator and hands it to the exception logger. onCleared cancels the whole
 * scope, so running children stop and later launches start already cancelled.
 */
package net.torlevo.android.player.business.scene.vod.viewmodel.coroutine

import com.pelrinex.foundationsdk.component.di.IPLVLifecycleAwareDependComponent
import com.pelrinex.foundationsdk.log.PLVCommonLog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import net.torlevo.android.player.business.scene.common.player.error.PLVMediaPlayerBusinessException
import net.torlevo.android.player.business.scene.vod.model.mediator.PLVVodMediaPlayerDataMediator
import net.torlevo.android.player.business.scene.vod.viewmodel.error.PLVVodMediaPlayerExceptionLogger

/**
 * 点播播放器使用的协程域
 */
internal class PLVVodMediaPlayerCoroutineScope(
    mediator: PLVVodMediaPlayerDataMediator,
    exceptionLogger: PLVVodMediaPlayerExceptionLogger,
) : CoroutineScope, IPLVLifecycleAwareDependComponent {

    private val context: CoroutineContext =
        Dispatchers.Default +
                SupervisorJob() +
                object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
                    // Only failures that escape a launched coroutine arrive here; async children
                    // keep their exception in the Deferred instead.
                    override fun handleException(context: CoroutineContext, exception: Throwable) {
                        PLVCommonLog.e(TAG, "exception in MediaPlayerCoroutineScope: ${exception.message}")
                        PLVCommonLog.exception(exception)
                        if (exception is PLVMediaPlayerBusinessException) {
                            // When the event is null, the post is skipped but the exception is
                            // still logged.
                            mediator.onBusinessErrorEvent?.post(exception.error)
                            exceptionLogger.onBusinessException(exception)//记录异常
                        }
                    }
                }


    override val coroutineContext: CoroutineContext
        get() = context

    override fun onCleared() {
        // Cancels the SupervisorJob and with it every child.
        cancel("scope already destroyed")
    }

    companion object {
        const val TAG = "PLVVodMediaPlayerCoroutineScope"
    }
}
