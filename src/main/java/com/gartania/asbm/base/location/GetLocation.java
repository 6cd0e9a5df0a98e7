/*
 * Runs a single high-accuracy AMap location request that includes address data, and passes only
 * successful fixes to the callback set through setLocationCallback. The client is created lazily
 * on the first getPositioning call and reused after that; destroyLocation stops it, releases it
 * and allows a fresh client on the next call.
 */
package com.gartania.asbm.base.location;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * 高德单次定位（带地址）。
 * getPositioning() 开始定位，成功时通过 setLocationCallback 设置的回调交回结果；
 * 定位失败或无法创建定位客户端时不回调。页面销毁时调用 destroyLocation()。
 */
public class GetLocation {

    /**
     * Stores the application context, so the location client never keeps a reference to the
     * caller's Activity.
     */
    private final Context context;
    private AMapLocationClient client;
    private OnLocationCallBack callBack;

    private final AMapLocationListener listener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // A null location or any non-success error code is dropped without notice, so callers
            // get no failure signal at all.
            if (location != null && location.getErrorCode() == AMapLocation.LOCATION_SUCCESS && callBack != null) {
                callBack.onGetLocationSuccess(location);
            }
        }
    };

    public GetLocation(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationCallback(OnLocationCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * 开始定位
     */
    public void getPositioning() {
        if (client == null) {
            try {
                // 定位 SDK 6.x 要求创建客户端前先调用隐私合规接口
                AMapLocationClient.updatePrivacyShow(context, true, true);
                // Both privacy calls run before the constructor on every client creation, and the
                // flags passed are always true.
                AMapLocationClient.updatePrivacyAgree(context, true);
                client = new AMapLocationClient(context);
            } catch (Exception e) {
                // On a failed creation the client stays null, so the next getPositioning call
                // tries again from scratch.
                e.printStackTrace();
                return;
            }
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // One-shot mode makes each startLocation yield a single fix; calling getPositioning
            // again on the same client asks for another.
            option.setOnceLocation(true);
            option.setNeedAddress(true);
            client.setLocationOption(option);
            client.setLocationListener(listener);
        }
        client.startLocation();
    }

    /**
     * 停止并释放定位
     */
    public void destroyLocation() {
        if (client != null) {
            // The client is stopped before it is destroyed, then set to null so a later
            // getPositioning builds a new, configured client.
            client.stopLocation();
            client.onDestroy();
            client = null;
        }
    }
}
