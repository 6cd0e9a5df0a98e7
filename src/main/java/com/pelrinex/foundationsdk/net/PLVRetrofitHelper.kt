package com.pelrinex.foundationsdk.net

import com.pelrinex.foundationsdk.log.qos.loading.PLVQosLoadingTracerInterceptor
import com.pelrinex.foundationsdk.net.retrofit.ResultCallAdapterFactory
import com.pelrinex.foundationsdk.net.security.PLVSecurityInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit set-up shared by the player's APIs: Gson bodies, Result return types, the security
 * (signing) and QoS interceptors, and the SDK's User-Agent.
 */
object PLVRetrofitHelper {

    private const val USER_AGENT = "torlevo-android-sdk/2.1.6"

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("User-Agent", USER_AGENT).build())
            }
            .addInterceptor(PLVSecurityInterceptor)
            .addInterceptor(PLVQosLoadingTracerInterceptor)
            .build()
    }

    @JvmStatic
    fun userAgentOkHttpClient(): OkHttpClient = client

    @JvmStatic
    fun <T> createApi(apiClass: Class<T>, baseUrl: String, okHttpClient: OkHttpClient): T =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addCallAdapterFactory(ResultCallAdapterFactory)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(apiClass)
}
