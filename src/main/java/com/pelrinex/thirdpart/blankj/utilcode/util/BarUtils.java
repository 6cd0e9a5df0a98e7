/*
 * Looks up the height in pixels of each system bar by its platform resource name, using system
 * resources so no Context is needed.
 */
package com.pelrinex.thirdpart.blankj.utilcode.util;

import android.content.res.Resources;

/**
 * System bar heights, read from the platform's dimensions.
 */
public final class BarUtils {

    private BarUtils() {
    }

    public static int getStatusBarHeight() {
        return dimension("status_bar_height");
    }

    public static int getNavBarHeight() {
        return dimension("navigation_bar_height");
    }

    private static int dimension(String name) {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier(name, "dimen", "android");
        // An id of 0 means the platform has no such dimension, and the height reported is then 0.
        return id == 0 ? 0 : res.getDimensionPixelSize(id);
    }
}
