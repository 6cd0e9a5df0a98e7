/*
 * Lazily builds the API host client with a user-agent OkHttp client on first access, and exposes
 * that host name as a constant.
 */
package net.torlevo.android.player.business.scene.common.model.api

import com.pelrinex.foundationsdk.net.PLVRetrofitHelper

private val apiApiTorlevoNetLazy: Lazy<PLVTorlevoApi> = lazy {
    PLVRetrofitHelper.createApi(PLVTorlevoApi::class.java, "https://api.torlevo.net/",
        PLVRetrofitHelper.userAgentOkHttpClient())
}

internal val apiApiTorlevoNet: PLVTorlevoApi
    get() = apiApiTorlevoNetLazy.value

/**
 * API 服务器域名。
 */
const val HOST_NAME_API_TORLEVO_NET = "api.torlevo.net"
