/*
 * Starts background preloading of a video into the proxy cache. The public entry first checks that
 * the cache module exists and proxy caching is enabled; if either check fails, it logs the message
 * and returns null instead of throwing. Otherwise it launches a job on a shared IO scope that
 * loads the video's metadata, picks a bitrate, builds the play URL and passes it to the cache
 * preloader, returning that Job.
 */
package com.easefun.polyvsdk.video

import com.easefun.polyvsdk.PolyvBitRate
import com.easefun.polyvsdk.PolyvSDKUtil
import com.easefun.polyvsdk.log.TorlevoCommonLog
import com.easefun.polyvsdk.util.PLVReflectionUtil
import com.pelrinex.video.cache.PLVProxyCacheProvider
import com.pelrinex.video.cache.preload.PLVProxyCachePreloadManager
import com.pelrinex.video.cache.preload.config.PLVProxyCachePreloadConfig
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * desc: 保利威视频预加载管理器
 */
object PLVPreloadManager {

    private val TAG = PLVPreloadManager::class.java.simpleName
    /**
     * SupervisorJob keeps one failed preload from cancelling the others sharing this scope;
     * uncaught errors are only logged.
     */
    private val preloadScope = CoroutineScope(Dispatchers.IO + SupervisorJob() + CoroutineExceptionHandler { _, exception ->
        TorlevoCommonLog.e(TAG, "preload error, exception = $exception")
        exception.printStackTrace()
    })

    /**
     * 将保利威视频预加载到缓存中，需要视频缓存模块并已开启代理缓存，否则将调用失败
     * @param vid 要预加载的视频id
     * @param bitrate 要预加载的视频的码率，为null则使用视频自动码率
     */
    @JvmOverloads
    @JvmStatic
    fun preloadToCache(vid: String, bitrate: PolyvBitRate? = null, proxyCachePreloadConfig: PLVProxyCachePreloadConfig = PLVProxyCachePreloadConfig.globalConfig): Job? = kotlin.runCatching {
        require(PLVReflectionUtil.hasVideoCache()) { "preloadToCache require video cache module" }
        require(PLVProxyCacheProvider.isProxyCacheEnable()) {
            "preloadToCache require setup proxy cache, call PLVProxyCacheProvider.setupProxyCacheServer() to setup proxy cache"
        }
    }.fold({
        preloadScope.launch {
            runCatching {
                requireNotNull(PolyvSDKUtil.loadVideoJSON2Video(vid))
            }.onFailure { exception ->
                TorlevoCommonLog.e(TAG, "preloadToCache load video json error, exception = $exception")
            }.getOrNull()?.let { vo ->
                if (vo.hlsPrivate > 0) {
                    TorlevoCommonLog.w(TAG, "preloadToCache failed because video hlsPrivate ${vo.hlsPrivate} > 0")
                    return@launch
                }
                // The requested bitrate number is capped at the video's dfNum, so asking for 3
                // when dfNum is 2 uses bitrate 2; a null bitrate falls back to ziDong.
                val bitRate = bitrate?.num?.let { PolyvBitRate.getBitRate(it.coerceAtMost(vo.dfNum)) } ?: PolyvBitRate.ziDong
                val playUrl = TorlevoVideoInnerUtil.getPlayUrl(PolyvSDKUtil.getPid(), bitRate, 1, false, false, vo)
                // Ends here if the job was cancelled while the metadata loaded, so a cancelled
                // preload never reaches the cache preloader.
                ensureActive()
                PLVProxyCachePreloadManager.preload(playUrl, config = proxyCachePreloadConfig)
            }
        }
    }, {
        TorlevoCommonLog.e(TAG, "preloadToCache error, msg = ${it.message}")
        null
    })
}
