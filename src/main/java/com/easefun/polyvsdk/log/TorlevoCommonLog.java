/*
 * Static wrappers that forward a tag and a message to android.util.Log at the matching level.
 */
package com.easefun.polyvsdk.log;

import android.util.Log;

import java.util.List;

/**
 * The video SDK's log: a thin layer over android.util.Log.
 */
public class TorlevoCommonLog {

    public static void d(String tag, String msg) {
        // String.valueOf turns a null message into the text "null" before it is logged.
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void exception(Throwable t) {
        // Logged at error level under this class's own tag, with the full stack trace as the
        // message.
        Log.e("TorlevoCommonLog", Log.getStackTraceString(t));
    }

    /**
     * Logs each line of both lists as an error.
     */
    public static void printError(String tag, List<String> logList, List<String> exceptionList) {
        // Log lines come first, then exception lines; a null list is skipped.
        if (logList != null) {
            for (String log : logList) {
                e(tag, log);
            }
        }
        if (exceptionList != null) {
            for (String exception : exceptionList) {
                e(tag, exception);
            }
        }
    }
}
