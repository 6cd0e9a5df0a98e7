/*
 * Provides a suspending predicate over an optional throwable that ignores its argument.
 */
package net.torlevo.android.player.business.scene.vod.model.datasource

import com.pelrinex.foundationsdk.utils.PLVTimeUnit
import com.pelrinex.foundationsdk.utils.PLVTimeUnit.Companion.seconds

import kotlinx.coroutines.delay

class PLVVodMediaNetworkDataSourceSendElogClosure3 : suspend (Throwable?) -> Boolean {
    // Waits 10 seconds, then answers true
    override suspend fun invoke(throwable: Throwable?): Boolean {
        // The wait uses the coroutines delay, so cancelling the calling coroutine ends it with a
        // CancellationException instead of returning true.
        delay(10.seconds().toMillis())
        return true
    }
}
