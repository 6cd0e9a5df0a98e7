package com.alibaba.sdk.android.tbrest.utils;

import android.util.Log;

/**
 * Stand-in for the Alibaba Cloud tbrest LogUtil, with only the member this app calls: writes to
 * the Android log.
 */
public class LogUtil {

    private static final String TAG = "tbrest";

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
