/*
 * Guards preloading with the proxy-cache flag: a preload call only checks that the cache is
 * enabled and does nothing more.
 */
package com.pelrinex.video.cache.preload

import com.pelrinex.video.cache.PLVProxyCacheProvider
import com.pelrinex.video.cache.preload.config.PLVProxyCachePreloadConfig

/**
 * Preloads a video into the proxy cache. The proxy cache is not part of this build
 * ([PLVProxyCacheProvider.isProxyCacheEnable] is false), so there is nothing to preload into.
 */
object PLVProxyCachePreloadManager {

    @JvmStatic
    fun preload(url: String, config: PLVProxyCachePreloadConfig = PLVProxyCachePreloadConfig.globalConfig) {
        // check throws IllegalStateException with this message, so while the flag is false every
        // preload call throws.
        check(PLVProxyCacheProvider.isProxyCacheEnable()) { "proxy cache is not enabled, can not preload $url" }
    }
}
