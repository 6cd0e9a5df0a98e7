/*
 * Draws a full-screen countdown layer above other windows and ends the app's process when the time
 * runs out. show inflates and adds the overlay on its first successful call, sending the user to
 * the overlay permission screen if drawing over other apps is not allowed, then starts a timer
 * whose ticks rewrite the text. When the timer finishes it calls closeApp, which stops the timer,
 * removes the overlay, makes later activities finish as soon as they are created and exits the
 * process.
 */
package com.gartania.asbm.startupcard.report.mvp;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.veldelia.safe.R;

public class CountdownOverlay {
    private WindowManager windowManager;
    private View overlayView;
    private TextView countdownText;
    private CountDownTimer countdownTimer;
    /**
     * The application context lets the overlay outlive any single activity and is what closeApp
     * tests against Application.
     */
    private Context appContext; // 应用上下文

    public CountdownOverlay(Context context) {
        // 保存应用上下文
        this.appContext = context.getApplicationContext();
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    /**
     * millisInFuture is in milliseconds; each call starts a new timer.
     */
    public void show(int millisInFuture) {
        // The view is built and added only when none is attached, so repeated calls reuse the same
        // overlay.
        if (overlayView == null) {
            // 加载悬浮视图布局
            overlayView = LayoutInflater.from(appContext).inflate(R.layout.dialog_countdown, null);
            countdownText = overlayView.findViewById(R.id.tv_countdown);

            // 设置窗口参数
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT, // 全屏宽度
                    WindowManager.LayoutParams.MATCH_PARENT, // 全屏高度
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ?
                            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY :
                            WindowManager.LayoutParams.TYPE_PHONE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, // 允许点击透传
                    PixelFormat.TRANSLUCENT
            );

            // 检查悬浮窗权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(appContext)) {
                // Without the permission the system settings screen is opened instead; NEW_TASK is
                // needed to start an activity from a non-activity context.
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                appContext.startActivity(intent);
                // Clearing the view makes the next show call try inflation and the permission
                // check again; no countdown starts on this path.
                overlayView = null;
                return;
            }

            windowManager.addView(overlayView, params);
        }

        startCountdown(millisInFuture);
    }

    private void startCountdown(int millisInFuture) {
        // Ticks arrive once per second until the remaining time reaches zero.
        countdownTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors the value, so 4500 ms left is shown as 4 seconds.
                long secondsLeft = millisUntilFinished / 1000;
                countdownText.setText(String.format("剩余时间: %d秒", secondsLeft));
            }

            @Override
            public void onFinish() {
                // Expiry of the timer ends the whole process through closeApp.
                closeApp();
            }
        }.start();
    }

    /**
     * Public, so it may also be called before the timer expires; it cancels the timer first so no
     * later tick or finish touches the removed view, then removes the overlay and ends the process
     * with System.exit(0).
     */
    public void closeApp() {
        // 停止计时器
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }

        // 移除悬浮窗
        if (overlayView != null && windowManager != null) {
            windowManager.removeView(overlayView);
            // Clearing the reference keeps a second call from removing the same view twice.
            overlayView = null;
        }

        // 之后创建的Activity立即关闭
        if (appContext instanceof Application) {
            // The callback is registered just before the process exits, so any activity created in
            // that window is finished at creation.
            Application application = (Application) appContext;
            application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    // Only creation is intercepted; activities already running are left to the
                    // process exit.
                    activity.finish();
                }

                @Override
                public void onActivityStarted(@NonNull Activity activity) {

                }

                @Override
                public void onActivityResumed(@NonNull Activity activity) {

                }

                @Override
                public void onActivityPaused(@NonNull Activity activity) {

                }

                @Override
                public void onActivityStopped(@NonNull Activity activity) {

                }

                @Override
                public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

                }

                @Override
                public void onActivityDestroyed(@NonNull Activity activity) {

                }
            });
        }

        // 结束应用进程
        System.exit(0);
    }

}
