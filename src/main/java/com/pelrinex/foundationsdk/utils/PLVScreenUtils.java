/*
 * Toggles the window's fullscreen flag to hide or restore the status bar. The flag stays set until
 * cleared, so every hide needs a matching show.
 */
package com.pelrinex.foundationsdk.utils;

import android.app.Activity;
import android.view.WindowManager;

public class PLVScreenUtils {

    public static void hideStatusBar(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static void showStatusBar(Activity activity) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
