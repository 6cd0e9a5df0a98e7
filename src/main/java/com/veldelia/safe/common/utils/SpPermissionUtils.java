/*
 * Stores permission strings in their own private preferences file, so delete can wipe them all
 * without touching the main config store.
 */
package com.veldelia.safe.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 用户权限缓存 (单独一份存储, 切换账号时整体清除)
 */
public class SpPermissionUtils {

    private static final String NAME = "permission";

    private static SharedPreferences sp(Context context) {
        // Going through the application context means every caller reaches the same file, whatever
        // context is passed.
        return context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    /**
     * 清除全部权限缓存
     */
    public static void delete(Context context) {
        // apply clears in memory at once and writes to disk in the background, so reads right
        // after see no entries.
        sp(context).edit().clear().apply();
    }
}
