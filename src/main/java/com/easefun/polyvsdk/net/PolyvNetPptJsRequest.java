/*
 * Runs one GET through PolyvNetWorker, then checks the body and parses it with
 * PolyvPptInfo.fromJs, adding a log line at each step that fails.
 */
package com.easefun.polyvsdk.net;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.easefun.polyvsdk.po.ppt.PolyvPptInfo;

import java.util.ArrayList;

/**
 * Fetches and parses a video's PPT js.
 */
public class PolyvNetPptJsRequest {

    /**
     * Type 3 for an empty body, 4 when the js holds no PPT description, else the request's type.
     */
    @NonNull
    public static PolyvNetPptJsRequestResult getPptJs(@Nullable Context context, @NonNull String vid, @NonNull PolyvNetUrlVO url) {
        ArrayList<String> exceptionList = new ArrayList<>();
        ArrayList<String> logList = new ArrayList<>();
        PolyvNetRequestResult result = PolyvNetWorker.getUrl2String(context, url, exceptionList, logList);
        // Network and server failures pass their own type through, with no PPT and an empty body;
        // the worker has already filled the lists.
        if (result.getResultType() != 1) {
            return new PolyvNetPptJsRequestResult(result.getResultType(), null, "", exceptionList, logList);
        }
        String body = result.getBody();
        if (TextUtils.isEmpty(body)) {
            logList.add("ppt js is empty");
            return new PolyvNetPptJsRequestResult(3, null, "", exceptionList, logList);
        }
        PolyvPptInfo pptInfo = PolyvPptInfo.fromJs(vid, body);
        if (pptInfo == null) {
            logList.add("ppt js is not valid");
            // The unparseable body is kept in the result so a caller can log or inspect it.
            return new PolyvNetPptJsRequestResult(4, null, body, exceptionList, logList);
        }
        // Both lists go into the result, carrying the worker's messages along with this method's.
        return new PolyvNetPptJsRequestResult(1, pptInfo, body, exceptionList, logList);
    }
}
