/*
 * Lazily builds the quality and view reporting client for the prtas host on first access, and
 * exposes that host name as a constant.
 */
package net.torlevo.android.player.business.scene.common.model.api

import com.pelrinex.foundationsdk.net.PLVRetrofitHelper

private val apiPrtasVideoccNetLazy: Lazy<PLVPrtasApi> = lazy {
    PLVRetrofitHelper.createApi(PLVPrtasApi::class.java, "https://prtas.videocc.net/",
        PLVRetrofitHelper.userAgentOkHttpClient())
}

internal val apiPrtasVideoccNet: PLVPrtasApi
    get() = apiPrtasVideoccNetLazy.value

/**
 * 视频上报服务器域名。
 */
const val HOST_NAME_PRTAS_VIDEOCC_NET = "prtas.videocc.net"
