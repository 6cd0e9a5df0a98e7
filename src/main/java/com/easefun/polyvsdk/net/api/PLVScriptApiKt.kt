@file:JvmName("PLVScriptApiKt")

package com.easefun.polyvsdk.net.api

import com.easefun.polyvsdk.PolyvSDKClient
import com.easefun.polyvsdk.net.manager.PLVNetWorkManager

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * access by domain "script.torlevo.net"
 */
private val apiScriptTorlevoNetLazy: Lazy<PLVScriptApi> = lazy {
    // Built once on the first read of apiScriptTorlevoNet, and lazy's default mode synchronizes that
    // build.
    createScriptApi()
}

// 通过域名“script.torlevo.net”访问的接口
val apiScriptTorlevoNet: PLVScriptApi
    get() = apiScriptTorlevoNetLazy.value

const val HOST_NAME_SCRIPT_TORLEVO_NET = "script.torlevo.net"

private fun createScriptApi(): PLVScriptApi {
    // Retrofit requires the base URL to end in '/'.
    return Retrofit
            .Builder()
            .baseUrl("https://${HOST_NAME_SCRIPT_TORLEVO_NET}/")
            .client(PLVNetWorkManager.createBaseDnsClient(PolyvSDKClient.getApplicationContext()).build()) // OkHttpClient
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(PLVScriptApi::class.java)
}
