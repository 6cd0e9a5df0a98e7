/*
 * Lazily builds the Retrofit client for the HLS video host on first access and exposes that host
 * name as a constant.
 */
package net.torlevo.android.player.business.scene.common.model.api

import com.pelrinex.foundationsdk.net.PLVRetrofitHelper

private val apiHlsVideoccNetLazy = lazy {
    PLVRetrofitHelper.createApi(PLVHlsVideoccApi::class.java, "https://hls.videocc.net/",
        PLVRetrofitHelper.userAgentOkHttpClient())
}

internal val apiHlsVideoccNet
    get() = apiHlsVideoccNetLazy.value

/**
 * HLS 视频服务器域名
 */
const val HOST_NAME_HLS_VIDEOCC_NET = "hls.videocc.net"
