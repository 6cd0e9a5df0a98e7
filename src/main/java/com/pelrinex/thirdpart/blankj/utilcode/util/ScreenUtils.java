/*
 * Reports the display width and height in pixels from the display metrics of the system resources,
 * without needing a Context.
 */
package com.pelrinex.thirdpart.blankj.utilcode.util;

import android.content.res.Resources;

/**
 * Screen size in pixels.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
