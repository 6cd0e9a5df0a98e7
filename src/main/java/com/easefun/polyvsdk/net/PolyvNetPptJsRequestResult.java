/*
 * Immutable holder built by PolyvNetPptJsRequest: a PPT is present only with type 1, and the js
 * text is kept for types 1 and 4 and is empty otherwise.
 */
package com.easefun.polyvsdk.net;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.easefun.polyvsdk.po.ppt.PolyvPptInfo;

import java.util.ArrayList;

/**
 * Result of fetching a video's PPT js: type (see {@link PolyvNetRequestResult.ResultType}), the
 * parsed PPT and the js text.
 */
public class PolyvNetPptJsRequestResult {

    @PolyvNetRequestResult.ResultType
    private final int resultType;
    /**
     * Null unless the type is 1.
     */
    @Nullable
    private final PolyvPptInfo pptInfo;
    @NonNull
    private final String body;
    /**
     * Stored and returned as given, not copied, so the caller's list and the result's list are the
     * same object.
     */
    @NonNull
    private final ArrayList<String> exceptionList;
    @NonNull
    private final ArrayList<String> logList;

    public PolyvNetPptJsRequestResult(@PolyvNetRequestResult.ResultType int resultType, @Nullable PolyvPptInfo pptInfo, @NonNull String body) {
        // Starts both lists empty, for results built without any messages.
        this(resultType, pptInfo, body, new ArrayList<>(), new ArrayList<>());
    }

    public PolyvNetPptJsRequestResult(@PolyvNetRequestResult.ResultType int resultType, @Nullable PolyvPptInfo pptInfo, @NonNull String body,
                                      @NonNull ArrayList<String> exceptionList, @NonNull ArrayList<String> logList) {
        this.resultType = resultType;
        this.pptInfo = pptInfo;
        this.body = body;
        this.exceptionList = exceptionList;
        this.logList = logList;
    }

    @PolyvNetRequestResult.ResultType
    public int getResultType() {
        return resultType;
    }

    @Nullable
    public PolyvPptInfo getPptInfo() {
        return pptInfo;
    }

    @NonNull
    public String getBody() {
        return body;
    }

    @NonNull
    public ArrayList<String> getExceptionList() {
        // Returns the same list object each time, so a caller's changes show in later calls.
        return exceptionList;
    }

    @NonNull
    public ArrayList<String> getLogList() {
        return logList;
    }
}
