/*
 * Builds a new Retrofit instance on each getInstance call. It points at the address NetConstants
 * gives for the key under the environment in force at that moment, and getServer exposes the
 * RetrofitService API. All instances share one lazily created OkHttpClient, whose interceptor adds
 * the saved login token to every outgoing request.
 */
package com.veldelia.safe.common.network.manage;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.veldelia.safe.common.AppManager;
import com.veldelia.safe.common.network.constant.NetConstants;
import com.veldelia.safe.common.utils.SpUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 实例: 地址由 NetConstants 按 base-URL key 和当前环境给出,
 * 每个请求带上登录后保存的 token (请求头 token)
 */
public class RetrofitHelper {

    /**
     * Shared by every RetrofitHelper and created once, under the class lock, in getClient.
     */
    private static OkHttpClient client;
    private static final GsonConverterFactory factory = GsonConverterFactory.create(new GsonBuilder().create());
    private final Retrofit mRetrofit;

    private RetrofitHelper(Context context, String baseUrlKey) {
        // The base URL is fixed when the helper is built, so an environment change reaches only
        // helpers created after it.
        mRetrofit = new Retrofit.Builder()
                .baseUrl(NetConstants.getBaseUrl(context, baseUrlKey))
                .client(getClient())
                .addConverterFactory(factory)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    public static RetrofitHelper getInstance(Context context) {
        return new RetrofitHelper(context, null);
    }

    public static RetrofitHelper getInstance(Context context, String baseUrlKey) {
        return new RetrofitHelper(context, baseUrlKey);
    }

    /**
     * Creates a new service proxy on every call, so a caller making several requests can keep the
     * returned instance.
     */
    public RetrofitService getServer() {
        return mRetrofit.create(RetrofitService.class);
    }

    /**
     * synchronized so that concurrent first calls cannot build two clients.
     */
    private static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .readTimeout(1, TimeUnit.MINUTES)     //设置读取超时时间
                    .connectTimeout(1, TimeUnit.MINUTES)  //设置请求超时时间
                    .writeTimeout(1, TimeUnit.MINUTES)    //设置写入超时时间
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        // The token is read from SpUtils on every request instead of once, so
                        // login and logout take effect on the next call without rebuilding the
                        // client. With no AppManager instance, no token is added.
                        String token = AppManager.getInstance() == null ? ""
                                : SpUtils.getString(AppManager.getInstance(), "token", "");
                        // A token header the request already carries is left as it is, and an
                        // empty saved token adds nothing.
                        if (!TextUtils.isEmpty(token) && request.header("token") == null) {
                            request = request.newBuilder().header("token", token).build();
                        }
                        return chain.proceed(request);
                    })
                    .build();
        }
        return client;
    }
}
