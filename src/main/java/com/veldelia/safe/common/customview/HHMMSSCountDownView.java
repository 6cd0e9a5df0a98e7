/*
 * Shows a remaining time that does not tick on its own. The owner sets the page length first and
 * then calls setTime with each new count of learned seconds.
 */
package com.veldelia.safe.common.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * 每页学习的剩余时间 HH:mm:ss: 每页总时长 (秒) 减去已学习时长 (秒)
 */
public class HHMMSSCountDownView extends AppCompatTextView {

    private long perPageTimeLength;

    public HHMMSSCountDownView(Context context) {
        super(context);
    }

    public HHMMSSCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HHMMSSCountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 每页总时长 (秒)
     */
    public void setPer_page_time_length(long seconds) {
        this.perPageTimeLength = seconds;
    }

    /**
     * 已学习时长 (秒)
     */
    public void setTime(long learnedSeconds) {
        // Clamped at zero, so learning past the page length shows 00:00:00. Example: a length of
        // 600 with 135 learned gives 465 seconds, shown as 00:07:45.
        long remain = Math.max(0, perPageTimeLength - learnedSeconds);
        setText(String.format(Locale.getDefault(), "%02d:%02d:%02d", remain / 3600, remain % 3600 / 60, remain % 60));
    }
}
