/*
 * Reports whether the optional video cache module is on the classpath by trying to load one of its
 * classes; the class is not used beyond the check.
 */
package com.easefun.polyvsdk.util;

/**
 * Checks for optional modules by class presence.
 */
public class PLVReflectionUtil {

    private static final String VIDEO_CACHE_CLASS = "com.pelrinex.video.cache.PLVProxyCacheProvider";

    public static boolean hasVideoCache() {
        try {
            // Class.forName also initializes the class it loads, so the class's static code runs
            // the first time this succeeds.
            Class.forName(VIDEO_CACHE_CLASS);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
