/*
 * Finds a saved playback position by starting up to three lookups async on Dispatchers.IO in the
 * given scope, then taking the first non-null, non-negative result in start order and
 * range-checking it.
 */
package com.easefun.polyvsdk.video.progress

import com.easefun.polyvsdk.vo.PolyvVideoVO
import com.pelrinex.foundationsdk.utils.PLVTimeUnit.Companion.minutes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Returns -1 if no lookup gives a usable value; a chosen value that fails a range check makes
 * require throw IllegalArgumentException instead.
 */
private suspend fun PLVVideoPlayProgressManager.getPlayProgressRunCatching(
    scope: CoroutineScope,
    shouldRequestLocal: Boolean,
    localVideoVO: PolyvVideoVO?,
    vid: String,
    bitrate: String,
    shouldRequestRemote: Boolean,
    viewerId: String
): Long {
    val deferredList = mutableListOf<Deferred<Long?>>()
    if (shouldRequestLocal) {
        deferredList.add(scope.async(Dispatchers.IO) {
            getProgressByVid(vid)
        })
    }
    // The network lookup starts before the bitrate-path one, so with both flags set, results
    // [null, -1, 5000] pick 5000.
    if (shouldRequestRemote) {
        deferredList.add(scope.async(Dispatchers.IO) {
            getNetworkProgress(localVideoVO, vid, viewerId)
        })
        deferredList.add(scope.async(Dispatchers.IO) {
            getProgressByPath(bitrate)
        })
    }
    // Results are awaited one after another, in the order the requests were started
    return deferredList.map { it.await() }.firstOrNull { it != null && it >= 0 }?.also { result ->
        // 1. 断言 result 在合理的范围
        require(result > 10L.minutes().toMillis())
        // 2. 断言 result 不能超过 video 总时长
        localVideoVO?.also { video ->
            require(result < video.duration2Millisecond - 10L.minutes().toMillis())
        }
    } ?: -1
}
