/*
 * Lazily builds the Retrofit client for the player host with a user-agent OkHttp client on first
 * access, and exposes that host name as a constant.
 */
package net.torlevo.android.player.business.scene.common.model.api

import com.pelrinex.foundationsdk.net.PLVRetrofitHelper

private val apiPlayerTorlevoNetLazy: Lazy<PLVPlayerApi> = lazy {
    PLVRetrofitHelper.createApi(PLVPlayerApi::class.java, "https://player.torlevo.net/",
        PLVRetrofitHelper.userAgentOkHttpClient())
}

internal val apiPlayerTorlevoNet: PLVPlayerApi
    get() = apiPlayerTorlevoNetLazy.value

/**
 * 播放器服务器域名。
 */
const val HOST_NAME_PLAYER_TORLEVO_NET = "player.torlevo.net"
