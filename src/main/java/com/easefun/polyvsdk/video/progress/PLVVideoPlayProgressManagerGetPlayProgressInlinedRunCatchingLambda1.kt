/*
 * Finds a saved play position by starting every enabled lookup at once on the IO dispatcher and
 * then choosing among their results. The lookups are added in a fixed priority order, so a
 * result's place in the list, not how fast it finishes, decides which one wins.
 */
package com.easefun.polyvsdk.video.progress

import com.easefun.polyvsdk.vo.PolyvVideoVO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * The lookup [PLVVideoPlayProgressManager.getPlayProgress] runs: the network position (when
 * searchNetworkProgress) and the local records by video id and by play path (when
 * searchLocalProgress), started together; the first non-negative result in that order wins, -1
 * when there is none.
 */
class PLVVideoPlayProgressManagerGetPlayProgressInlinedRunCatchingLambda1(
    val manager: PLVVideoPlayProgressManager,
    private val searchNetworkProgress: Boolean,
    val video: PolyvVideoVO?,
    val videoId: String?,
    val viewerId: String?,
    private val searchLocalProgress: Boolean,
    val playPath: String?,
) : suspend (CoroutineScope) -> Long {

    override suspend fun invoke(scope: CoroutineScope): Long {
        val lookups = mutableListOf<suspend (CoroutineScope) -> Long?>()
        if (searchNetworkProgress) {
            lookups.add(PLVVideoPlayProgressManagerGetPlayProgressInlinedRunCatchingLambda1x1(this, scope))
        }
        if (searchLocalProgress) {
            lookups.add(PLVVideoPlayProgressManagerGetPlayProgressInlinedRunCatchingLambda1x2(this, scope))
            lookups.add(PLVVideoPlayProgressManagerGetPlayProgressInlinedRunCatchingLambda1x3(this, scope))
        }
        // Every deferred is awaited before one is chosen, so a slow lookup still delays the
        // result, and await rethrows any lookup's exception. Null and negative values are skipped.
        // For example, results -1, 12000 and 5000 give 12000. With both flags false the list is
        // empty and -1L is returned.
        return lookups.map { lookup -> scope.async(Dispatchers.IO) { lookup(this) } }
            .map { it.await() }
            .firstOrNull { it != null && it >= 0 } ?: -1L
    }
}
