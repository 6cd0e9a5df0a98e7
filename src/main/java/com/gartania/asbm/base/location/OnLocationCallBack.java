/*
 * Receives the location that GetLocation delivers, and only when a fix succeeds.
 */
package com.gartania.asbm.base.location;

import com.amap.api.location.AMapLocation;

/**
 * 定位成功回调（定位失败时不回调）
 */
public interface OnLocationCallBack {

    void onGetLocationSuccess(AMapLocation location);
}
