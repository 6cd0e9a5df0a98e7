/*
 * OkHttp interceptor that writes each call to the SDK's debug log. level is volatile, so it can be
 * switched from any thread and takes effect on the next request. Lines go through LogUtils.deBug,
 * so nothing prints unless debug mode is also on.
 */
package com.hikvision.cloud.sdk.http;

import com.hikvision.cloud.sdk.util.LogUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each request line and answer status (BODY also logs the answer body); NONE logs nothing.
 */
public class HttpLoggingInterceptor implements Interceptor {

    public enum Level {
        NONE, BODY
    }

    private volatile Level level = Level.NONE;

    public void setLevel(Level level) {
        this.level = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // With NONE, the request passes straight through and the body copy below is skipped.
        if (level == Level.NONE) {
            return chain.proceed(request);
        }
        LogUtils.deBug("--> " + request.method() + " " + request.url());
        Response response = chain.proceed(request);
        // peekBody copies at most 65536 bytes and leaves the response body unread for the caller;
        // a larger body appears cut short in the log.
        LogUtils.deBug("<-- " + response.code() + " " + request.url() + " " + response.peekBody(64 * 1024).string());
        return response;
    }
}
