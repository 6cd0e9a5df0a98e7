/*
 * Reads local progress keyed by the outer block's playPath. A null path returns null without
 * touching the SDK client.
 */
package com.easefun.polyvsdk.video.progress

import kotlinx.coroutines.CoroutineScope

class PLVVideoPlayProgressManagerGetPlayProgressInlinedRunCatchingLambda1x3(private val outer: PLVVideoPlayProgressManagerGetPlayProgressInlinedRunCatchingLambda1, private val parentScope: CoroutineScope) : suspend (CoroutineScope) -> Long? {
    override suspend fun invoke(scope: CoroutineScope): Long? = outer.manager.getProgressByPath(outer.playPath)
}
