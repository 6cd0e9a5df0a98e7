package com.videogo.openapi;

/**
 * Stand-in for the camera cloud device SDK (a device service: plain stand-in): results of local
 * recording and of record downloads.
 */
public class EZOpenSDKListener {

    public enum EZStreamDownloadError {
        ERROR_EZSTREAM_DOWNLOAD_START, ERROR_EZSTREAM_DOWNLOAD_MAX_CONNECTIONS, ERROR_EZSTREAM_DOWNLOAD_FAILED,
        ERROR_EZSTREAM_DOWNLOAD_STOPPED
    }

    public interface EZStreamDownloadCallback {
        void onSuccess(String filePath);

        void onError(EZStreamDownloadError error);
    }

    /** Also reports a numeric error code next to the error kind. */
    public abstract static class EZStreamDownloadCallbackEx implements EZStreamDownloadCallback {
        public abstract void onErrorCode(int errorCode);
    }
}
