/*
 * Builds URL-encoded form bodies for two kinds of log and posts them to one fixed log address.
 * Each send passes that address and a 15 s timeout to the inherited init, takes the inherited
 * netUtils field and hands a posting task to the inherited getData. A missing NetUtils or a failed
 * post is only logged. NetUtils does the actual POST with HttpURLConnection and turns any non-2xx
 * code or exception into false.
 */
package com.easefun.polyvsdk.log;

import androidx.annotation.NonNull;

import com.pelrinex.foundationsdk.net.PLVRetrofitHelper;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;

/**
 * Sends log records (JSON) to the log server, one after another on a background thread.
 */
public class TorlevoELogStore extends TorlevoNetUtilsApi {

    private static final String ELOG_URL = "https://elog.media.example/v4/log";

    public void sendVodLog(@NonNull String userId, @NonNull String sdkNameVersion, @NonNull String json) {
        // Every value is encoded so that a json containing & or = can't split the form; for
        // example "a b&c" becomes "a+b%26c".
        send("ltype=2&userId=" + encode(userId) + "&version=" + encode(sdkNameVersion) + "&log=" + encode(json));
    }

    public void sendLiveLog(@NonNull String channelId, @NonNull String roomId, @NonNull String sessionId, @NonNull String version, @NonNull String json) {
        send("ltype=52&channelId=" + encode(channelId) + "&roomId=" + encode(roomId) + "&sessionId=" + encode(sessionId)
                + "&version=" + encode(version) + "&log=" + encode(json));
    }

    private void send(final String form) {
        init(new NetUtils.NetBean(ELOG_URL, 15000));
        // Copied to a final local so the task uses the NetUtils present at send time, not whatever
        // the field holds when the task runs.
        final NetUtils utils = netUtils;
        getData(() -> {
            // Failures are logged and dropped; nothing retries.
            if (utils == null || !utils.post(form)) {
                TorlevoCommonLog.e("TorlevoELogStore", "send log failed");
            }
        });
    }

    private static String encode(String value) {
        // Returns an empty value instead of throwing if encoding fails, so the field is still
        // sent.
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Result callback of a request.
     */
    public interface NetUtilOnListener {
        void on();
    }

    /**
     * Posts forms to one address.
     */
    public static class NetUtils {

        private final NetBean bean;

        private NetUtils(NetBean bean) {
            this.bean = bean;
        }

        /**
         * The only way to build one, since the constructor is private.
         */
        public static NetUtils withNeatBean(NetBean bean) {
            return new NetUtils(bean);
        }

        /**
         * True on a 2xx response.
         */
        public boolean post(String form) {
            HttpURLConnection connection = null;
            try {
                // The address goes through PLVRetrofitHelper.serverUrl first, as in
                // PolyvNetWorker.
                connection = (HttpURLConnection) new URL(PLVRetrofitHelper.serverUrl(bean.url)).openConnection();
                connection.setRequestMethod("POST");
                connection.setConnectTimeout(bean.timeoutMs);
                connection.setReadTimeout(bean.timeoutMs);
                // Must come before getOutputStream, which otherwise refuses to write a body.
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(form.getBytes(StandardCharsets.UTF_8));
                }
                // getResponseCode sends the written body and waits for the reply.
                int code = connection.getResponseCode();
                return code >= 200 && code < 300;
            } catch (Exception e) {
                // Any failure, including a timeout after bean.timeoutMs, becomes false.
                return false;
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }

        /**
         * now: interrupt running requests; otherwise let queued ones finish.
         */
        public void shutdown(ExecutorService executorService, boolean now) {
            // A null executor is ignored, and neither branch waits for the tasks to finish.
            if (executorService == null) {
                return;
            }
            if (now) {
                executorService.shutdownNow();
            } else {
                executorService.shutdown();
            }
        }

        /**
         * Address and timeout of the requests.
         */
        public static class NetBean {
            /**
             * Read only by post(), for the address and for both the connect and read timeouts.
             */
            private final String url;
            private final int timeoutMs;

            public NetBean(String url, int timeoutMs) {
                this.url = url;
                this.timeoutMs = timeoutMs;
            }
        }
    }
}
