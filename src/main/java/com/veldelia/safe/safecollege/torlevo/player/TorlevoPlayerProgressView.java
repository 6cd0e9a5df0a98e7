package com.veldelia.safe.safecollege.torlevo.player;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.veldelia.safe.safecollege.torlevo.util.TorlevoScreenUtils;

/**
 * The seek target shown in the middle of the player during a swipe: "&gt;&gt; mm:ss / mm:ss" forward
 * or "&lt;&lt; mm:ss / mm:ss" backward; it hides when the swipe ends.
 */
public class TorlevoPlayerProgressView extends FrameLayout {

    private final TextView progressText;
    private int maxValue;

    public TorlevoPlayerProgressView(Context context) {
        this(context, null);
    }

    public TorlevoPlayerProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        progressText = new TextView(context);
        progressText.setTextColor(Color.WHITE);
        progressText.setBackgroundColor(0x99000000);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        progressText.setPadding(pad, pad, pad, pad);
        addView(progressText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setVisibility(GONE);
    }

    /**
     * The duration (ms) of the video.
     */
    public void setViewMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public void resetMaxValue() {
        maxValue = 0;
        setVisibility(GONE);
    }

    /**
     * position and duration in ms; a negative position shows as 0.
     */
    public void setViewProgressValue(int position, int duration, boolean end, boolean forward) {
        if (end) {
            setVisibility(GONE);
            return;
        }
        int total = duration > 0 ? duration : maxValue;
        int shown = Math.max(0, Math.min(position, total > 0 ? total : position));
        progressText.setText((forward ? ">> " : "<< ") + TorlevoScreenUtils.formatTime(shown) + " / " + TorlevoScreenUtils.formatTime(total));
        setVisibility(VISIBLE);
    }
}
