/*
 * One shared default instance, which preload uses when no config is passed.
 */
package com.pelrinex.video.cache.preload.config

/**
 * 预加载配置
 */
class PLVProxyCachePreloadConfig {

    companion object {
        @JvmStatic
        val globalConfig = PLVProxyCachePreloadConfig()
    }
}
