/*
 * Keeps a playback page's orientation and its fullscreen button in step. The button switches
 * between portrait and landscape, and portrait and landscape each set the button's checked state
 * to match. An optional sensor mode lets orientation follow the device. Call postOnStart and
 * postOnStop from the page's onStart and onStop so the sensor mode is locked while away and
 * resumed on return.
 */
package com.veldelia.safe.common.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;

import com.veldelia.safe.common.customview.zoomlayout.CheckTextButton;

/**
 * 播放页横竖屏切换: 全屏按钮切换横/竖屏; 开启重力感应后跟随手机方向
 */
public class ScreenOrientationHelper {

    private final Activity activity;
    private final CheckTextButton fullscreenButton;
    /**
     * Set by enableSensorOrientation and cleared by disableSensorOrientation; the lifecycle hooks
     * act only while it is true.
     */
    private boolean sensorEnabled;

    public ScreenOrientationHelper(Activity activity, CheckTextButton fullscreenButton) {
        this.activity = activity;
        this.fullscreenButton = fullscreenButton;
        if (fullscreenButton != null) {
            fullscreenButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Treats checked as landscape, so a click while checked goes to portrait and
                    // otherwise to landscape; each method then sets the checked state explicitly.
                    if (ScreenOrientationHelper.this.fullscreenButton.isChecked()) {
                        portrait();
                    } else {
                        landscape();
                    }
                }
            });
        }
    }

    public void portrait() {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (fullscreenButton != null) {
            fullscreenButton.setChecked(false);
        }
    }

    public void landscape() {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        if (fullscreenButton != null) {
            fullscreenButton.setChecked(true);
        }
    }

    public void enableSensorOrientation() {
        sensorEnabled = true;
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    }

    public void disableSensorOrientation() {
        // Only clears the flag. The current orientation stays until portrait, landscape or another
        // call changes it.
        sensorEnabled = false;
    }

    /**
     * 页面回到前台时恢复重力感应
     */
    public void postOnStart() {
        if (sensorEnabled) {
            // Returns to SENSOR only if sensor mode was on when the page left.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }
    }

    /**
     * 页面进入后台时固定当前方向
     */
    public void postOnStop() {
        if (sensorEnabled) {
            // LOCKED holds whatever orientation is current while the page is stopped.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
        }
    }
}
