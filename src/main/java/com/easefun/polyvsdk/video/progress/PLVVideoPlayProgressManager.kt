/*
 * Finds where to resume a video, in milliseconds. It can ask the remote play-progress API for the
 * viewer's position, or read progress stored locally, keyed either by vid or by playback path,
 * through the PolyvSDKClient services. getPlayProgress is the blocking entry point: it runs a
 * coroutine block built from the two search flags and every lookup input, and returns -1 when that
 * block throws.
 */
package com.easefun.polyvsdk.video.progress

import androidx.annotation.WorkerThread

import com.easefun.polyvsdk.PolyvSDKClient
import com.easefun.polyvsdk.log.TorlevoCommonLog
import com.easefun.polyvsdk.net.api.apiScriptTorlevoNet
import com.easefun.polyvsdk.vo.PolyvPathProgressVO
import com.easefun.polyvsdk.vo.PolyvVideoProgressVO
import com.easefun.polyvsdk.vo.PolyvVideoVO

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull

object PLVVideoPlayProgressManager{
    private const val TAG = "PLVVideoPlayProgressManager"
    suspend fun getNetworkProgress(video: PolyvVideoVO?, videoId: String?, viewerId: String?): Long?{
        // A missing input, or a video without keep-play, gives null instead of 0, so "no lookup"
        // stays distinct from a zero position.
        if (video == null || !video.isKeepPlay || viewerId.isNullOrBlank() || videoId == null) {
            return null
        }
        // Drops the last underscore and what follows it, so "abc_1" becomes "abc". An id without
        // an underscore, such as "abc", is used whole.
        val vid: String = videoId.substringBeforeLast("_") ?: return null

        val result = runCatching {
            // The timeout is 3 × 1000 = 3000 ms, and a timeout yields null. A response without cts
            // becomes 0, not null, while cts 125 becomes 125000.
            withTimeoutOrNull(3L.toMillis()){
                val playProgress = apiScriptTorlevoNet.getPlayProgress(vid, viewerId)
                val time = playProgress?.cts
                TorlevoCommonLog.d(TAG, "=== time is $time")
                time.toMillis()
            }
        }

        // Any exception is printed and then turned into null.
        result.onFailure { it.printStackTrace() }.getOrNull()?.let { return it }
        return null
    }
    suspend fun getProgressByPath(path: String?): Long? {
        if (path != null) {
            val instance: PolyvSDKClient = PolyvSDKClient.getInstance()

            val pathProgress: PolyvPathProgressVO? = instance.pathProgressService.getPathProgress(path)
            // Stored progress is converted to Long as it is, with no unit conversion. It is null
            // when nothing is recorded for the path.
            val progress : Long? = pathProgress?.progress?.toLong()
            TorlevoCommonLog.d(TAG, "=== 通过路径查找进度，当前path是：$path 进度是： $progress")
            return progress
        }
        return null
    }
    suspend fun getProgressByVid(vid: String?): Long? {
        if (vid != null) {
            val instance: PolyvSDKClient = PolyvSDKClient.getInstance()

            val videoProgress: PolyvVideoProgressVO? = instance.videoProgressService.getVideoProgress(vid)
            val progress : Long? = videoProgress?.progress?.toLong()
            TorlevoCommonLog.d(TAG, "=== 通过vid查找进度，当前vid是：$vid 进度是： $progress")
            return progress
        }
        return null
    }
    /**
     * runBlocking holds the calling thread until the whole block finishes, so this must not be
     * called on the main thread.
     */
    @WorkerThread
    fun getPlayProgress(video: PolyvVideoVO?, videoId: String?, viewerId: String?, playPath: String?, searchNetworkProgress : Boolean, searchLocalProgress: Boolean) : Long{
        val result = runCatching {
            runBlocking(block = PLVVideoPlayProgressManagerGetPlayProgressInlinedRunCatchingLambda1(this@PLVVideoPlayProgressManager, searchNetworkProgress, video, videoId, viewerId, searchLocalProgress, playPath))
        }
        // -1 means the lookup threw, which keeps it distinct from null results inside the block.
        return result.onFailure { it.printStackTrace() }.getOrDefault(-1L)
    }
    // Seconds to milliseconds; null counts as 0
    private fun Long?.toMillis(): Long = this?.times(1000) ?: 0L
}
