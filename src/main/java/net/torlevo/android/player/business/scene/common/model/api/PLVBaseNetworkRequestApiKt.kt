/*
 * Creates the Retrofit client for PLVBaseNetworkRequestApi once, on first use, with a user-agent
 * OkHttp client.
 */
package net.torlevo.android.player.business.scene.common.model.api

import com.pelrinex.foundationsdk.net.PLVRetrofitHelper

private val baseNetworkRequestLazy = lazy {
    PLVRetrofitHelper.createApi(PLVBaseNetworkRequestApi::class.java, "https://example.com/",
        PLVRetrofitHelper.userAgentOkHttpClient())
}

/**
 * Reads the lazy value on each access, so the client is built at first read.
 */
internal val baseNetworkRequest
    get() = baseNetworkRequestLazy.value
