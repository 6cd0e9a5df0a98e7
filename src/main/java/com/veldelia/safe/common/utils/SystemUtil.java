/*
 * Returns the device brand and model as reported by android.os.Build.
 */
package com.veldelia.safe.common.utils;

import android.os.Build;

/**
 * 设备信息
 */
public class SystemUtil {

    /**
     * 手机厂商
     */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * 手机型号
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }
}
