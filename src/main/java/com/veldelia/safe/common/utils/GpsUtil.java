/*
 * Reports whether location is usable by asking the system LocationManager whether either the GPS
 * or the network provider is enabled.
 */
package com.veldelia.safe.common.utils;

import android.content.Context;
import android.location.LocationManager;

/**
 * 定位服务是否打开
 */
public class GpsUtil {

    /**
     * GPS 或网络定位任一打开即为 true
     */
    public static boolean isOPen(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A missing location service counts as off.
        if (locationManager == null) {
            return false;
        }
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
