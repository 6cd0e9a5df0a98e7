/*
 * Converts between the platform's brightness and music-volume scales and a 0-100 percentage for
 * player controls. Brightness is changed only on the given window, not system-wide, and the stored
 * window value is then what getBrightness reads back.
 */
package com.pelrinex.foundationsdk.utils;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.provider.Settings;
import android.view.WindowManager;

/**
 * Window brightness and music volume as percentages (0-100).
 */
public class PLVControlUtils {

    /**
     * The window's own brightness when set, otherwise the system brightness.
     */
    public static int getBrightness(Activity activity) {
        float windowBrightness = activity.getWindow().getAttributes().screenBrightness;
        // A negative window value (-1) means the window does not override the system brightness;
        // otherwise the value lies in 0..1.
        if (windowBrightness >= 0) {
            // Example: 0.5 becomes 50.
            return Math.round(windowBrightness * 100);
        }
        // System brightness runs 0-255 and defaults to 255 if the setting cannot be read. Example:
        // 128 gives round(50.196) = 50.
        int system = Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 255);
        return Math.round(system * 100f / 255);
    }

    public static void setBrightness(Activity activity, int brightness) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // Clamps to 0-100 before scaling to 0..1, so 150 becomes 1.0 and -5 becomes 0.
        params.screenBrightness = Math.max(0, Math.min(100, brightness)) / 100f;
        activity.getWindow().setAttributes(params);
    }

    public static int getVolume(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // The check on max avoids dividing by zero. Example: volume 7 of max 15 gives round(46.67)
        // = 47.
        return max == 0 ? 0 : Math.round(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 100f / max);
    }

    public static void setVolume(Context context, int volume) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Example: 50 percent of max 15 gives round(7.5) = 8; flag 0 changes the volume without
        // showing the system volume UI.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, Math.round(Math.max(0, Math.min(100, volume)) * max / 100f), 0);
    }
}
