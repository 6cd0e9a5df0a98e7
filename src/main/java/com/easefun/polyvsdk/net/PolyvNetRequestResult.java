/*
 * Pairs a result type with an optional body; PolyvNetWorker sets the body only for type 1.
 */
package com.easefun.polyvsdk.net;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Result of a request to the video service: its type and the response body.
 */
public class PolyvNetRequestResult {

    /**
     * 1 成功，2 网络异常，3 服务器响应错误，4 数据错误，5 已停止
     */
    @IntDef({1, 2, 3, 4, 5})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ResultType {
    }

    /**
     * With source retention the allowed values are checked by lint only; any int is accepted at
     * runtime.
     */
    @ResultType
    private final int resultType;
    @Nullable
    private final String body;

    public PolyvNetRequestResult(@ResultType int resultType, @Nullable String body) {
        this.resultType = resultType;
        this.body = body;
    }

    @ResultType
    public int getResultType() {
        return resultType;
    }

    @Nullable
    public String getBody() {
        return body;
    }
}
