/*
 * Gives a base OkHttp builder that callers can extend before they build it.
 */
package com.easefun.polyvsdk.net.manager;

import android.content.Context;

import androidx.annotation.Nullable;

import com.easefun.polyvsdk.PolyvSDKClient;
import com.pelrinex.foundationsdk.net.PLVRetrofitHelper;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * OkHttp set-up of the video SDK's Retrofit APIs: timeouts and the SDK's User-Agent. Host names are
 * resolved by the system DNS (HTTPDNS is not enabled, see PolyvSDKClient.getHttpDnsService).
 */
public class PLVNetWorkManager {

    public static OkHttpClient.Builder createBaseDnsClient(@Nullable Context context) {
        // Interceptors run in the order added: the server interceptor sees the request first, then
        // the User-Agent is set on the request passed down. header() replaces any User-Agent
        // already present rather than adding a second one.
        return new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(PLVRetrofitHelper.serverInterceptor)
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("User-Agent", PolyvSDKClient.getSdkNameVersion()).build()));
    }
}
