/*
 * Carries the outcome of one PPT zip URL lookup. It holds a result type, the zip URL, and the
 * exception and log lines gathered during the request, so that a failure can be reported later
 * with its context. TorlevoPptDownloader creates one per attempt and reads it back when deciding
 * whether to continue or report.
 */
package com.easefun.polyvsdk.download.ppt;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.easefun.polyvsdk.net.PolyvNetRequestResult;

import java.util.ArrayList;

/**
 * Result of asking the server for a PPT zip URL. In TorlevoPptDownloader, type 1 is success and 5
 * means stopped. Every non-success result carries an empty zipUrl.
 */
@SuppressWarnings("WeakerAccess")
public class TorlevoNetPptZipRequestResult {

    @PolyvNetRequestResult.ResultType
    private final int resultType;

    private final String zipUrl;

    @Nullable
    private ArrayList<String> exceptionList = null;

    @Nullable
    private ArrayList<String> logList = null;

    /**
     * Full form used once a request has actually run; the two lists are stored by reference, so
     * lines the caller adds afterwards also appear here.
     */
    public TorlevoNetPptZipRequestResult(@PolyvNetRequestResult.ResultType int resultType,
                                       @NonNull String zipUrl,
                                       @NonNull ArrayList<String> exceptionList,
                                       @NonNull ArrayList<String> logList) {
        super();
        this.resultType = resultType;
        this.zipUrl = zipUrl;
        this.exceptionList = exceptionList;
        this.logList = logList;
    }

    /**
     * Short form leaves both lists null; TorlevoPptDownloader uses it for its initial placeholder
     * and for the stopped result.
     */
    public TorlevoNetPptZipRequestResult(@PolyvNetRequestResult.ResultType int resultType, String zipUrl){
        this.resultType = resultType;
        this.zipUrl = zipUrl;
    }

    /**
     * 结果类型
     *
     * @return PolyvNetRequestResult.ResultType
     */
    @PolyvNetRequestResult.ResultType
    public int getResultType() {
        return resultType;
    }

    public String getZipUrl() {
        return zipUrl;
    }

    /**
     * Null when the two-argument constructor was used, and the same holds for getLogList.
     */
    @Nullable
    public ArrayList<String> getExceptionList() {
        return exceptionList;
    }

    @Nullable
    public ArrayList<String> getLogList() {
        return logList;
    }

    @Override
    public String toString() {
        return "TorlevoNetPptZipRequestResult{" +
                "resultType=" + resultType +
                ", zipUrl='" + zipUrl + '\'' +
                ", exceptionList=" + exceptionList +
                ", logList=" + logList + '}';
    }
}
