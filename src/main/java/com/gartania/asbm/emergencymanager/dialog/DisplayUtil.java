/*
 * Converts dp to pixels and reads the screen size, all from the display metrics of the given
 * context's resources.
 */
package com.gartania.asbm.emergencymanager.dialog;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * dp / px 转换与屏幕尺寸
 */
public class DisplayUtil {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel. For
        // example, at density 2.75, 10 dp gives 27.5 + 0.5 = 28.0, which becomes 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Same result as dip2px; both names stay available to callers.
     */
    public static int dp2px(Context context, float dpValue) {
        return dip2px(context, dpValue);
    }

    /**
     * Returns widthPixels from the context's current display metrics, with no dp conversion.
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }
}
