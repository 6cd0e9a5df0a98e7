/*
 * Fetches a download token for a video by calling TorlevoVideoUtil.requestToken with the current
 * viewer's id and name and the current time. It returns the token string on success and null
 * otherwise, first logging the result type, message and any collected error messages.
 */
package com.easefun.polyvsdk.download.listener.sdk

import androidx.annotation.WorkerThread
import com.easefun.polyvsdk.PolyvSDKClient
import com.easefun.polyvsdk.download.listener.IPLVDownloaderTokenRequestListener
import com.easefun.polyvsdk.log.TorlevoCommonLog
import com.easefun.polyvsdk.video.TorlevoVideoUtil

/**
 * sdk版本下载数据的数据请求监听器
 */
object PLVDownloaderSDKTokenRequestListener : IPLVDownloaderTokenRequestListener {
    /**
     * Tag attached to every error log line written below.
     */
    private val TAG = PLVDownloaderSDKTokenRequestListener::class.java.simpleName

    /**
     * Callers must invoke this off the main thread.
     */
    @WorkerThread
    override fun onRequestToken(videoId: String, bitRate: Int): String? {
        val instance = PolyvSDKClient.getInstance()
        val viewer = instance.viewerInfo
        // Passed into requestToken and read back only on failure, to log each collected message.
        val errorMessages: ArrayList<String> = ArrayList<String>()
        val tokenVOResult = TorlevoVideoUtil.requestToken(
            PolyvSDKClient.getApplicationContext(),
            videoId,
            viewer.viewerId,
            viewer.viewerName,
            "", System.currentTimeMillis(),
            errorMessages,
            ArrayList()
        )
        // result type 1 means the token request succeeded
        if (tokenVOResult.resultType != 1) {
            try {
                val resultType = tokenVOResult.resultType
                val tokenVO = tokenVOResult.tokenVO
                TorlevoCommonLog.e(TAG, "request token failed, error type: $resultType, message: ${tokenVO.message}")
                for (errorMessage in errorMessages) {
                    TorlevoCommonLog.e(TAG, errorMessage)
                }
            } catch (throwable: Throwable) {
                // failures while logging are ignored
            }
            // Null tells the caller that no token is available for this video.
            return null
        }
        // Only reached when resultType is 1, so the nested token data is read just on success.
        val tokenVO = tokenVOResult.tokenVO
        val tokenDataVO = tokenVO.tokenDataVO
        return tokenDataVO.token
    }
}
