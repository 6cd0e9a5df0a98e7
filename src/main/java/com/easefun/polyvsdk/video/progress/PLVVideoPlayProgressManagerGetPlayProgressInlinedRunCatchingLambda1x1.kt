/*
 * Wraps the remote lookup as a suspend function of a scope. It takes video, videoId and viewerId
 * from the outer block and returns milliseconds or null.
 */
package com.easefun.polyvsdk.video.progress

import kotlinx.coroutines.CoroutineScope

class PLVVideoPlayProgressManagerGetPlayProgressInlinedRunCatchingLambda1x1(private val outer: PLVVideoPlayProgressManagerGetPlayProgressInlinedRunCatchingLambda1, private val parentScope: CoroutineScope) : suspend (CoroutineScope) -> Long? {
    override suspend fun invoke(scope: CoroutineScope): Long? = outer.manager.getNetworkProgress(outer.video, outer.videoId, outer.viewerId)
}
