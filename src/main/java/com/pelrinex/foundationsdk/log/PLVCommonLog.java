/*
 * Static logging shortcuts. Messages pass through String.valueOf, so null prints as "null", and
 * exception logs the full stack trace under a fixed tag.
 */
package com.pelrinex.foundationsdk.log;

import android.util.Log;

/**
 * The foundation SDK's log: a thin layer over android.util.Log.
 */
public class PLVCommonLog {

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void exception(Throwable t) {
        Log.e("PLVCommonLog", Log.getStackTraceString(t));
    }
}
