package com.veldelia.safe.safecollege.torlevo.util;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

import com.veldelia.safe.R;

/**
 * Screen helpers of the course player.
 */
public class TorlevoScreenUtils {

    /**
     * In portrait, gives the player area (R.id.view_layout) the full width and a 16:9 height; in
     * landscape it fills the screen.
     */
    public static void generateHeight16_9(Activity activity) {
        View playerLayout = activity.findViewById(R.id.view_layout);
        if (playerLayout == null) {
            return;
        }
        ViewGroup.LayoutParams params = playerLayout.getLayoutParams();
        if (params == null) {
            return;
        }
        boolean portrait = activity.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = portrait ? width * 9 / 16 : ViewGroup.LayoutParams.MATCH_PARENT;
        playerLayout.setLayoutParams(params);
    }

    /**
     * "mm:ss", or "h:mm:ss" from an hour on.
     */
    public static String formatTime(int millis) {
        int seconds = Math.max(0, millis / 1000);
        int hours = seconds / 3600;
        int minutes = seconds / 60 % 60;
        int secs = seconds % 60;
        return hours > 0 ? String.format("%d:%02d:%02d", hours, minutes, secs) : String.format("%02d:%02d", minutes, secs);
    }
}
