/*
 * Reads the current display width in pixels from the context's resources.
 */
package com.gartania.asbm.base.utils;

import android.content.Context;

/**
 * 屏幕尺寸
 */
public class SrceenUtils {

    /**
     * 屏幕宽度（px）
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
