/*
 * Lazily builds the elog API client for the elog host and exposes it with that host name and the
 * log type codes that separate on-demand from live video events.
 */
package net.torlevo.android.player.business.scene.common.model.api

import com.pelrinex.foundationsdk.net.PLVRetrofitHelper

private val apiElogTorlevoNetLazy: Lazy<PLVElogApi> = lazy {
    PLVRetrofitHelper.createApi(PLVElogApi::class.java, "https://elog.torlevo.net/",
        PLVRetrofitHelper.userAgentOkHttpClient())
}

/**
 * Kotlin's default lazy is synchronized, so concurrent first reads build one client.
 */
internal val apiElogTorlevoNet: PLVElogApi
    get() = apiElogTorlevoNetLazy.value

/**
 * 端上埋点服务器域名。
 */
const val HOST_NAME_ELOG_TORLEVO_NET = "elog.torlevo.net"

/**
 * 点播视频的埋点类型
 */
const val ELOG_LTYPE_ANDROID_VOD = 2

/**
 * ltype=52：直播视频的埋点类型
 */
const val ELOG_LTYPE_ANDROID_LIVE = 52
