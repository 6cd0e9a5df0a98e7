/*
 * Holds one server instance, created with the object, and returns it from every
 * getProxyCacheServer call. @JvmStatic lets Java call both functions as static methods.
 */
package com.pelrinex.video.cache

/**
 * Entry of the optional video proxy-cache module. No proxy cache server is part of this build, so
 * the cache is never enabled and play URLs are used as they are.
 */
object PLVProxyCacheProvider {

    private val server = PLVProxyCacheServer()

    @JvmStatic
    fun isProxyCacheEnable(): Boolean = false

    @JvmStatic
    fun getProxyCacheServer(): PLVProxyCacheServer = server

    class PLVProxyCacheServer internal constructor() {

        /**
         * Without a running proxy the URL is returned unchanged.
         */
        @JvmOverloads
        fun getProxyUrl(url: String, headers: Map<String, String>? = null): String = url
    }
}
