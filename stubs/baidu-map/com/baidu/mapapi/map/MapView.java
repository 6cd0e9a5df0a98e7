package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

/**
 * Stand-in for the Baidu map SDK's MapView (a map service: plain stand-in), with only the members
 * this app calls. It draws no map tiles; it holds the BaiduMap, shows its info window's view and
 * reports the map loaded after its first layout.
 */
public class MapView extends FrameLayout {

    private final BaiduMap map = new BaiduMap(this);
    private InfoWindow infoWindow;
    private Point zoomControlsPosition;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaiduMap getMap() {
        return map;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        post(map::onLoaded);
    }

    /**
     * The view is centred in the map and lifted by yOffset, whatever the window's position; Baidu
     * anchors it above that point on the map.
     */
    void showInfoWindow(InfoWindow window) {
        if (infoWindow != null) {
            removeView(infoWindow.view);
        }
        infoWindow = window;
        if (window != null && window.view != null) {
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            params.bottomMargin = -window.yOffset;
            addView(window.view, params);
        }
    }

    public void setZoomControlsPosition(Point position) {
        this.zoomControlsPosition = position;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        removeAllViews();
        infoWindow = null;
    }
}
