/*
 * A null message is logged as "null".
 */
package com.videogo.util;

import android.util.Log;

/**
 * Stand-in for the camera cloud device SDK's log (a device service: plain stand-in).
 */
public class LogUtil {

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }
}
