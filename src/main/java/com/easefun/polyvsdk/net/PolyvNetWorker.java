/*
 * Every public method goes through request(), which opens an HttpURLConnection to the address
 * passed through PLVRetrofitHelper.serverUrl. It sets 15 s connect and read timeouts and a
 * User-Agent, writes a form body when there is one, and on a 2xx reads the body as UTF-8 text into
 * a type-1 result. The caller's lists are appended to, never cleared, so one pair of lists can
 * gather messages across several requests.
 */
package com.easefun.polyvsdk.net;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.easefun.polyvsdk.PolyvSDKClient;
import com.easefun.polyvsdk.PolyvSDKUtil;
import com.pelrinex.foundationsdk.net.PLVRetrofitHelper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Blocking HTTP requests to the video service (call them off the main thread). A request that
 * throws gives result type 2, a response other than 2xx gives type 3; the messages go into the
 * given lists.
 */
public class PolyvNetWorker {

    private static final int TIMEOUT_MS = 15000;

    @NonNull
    public static PolyvNetRequestResult getUrl2String(@Nullable Context context, @NonNull PolyvNetUrlVO url,
                                                      @NonNull List<String> exceptionList, @NonNull List<String> logList) {
        // Sends the SDK's name and version as the User-Agent.
        return request("GET", url, null, PolyvSDKClient.getSdkNameVersion(), exceptionList, logList);
    }

    /**
     * userAgent is the SDK name and version sent as User-Agent.
     */
    @NonNull
    public static PolyvNetRequestResult getUrl2String(@Nullable Context context, @NonNull PolyvNetUrlVO url, @NonNull String userAgent,
                                                      @NonNull List<String> logList, @NonNull List<String> exceptionList) {
        // Here logList comes before exceptionList, the reverse of the other overload; each is
        // passed on to request() in its proper place.
        return request("GET", url, null, userAgent, exceptionList, logList);
    }

    /**
     * params is the form body, "a=1&b=2".
     */
    @NonNull
    public static PolyvNetRequestResult postUrl2String(@Nullable Context context, @NonNull PolyvNetUrlVO url, @NonNull String params,
                                                       @NonNull List<String> exceptionList, @NonNull List<String> logList) {
        // The form is sent as UTF-8 with the form-urlencoded content type.
        return request("POST", url, params, PolyvSDKClient.getSdkNameVersion(), exceptionList, logList);
    }

    @NonNull
    private static PolyvNetRequestResult request(String method, PolyvNetUrlVO url, @Nullable String form, String userAgent,
                                                 List<String> exceptionList, List<String> logList) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(PLVRetrofitHelper.serverUrl(url.getOriginUrl())).openConnection();
            // Set before any body is written or the response is read, because the method can't
            // change once the connection is made.
            connection.setRequestMethod(method);
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestProperty("User-Agent", userAgent);
            if (form != null) {
                // Needed before getOutputStream; only requests that carry a form send a body.
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(form.getBytes(StandardCharsets.UTF_8));
                }
            }
            // Sends the request and waits for the status; any code outside 200 to 299, such as 404
            // or 500, gives type 3 with no body.
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                logList.add(method + " " + url + " response code " + code);
                return new PolyvNetRequestResult(3, null);
            }
            // A failure while reading the body is caught below, so a 2xx response with a broken
            // body still gives type 2.
            return new PolyvNetRequestResult(1, readAll(connection.getInputStream()));
        } catch (Exception e) {
            // Connect, timeout, write and read errors are all treated alike: one exception message
            // and one log line are added.
            exceptionList.add(PolyvSDKUtil.getExceptionFullMessage(e, -1));
            logList.add(method + " " + url + " failed");
            return new PolyvNetRequestResult(2, null);
        } finally {
            // Null when the URL could not be built or opened, so there is nothing to disconnect.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Package-private; closes the stream it is given, even when a read fails.
     */
    static String readAll(InputStream in) throws java.io.IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // Decoded only after all bytes are in, so multi-byte characters split across buffers
            // stay intact.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
