/*
 * Wraps android.util.Log under one fixed tag, with a static flag that gates only the debug level.
 */
package com.hikvision.cloud.sdk.util;

import android.util.Log;

/**
 * The SDK's log: debug lines only in debug mode (CloudOpenSDK.setLogDebugMode), errors always.
 */
public class LogUtils {

    private static final String TAG = "CloudOpenSDK";
    private static boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    public static void deBug(String msg) {
        if (debugMode) {
            // String.valueOf turns a null message into the text "null" instead of failing.
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
