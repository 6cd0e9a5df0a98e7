/*
 * Provides one process-wide coroutine scope that runs work on the default dispatcher under a
 * supervisor job, so a failing child never cancels its siblings or the scope itself. Uncaught
 * failures are logged through the handler instead of crashing the process.
 */
package net.torlevo.android.player.business.scene.common.coroutine

import com.pelrinex.foundationsdk.log.PLVCommonLog
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

internal object PLVMediaPlayerGlobalCoroutineScope : CoroutineScope {

    override val coroutineContext: CoroutineContext = Dispatchers.Default +
            SupervisorJob() +
            object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
                CoroutineExceptionHandler {
                // Called for uncaught exceptions from launch-style root coroutines; failures
                // inside async blocks stay in their Deferred until awaited.
                override fun handleException(context: CoroutineContext, exception: Throwable) {
                    PLVCommonLog.e(TAG,
                        "exception in GlobalCoroutineScope: ${exception.message}")
                    PLVCommonLog.exception(exception)
                }
            }

    /**
     * Initialized after the context, but read only when an exception is handled, once the object
     * is fully constructed.
     */
    private val TAG = PLVMediaPlayerGlobalCoroutineScope::class.java.simpleName
}
