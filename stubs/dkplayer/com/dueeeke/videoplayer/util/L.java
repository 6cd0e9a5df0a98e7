package com.dueeeke.videoplayer.util;

import android.util.Log;

/**
 * Stand-in for DKPlayer's log util L, with only the member this app calls.
 */
public class L {

    private static final String TAG = "DKPlayer";

    private L() {
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
