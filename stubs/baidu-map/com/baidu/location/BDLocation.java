package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's BDLocation, with only the members this app reads: one
 * position fix (degrees, accuracy radius in metres).
 */
public class BDLocation {

    private final double latitude;
    private final double longitude;
    private final float radius;

    public BDLocation(double latitude, double longitude, float radius) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }
}
