/*
 * Keeps small SDK settings in private SharedPreferences files. These are the chosen bitrate, a
 * one-time download-rewrite flag, a TS CDN address and Ali DNS key parts. Writers use apply, which
 * updates memory at once and saves to disk in the background. The TS CDN and DNS methods fall back
 * to the Application found through getApp when given a null context.
 */
package com.easefun.polyvsdk.util;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.easefun.polyvsdk.PolyvBitRate;
import com.easefun.polyvsdk.log.TorlevoCommonLog;

import java.util.Map;

public class TorlevoSharedPreferences {
    private static final String PREFS_VIDEO = "video";
    private static final String KEY_VIDEO_BITRATE = "video_bitrate";
    private static final String PREFS_GLOBAL_VERSION = "global_version";
    private static final String KEY_DOWNLOAD_REFORM = "global_version_download_reform_3";
    private static final String PREFS_TS_CDN = "ts_cdn";
    private static final String PREFS_AI_DNS = "ai_dns";
    @Nullable
    public static PolyvBitRate getBitRate(Context context) {
        int defaultType = -1;
        SharedPreferences preferences = context.getSharedPreferences(PREFS_VIDEO, Context.MODE_PRIVATE);
        int bitRateInt = preferences.getInt(KEY_VIDEO_BITRATE, defaultType);
        return PolyvBitRate.getBitRate(bitRateInt, null);
    }
    public static void setBitRate(@NonNull Context context, @NonNull PolyvBitRate torlevoBitRate) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_VIDEO, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putInt(KEY_VIDEO_BITRATE, torlevoBitRate.getNum());
        edit.apply();
    }

    /**
     * The flag lives under a fixed key, so renaming that key makes every install read false again
     * and rerun the playlist rewrite.
     */
    public static boolean getDownloadReform(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_GLOBAL_VERSION, Context.MODE_PRIVATE);
        return preferences.getBoolean(KEY_DOWNLOAD_REFORM, false);
    }

    public static void setDownloadReform(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_GLOBAL_VERSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putBoolean(KEY_DOWNLOAD_REFORM, true);
        edit.apply();
    }

    /**
     * Reads the running Application reflectively through
     * ActivityThread.currentActivityThread().getApplication(). Any reflection failure is logged
     * and gives null, which callers here treat as having no context.
     */
    public static Application getApp() {
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
            return (Application) activityThreadClass.getMethod("getApplication").invoke(activityThread);
        } catch (Exception e) {
            TorlevoCommonLog.exception(e);
            return null;
        }
    }
    /**
     * A null url is ignored, so an earlier stored address stays in place; a null context with no
     * Application stores nothing.
     */
    public static void setTsCdn(Context context, String url) {
        if (context == null) context = getApp();

        if (context == null) return;

        if (url != null) {
            SharedPreferences preferences = context.getSharedPreferences(PREFS_TS_CDN, Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = preferences.edit();
            edit.putString("ts_cdn", url);
            edit.apply();
        }
    }

    public static String getTsCdn(Context context) {
        if (context == null) context = getApp();

        if (context == null) return "";

        SharedPreferences preferences = context.getSharedPreferences(PREFS_TS_CDN, Context.MODE_PRIVATE);
        return preferences.getString("ts_cdn", "");
    }

    /**
     * All entries are written in one apply under their own keys; keyMap must not be null, since
     * its entrySet is read directly.
     */
    public static void setAliDnsKey(Context context, Map<String, String> keyMap) {
        if (context == null) context = getApp();

        if (context == null) return;

        SharedPreferences myDnsSharedPreferences = context.getSharedPreferences(PREFS_AI_DNS, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = myDnsSharedPreferences.edit();
        for (Map.Entry<String, String> eachEntry : keyMap.entrySet()) {
            edit.putString(eachEntry.getKey(), eachEntry.getValue());
        }
        edit.apply();
    }

    /**
     * Gives an empty string when no context can be found or the name was never stored.
     */
    public static String getAliDnsKey(Context context, String name) {
        if (context == null) context = getApp();

        if (context == null) return "";

        SharedPreferences myDnsSharedPreferences = context.getSharedPreferences(PREFS_AI_DNS, Context.MODE_PRIVATE);
        return myDnsSharedPreferences.getString(name, "");
    }
}
