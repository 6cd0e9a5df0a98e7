/*
 * Debounces clicks: a single static timestamp is shared by every caller.
 */
package com.veldelia.safe.common.utils;

public class ButtonUtils {
    private static long lastClickTime;
    private static long intervalMillis = 1200;
    private static int defaultState = -1;

    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        // A call within 1200 ms of the last accepted click returns true and leaves the timestamp
        // unchanged, so clicks at 0, 1000 and 1300 ms give false, true and false.
        if (time - lastClickTime < intervalMillis) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
