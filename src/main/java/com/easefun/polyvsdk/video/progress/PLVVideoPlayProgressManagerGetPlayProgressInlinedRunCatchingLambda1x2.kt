/*
 * Reads local progress keyed by the outer block's full videoId. The underscore suffix is not
 * stripped. It returns null when nothing is stored.
 */
package com.easefun.polyvsdk.video.progress

import kotlinx.coroutines.CoroutineScope

class PLVVideoPlayProgressManagerGetPlayProgressInlinedRunCatchingLambda1x2(private val outer: PLVVideoPlayProgressManagerGetPlayProgressInlinedRunCatchingLambda1, private val parentScope: CoroutineScope) : suspend (CoroutineScope) -> Long? {
    override suspend fun invoke(scope: CoroutineScope): Long? = outer.manager.getProgressByVid(outer.videoId)
}
