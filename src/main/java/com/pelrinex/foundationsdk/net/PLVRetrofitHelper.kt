/*
 * Builds the one shared OkHttp client and the Retrofit API objects for the player's HTTP calls.
 * Interceptors run in the order they are added: each request first has its address rewritten, then
 * gets the User-Agent header, then passes the security and QoS interceptors. Signing therefore
 * sees the rewritten address.
 */
package com.pelrinex.foundationsdk.net

import com.pelrinex.foundationsdk.log.qos.loading.PLVQosLoadingTracerInterceptor
import com.pelrinex.foundationsdk.net.retrofit.ResultCallAdapterFactory
import com.pelrinex.foundationsdk.net.security.PLVSecurityInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit set-up shared by the player's APIs: Gson bodies, Result return types, the security
 * (signing) and QoS interceptors, and the SDK's User-Agent.
 */
object PLVRetrofitHelper {

    private const val USER_AGENT = "torlevo-android-sdk/2.1.6"

    /**
     * Kotlin's lazy is synchronized by default, so concurrent first calls still build exactly one
     * client.
     */
    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .addInterceptor(serverInterceptor)
            .addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("User-Agent", USER_AGENT).build())
            }
            .addInterceptor(PLVSecurityInterceptor)
            .addInterceptor(PLVQosLoadingTracerInterceptor)
            .build()
    }

    /**
     * The setting "torlevo.server" (a system property such as http://127.0.0.1:8090): when it is
     * set, every http(s) request of the video SDK goes to that server, path and query kept, instead
     * of the vendor host that the code names. Unset, addresses stay as they are.
     */
    @JvmStatic
    fun serverUrl(url: String): String {
        // Read on every call, so a property change takes effect on the next request; trimEnd
        // removes every trailing slash, not just one.
        val server = System.getProperty("torlevo.server")?.trimEnd('/')
        // An unset or empty property, or a URL without an http or https scheme, leaves the URL
        // unchanged.
        if (server.isNullOrEmpty() || !(url.startsWith("http://") || url.startsWith("https://"))) return url
        val pathStart = url.indexOf('/', url.indexOf("://") + 3)
        return server + if (pathStart < 0) "" else url.substring(pathStart)
    }

    /** Applies [serverUrl] to each request of an OkHttp client. */
    @JvmField
    val serverInterceptor = Interceptor { chain ->
        val request = chain.request()
        val url = serverUrl(request.url.toString())
        // Rebuilds the request only when the address actually changed; otherwise it passes on the
        // original request object.
        chain.proceed(if (url == request.url.toString()) request else request.newBuilder().url(url).build())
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
