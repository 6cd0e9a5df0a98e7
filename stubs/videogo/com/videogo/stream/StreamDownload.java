/*
 * Each start runs on a new thread; stop sets a volatile flag that is checked before each 8 KB
 * write and cancels any call in flight, after which the partial file is deleted and STOPPED is
 * reported.
 */
package com.videogo.stream;

import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EZOpenSDKListener;
import com.videogo.openapi.EzvizAPI;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for the camera cloud device SDK (a device service: plain stand-in): downloads a
 * recording from the camera cloud's API into a file on its own thread and reports the result to
 * the callback (onErrorCode too when the callback is an EZStreamDownloadCallbackEx).
 */
abstract class StreamDownload {

    private final String outputPath;
    private EZOpenSDKListener.EZStreamDownloadCallback callback;
    protected String secretKey;
    private volatile Call call;
    private volatile boolean stopped;

    StreamDownload(String outputPath) {
        this.outputPath = outputPath;
    }

    public void setStreamDownloadCallback(EZOpenSDKListener.EZStreamDownloadCallback callback) {
        this.callback = callback;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    abstract Request request(String accessToken);

    public void start() {
        stopped = false;
        new Thread(this::download, "record-download").start();
    }

    public void stop() {
        stopped = true;
        Call c = call;
        if (c != null) {
            c.cancel();
        }
    }

    private void download() {
        Request request = request(EZOpenSDK.getInstance().getEZAccessToken().getAccessToken());
        if (request == null) {
            fail(EZOpenSDKListener.EZStreamDownloadError.ERROR_EZSTREAM_DOWNLOAD_START, -1);
            return;
        }
        File file = new File(outputPath);
        try {
            call = EzvizAPI.client().newCall(request);
            try (Response response = call.execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    fail(response.code() == 429
                            ? EZOpenSDKListener.EZStreamDownloadError.ERROR_EZSTREAM_DOWNLOAD_MAX_CONNECTIONS
                            : EZOpenSDKListener.EZStreamDownloadError.ERROR_EZSTREAM_DOWNLOAD_FAILED, response.code());
                    return;
                }
                if (file.getParentFile() != null) {
                    file.getParentFile().mkdirs();
                }
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        if (stopped) {
                            break;
                        }
                        out.write(buffer, 0, n);
                    }
                }
            }
            if (stopped) {
                file.delete();
                fail(EZOpenSDKListener.EZStreamDownloadError.ERROR_EZSTREAM_DOWNLOAD_STOPPED, -1);
            } else if (callback != null) {
                callback.onSuccess(outputPath);
            }
        } catch (Exception e) {
            file.delete();
            fail(stopped ? EZOpenSDKListener.EZStreamDownloadError.ERROR_EZSTREAM_DOWNLOAD_STOPPED
                    : EZOpenSDKListener.EZStreamDownloadError.ERROR_EZSTREAM_DOWNLOAD_FAILED, -1);
        }
    }

    /**
     * The raw code, which is -1 when there is no HTTP status, goes to onErrorCode before onError.
     */
    private void fail(EZOpenSDKListener.EZStreamDownloadError error, int code) {
        if (callback instanceof EZOpenSDKListener.EZStreamDownloadCallbackEx) {
            ((EZOpenSDKListener.EZStreamDownloadCallbackEx) callback).onErrorCode(code);
        }
        if (callback != null) {
            callback.onError(error);
        }
    }
}
