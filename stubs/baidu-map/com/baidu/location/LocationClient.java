package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Baidu location SDK's LocationClient (a device location service: plain
 * stand-in), with only the members this app calls. start() asks Android's LocationManager for
 * fixes (network, and GPS when the option allows it), every scan span or once when it is 0, and
 * hands each to the registered listeners as a BDLocation in the device's own (WGS-84)
 * coordinates. Without location permission or providers no fix arrives.
 */
public class LocationClient {

    private final Context context;
    private final List<BDLocationListener> listeners = new CopyOnWriteArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private LocationListener systemListener;

    public LocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void setLocOption(LocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    /**
     * Fixes come straight from Android's LocationManager in the device's own coordinates, whatever
     * coordinate type the option asks for, whereas Baidu's client converts each fix to the
     * requested coordinate type.
     */
    public void start() {
        if (systemListener != null) {
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return;
        }
        systemListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                deliver(location);
                if (option.scanSpan <= 0) {
                    stop();
                }
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        long interval = Math.max(option.scanSpan, 1000);
        try {
            for (String provider : manager.getProviders(true)) {
                boolean gps = LocationManager.GPS_PROVIDER.equals(provider);
                if ((gps && !option.openGps) || LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                    continue;
                }
                manager.requestLocationUpdates(provider, interval, 0f, systemListener, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            // No location permission: no fix is reported.
            systemListener = null;
        }
    }

    public void stop() {
        if (systemListener == null) {
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) {
            manager.removeUpdates(systemListener);
        }
        systemListener = null;
    }

    private void deliver(Location location) {
        BDLocation fix = new BDLocation(location.getLatitude(), location.getLongitude(), location.getAccuracy());
        // Only the GPS and network type codes are ever set in this stub, so the offline type is
        // never reported.
        fix.setLocType(LocationManager.GPS_PROVIDER.equals(location.getProvider()) ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation);
        for (BDLocationListener listener : listeners) {
            listener.onReceiveLocation(fix);
        }
    }
}
