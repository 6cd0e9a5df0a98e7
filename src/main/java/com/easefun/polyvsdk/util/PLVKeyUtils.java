/*
 * Builds the Ali DNS key and IV by joining two Base64-decoded UTF-8 halves. One half comes from
 * saved preferences and the other from a string resource with the same name.
 */
package com.easefun.polyvsdk.util;

import android.util.Base64;

import com.easefun.polyvsdk.log.TorlevoCommonLog;

public class PLVKeyUtils {
    private static final String resourceType = "string";
    private static final String charsetName = "UTF-8";
    private static final String aliDnsKeyName = "aliDnsAuthKey";
    private static final String aliDnsIvName = "aliDnsAuthIv";

    /**
     * The preference half comes first and the resource half second. getIdentifier looks the
     * resource up by name in the app package. Any failure yields an empty string, such as a
     * missing resource or a null Application from getApp.
     */
    private static String decodeAliDnsValue(String name) {
        String encoded;
        try {
            String encoded1 = TorlevoSharedPreferences.getAliDnsKey(TorlevoSharedPreferences.getApp(), name);
            String code1 = new String(Base64.decode(encoded1, Base64.DEFAULT), charsetName);
            String encoded2 = TorlevoSharedPreferences.getApp().getString(TorlevoSharedPreferences.getApp().getResources().getIdentifier(name, resourceType, TorlevoSharedPreferences.getApp().getPackageName()));
            String code2 = new String(Base64.decode(encoded2, Base64.DEFAULT), charsetName);
            encoded = code1 + code2;
        } catch (Exception e) {
            encoded = "";
            TorlevoCommonLog.exception(e);
        }
        return encoded;
    }

    public static String getAliIv() {
        return decodeAliDnsValue(aliDnsIvName);
    }

    public static String getAliKey() {
        return decodeAliDnsValue(aliDnsKeyName);
    }
}
