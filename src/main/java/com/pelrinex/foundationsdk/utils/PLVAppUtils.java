/*
 * Lets code without a Context reach the Application, its string resources and a main-thread check.
 */
package com.pelrinex.foundationsdk.utils;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

/**
 * Access to the running Application for code that has no Context at hand.
 */
public class PLVAppUtils {

    @Nullable
    private static Application app;

    /**
     * The process's Application, found through ActivityThread when none has been recorded yet.
     */
    @Nullable
    @SuppressLint("PrivateApi")
    public static Application getApp() {
        // Cached once found, so the reflective lookup repeats only until it succeeds.
        if (app == null) {
            try {
                // Calls ActivityThread.currentApplication by reflection; any failure leaves app
                // null, and the next call tries again.
                app = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (Exception ignored) {
                // no running application
            }
        }
        return app;
    }

    @Nullable
    public static String getString(@StringRes int id) {
        Application application = getApp();
        // Returns null instead of throwing when no Application can be found.
        return application == null ? null : application.getString(id);
    }

    public static boolean isMainThread() {
        // myLooper is null on a thread without a looper, which never equals the main looper, so
        // such threads get false.
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
