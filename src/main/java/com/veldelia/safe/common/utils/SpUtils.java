/*
 * Reads and writes typed values in the private config preferences file. Lists are stored as JSON
 * strings through GsonUtil, so getDataList can rebuild them from an element class. NetConstants
 * and RetrofitHelper read their environment and token from here.
 */
package com.veldelia.safe.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * SharedPreferences 存取 (登录信息、token、用户设置等); 列表以 Gson JSON 保存
 */
public class SpUtils {

    private static final String NAME = "config";

    private static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        // apply updates memory at once and disk in the background, so a read right after sees the
        // new value.
        sp(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    /**
     * 保存列表 (JSON)
     */
    public static <T> void setDataList(Context context, String key, List<T> list) {
        // A null list is saved as an empty string, which getDataList reads back as an empty list,
        // not null.
        putString(context, key, list == null ? "" : GsonUtil.toJson(list));
    }

    /**
     * 读取列表, 没有时返回空列表
     */
    public static <T> List<T> getDataList(Context context, String key, Class<T> cls) {
        String json = getString(context, key, "");
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        // The element type comes only from cls, so a stored list must be read with a matching
        // class; text that is not a JSON array throws.
        return GsonUtil.fromJsonList(json, cls);
    }
}
