/*
 * Builds a Retrofit client for one chosen base URL and hands out service proxies from it. A caller
 * picks a named server key, or uses the no-argument form, which reads a debug flag and host from
 * SpUtils. Both paths share one OkHttpClient and one Gson converter, and they wire in the RxJava
 * call adapter. Call getInstance before getServer.
 */
package com.gartania.asbm.base.networkrequests;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.gartania.asbm.base.utils.SpUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitHelper {
    private static RetrofitHelper instance;
    /**
     * getClient presets a 30 s connect timeout, and the chained connectTimeout here replaces it.
     * All three timeouts end at one minute.
     */
    private OkHttpClient client = getClient().
            readTimeout(1, TimeUnit.MINUTES).   //设置读取超时时间
            connectTimeout(1, TimeUnit.MINUTES).  //设置请求超时时间
            writeTimeout(1, TimeUnit.MINUTES).  //设置写入超时时间
            build();
    GsonConverterFactory factory = GsonConverterFactory.create(new GsonBuilder()
            .create());
    private Retrofit mRetrofit = null;
    private Context mCntext;

    private RetrofitHelper(Context context) {
        this.mCntext = context;
        init();
    }

    private RetrofitHelper(Context context, String baseAddress) {
        this.mCntext = context;
        init(baseAddress);
    }


    /**
     * Every call builds a fresh helper and overwrites the static field, so each call re-reads its
     * arguments.
     */
    public static RetrofitHelper getInstance(Context context, String baseAddress) {
        instance = new RetrofitHelper(context, baseAddress);
        return instance;
    }

    /**
     * Also rebuilds on every call, so a change to the SpUtils debug settings takes effect the next
     * time this runs.
     */
    public static RetrofitHelper getInstance(Context context) {
        instance = new RetrofitHelper(context);
        return instance;
    }

    private void init(String baseAddress) {
        resetApp(baseAddress);
    }

    private void init() {
        resetApp();
    }


    private void resetApp(String baseAddress){
        // baseAddress must be one of the four keys below. Any other value matches no case and
        // leaves mRetrofit null, and a null key throws NullPointerException from the string
        // switch.
        switch (baseAddress){
            case "aqsc":
                mRetrofit = new Retrofit.Builder()
                        .baseUrl("http://safety-api.example/")
                        .client(client)
                        .addConverterFactory(factory)
                        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                        .build();
                break;
            case "BASE_ADDRESS_GS":
                mRetrofit = new Retrofit.Builder()
                        .baseUrl("http://gs-api.example/")
                        .client(client)
                        .addConverterFactory(factory)
                        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                        .build();
                break;
            case "WEB_VIEW_BASE_ADDRESS":
                mRetrofit = new Retrofit.Builder()
                        .baseUrl("http://survey.example/HealthSurvey/Survey/add/id/1/")
                        .client(client)
                        .addConverterFactory(factory)
                        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                        .build();
                break;
            case "BASE_ADDRESS_RUNBA":
                mRetrofit = new Retrofit.Builder()
                        .baseUrl("http://main-api.example/")
                        .client(client)
                        .addConverterFactory(factory)
                        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                        .build();
                break;
        }
    }

    private void resetApp() {
        //从sp获取baseUrl
        if (SpUtils.getBoolean(mCntext, "is_debug", false)) {
            //调试模式才返回拼接好的地址
            mRetrofit = new Retrofit.Builder()
                    .baseUrl("http://" + SpUtils.getString(mCntext, "joint_tune_url", "") + "/")
                    .client(client)
                    .addConverterFactory(factory)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
        } else {
            //否则返回正式url
            mRetrofit = new Retrofit.Builder()
                    .baseUrl("http://api.example")
                    .client(client)
                    .addConverterFactory(factory)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
        }
    }

    /**
     * Creates a new RetrofitService proxy on each call from whichever mRetrofit the last
     * initialisation built.
     */
    public RetrofitService getServer() {
        return mRetrofit.create(RetrofitService.class);
    }

    /**
     * 获取接口
     */
    public <T> T getServer(Class<T> service){
        // Generic form for any Retrofit interface. It uses the same base URL, client, converter
        // and adapter.
        return mRetrofit.create(service);
    }



    /**
     * Returns an unbuilt builder so that the field initializer can chain further timeouts before
     * build().
     */
    private OkHttpClient.Builder getClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(30, TimeUnit.SECONDS);
        return builder;
    }
}
