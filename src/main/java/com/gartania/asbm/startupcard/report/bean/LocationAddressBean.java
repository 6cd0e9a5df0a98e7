/*
 * Describes one place entry: address text, district, adcode, name, POI id, an AMap LatLonPoint
 * coordinate and a selection flag. Every field is public and also has an accessor, so reading or
 * writing either way has the same effect.
 */
package com.gartania.asbm.startupcard.report.bean;

import com.amap.api.services.core.LatLonPoint;

import java.io.Serializable;

/**
 * 位置地址Bean
 */

public class LocationAddressBean implements Serializable{

    /**
     * The only constructor, and it takes every field. Its parameter order (address, district,
     * adcode, ...) differs from the field declaration order. Because the first five parameters are
     * all Strings, positional arguments in the wrong order compile without error.
     */
    public LocationAddressBean(String address, String district, String adcode, String name, String poiID,
                               LatLonPoint point, boolean isSelected) {
        this.address = address;
        this.district = district;
        this.adcode = adcode;
        this.name = name;
        this.poiID = poiID;
        // Point is capitalized, so this unqualified assignment targets the field without needing
        // this.
        Point = point;
        this.isSelected = isSelected;
    }

    public String adcode;
    public String address;
    public String district;
    public String name;
    public String poiID;
    public LatLonPoint Point;
    /**
     * Set from the constructor argument and afterwards changed through setSelected(boolean). It is
     * read back through isSelected().
     */
    public boolean isSelected;

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPoiID() {
        return poiID;
    }

    public void setPoiID(String poiID) {
        this.poiID = poiID;
    }

    public LatLonPoint getPoint() {
        return Point;
    }

    public void setPoint(LatLonPoint point) {
        Point = point;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
