/*
 * Sends a business exception to the repo as an error log. It launches on the global scope with the
 * IO dispatcher and copies the mediator's basic statistics with the error code and event type. It
 * then fills the copy's log file with the message, stack trace and system log before calling
 * sendElog.
 */
package net.torlevo.android.player.business.scene.vod.viewmodel.error

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.torlevo.android.player.business.library.readSystemLog
import net.torlevo.android.player.business.scene.common.coroutine.PLVMediaPlayerGlobalCoroutineScope
import net.torlevo.android.player.business.scene.common.player.error.PLVMediaPlayerBusinessException
import net.torlevo.android.player.business.scene.vod.model.PLVVodMediaPlayerRepo
import net.torlevo.android.player.business.scene.vod.model.mediator.PLVVodMediaPlayerDataMediator

internal class PLVVodMediaPlayerExceptionLogger(
    private val globalScope: PLVMediaPlayerGlobalCoroutineScope,//用于尝试记录异常日志
    private val mediator: PLVVodMediaPlayerDataMediator,
    private val repo: PLVVodMediaPlayerRepo,
) {

    fun onBusinessException(e: PLVMediaPlayerBusinessException) {
        globalScope.launch(Dispatchers.IO) {
            repo.sendElog(
                mediator.createBasicElogStatisticsData().copy(
                    errorCode = e.error.code,
                    event = e.error.eventType
                ).also {
                    it.logFile.run {
                        // A null message is stored as an empty string.
                        information = e.message ?: ""
                        exception = Log.getStackTraceString(e)
                        // If reading the system log throws, that throwable's message is stored
                        // instead, which may itself be null.
                        systemLog = kotlin.runCatching { readSystemLog() }.getOrElse { it.message }
                    }
                }
            )
        }
    }

}
