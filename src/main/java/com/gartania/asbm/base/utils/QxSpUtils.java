/*
 * Stores the menu-permission strings in their own private preferences file, apart from other
 * settings, so clear wipes them all at once without touching anything else.
 */
package com.gartania.asbm.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 菜单权限的单独存储，退出登录时整体清空
 */
public class QxSpUtils {

    private static final String NAME = "qx_permission";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        // apply writes in the background, though a read right after it already sees the new value.
        sp(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    /**
     * 清空全部权限
     */
    public static void clear(Context context) {
        sp(context).edit().clear().apply();
    }
}
