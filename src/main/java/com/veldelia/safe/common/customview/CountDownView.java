/*
 * Builds its display in code as a row of five TextViews, created in the constructor so every
 * styling setter has a target. The remaining seconds live in countTime. setCountTime clamps and
 * shows them, and startCountDown schedules a one-second tick on a main-thread Handler. Each tick
 * decrements, redraws and posts itself again until it reaches zero. The setters return this so
 * calls can be chained. destoryCountDownView stops any posted tick.
 */
package com.veldelia.safe.common.customview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

/**
 * 倒计时 时:分:秒 (考试剩余时间)
 * setCountTime(秒) 后 startCountDown() 每秒减一, 到 0 时回调 CountDownEndListener;
 * 时、分、秒和两个冒号各为一个 TextView, 可分别设置样式。
 */
public class CountDownView extends LinearLayout {

    /**
     * Maps each option to a Gravity value for the per-TextView gravity setters. START and END
     * follow the layout direction instead of fixed left and right.
     */
    public enum CountDownViewGravity {
        GRAVITY_CENTER(Gravity.CENTER),
        GRAVITY_LEFT(Gravity.START | Gravity.CENTER_VERTICAL),
        GRAVITY_RIGHT(Gravity.END | Gravity.CENTER_VERTICAL),
        GRAVITY_TOP(Gravity.TOP | Gravity.CENTER_HORIZONTAL),
        GRAVITY_BOTTOM(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

        private final int gravity;

        CountDownViewGravity(int gravity) {
            this.gravity = gravity;
        }
    }

    public interface CountDownEndListener {
        void onCountDownEnd();
    }

    private final TextView hourTv;
    private final TextView hourColonTv;
    private final TextView minuteTv;
    private final TextView minuteColonTv;
    private final TextView secondTv;
    /**
     * Bound to the main looper, so ticks run and update the TextViews on the UI thread, whichever
     * thread starts the countdown.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Seconds left. It never goes negative, because setCountTime clamps it and the tick only
     * decrements while it is above zero.
     */
    private long countTime;
    private CountDownEndListener countDownEndListener;

    /**
     * Runs one second after it is posted. Example: with countTime at 2, the first run shows
     * 00:00:01 and posts again; the next run shows 00:00:00, does not post again, and calls the
     * end listener. If countTime is already 0, the run calls the listener at once without
     * redrawing.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (countTime > 0) {
                countTime--;
                showTime();
            }
            if (countTime > 0) {
                handler.postDelayed(this, 1000);
            } else if (countDownEndListener != null) {
                countDownEndListener.onCountDownEnd();
            }
        }
    };

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        hourTv = addText("00");
        hourColonTv = addText(":");
        minuteTv = addText("00");
        minuteColonTv = addText(":");
        secondTv = addText("00");
    }

    /**
     * Each child gets its own wrap-content LinearLayout.LayoutParams, which setSize and setMargins
     * later cast and change.
     */
    private TextView addText(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        addView(tv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return tv;
    }

    /**
     * Splits countTime into hours, minutes and seconds, so 3725 seconds shows 01:02:05. Hours have
     * no cap: 360000 seconds shows 100 in the hour field.
     */
    private void showTime() {
        hourTv.setText(String.format(Locale.getDefault(), "%02d", countTime / 3600));
        minuteTv.setText(String.format(Locale.getDefault(), "%02d", countTime % 3600 / 60));
        secondTv.setText(String.format(Locale.getDefault(), "%02d", countTime % 60));
    }

    /**
     * 倒计时总秒数
     */
    public CountDownView setCountTime(long seconds) {
        // Negative input becomes 0. The display updates at once, but nothing ticks until
        // startCountDown is called.
        countTime = Math.max(0, seconds);
        showTime();
        return this;
    }

    public CountDownView startCountDown() {
        // Removing the tick first keeps repeated starts from running two ticks per second. The
        // first decrement comes after one second, not immediately.
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, 1000);
        return this;
    }

    public CountDownView setCountDownEndListener(CountDownEndListener listener) {
        this.countDownEndListener = listener;
        return this;
    }

    /**
     * 停止倒计时 (页面销毁时)
     */
    public void destoryCountDownView() {
        // Clearing the listener means a later startCountDown still counts down but reports no end
        // unless a listener is set again.
        handler.removeCallbacks(tick);
        countDownEndListener = null;
    }

    /**
     * Converts dp to pixels with the current display metrics. Callers truncate the result to int.
     */
    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Zero or negative dp keeps wrap-content in that dimension. Example: widthDp 10 at density 2.5
     * gives 25 px, and heightDp 0 stays wrap-content. The cast truncates, so 3 dp at density 1.5
     * gives 4 px.
     */
    private static void setSize(TextView tv, int widthDp, int heightDp, float density) {
        LayoutParams params = (LayoutParams) tv.getLayoutParams();
        params.width = widthDp > 0 ? (int) (widthDp * density) : LayoutParams.WRAP_CONTENT;
        params.height = heightDp > 0 ? (int) (heightDp * density) : LayoutParams.WRAP_CONTENT;
        tv.setLayoutParams(params);
    }

    /**
     * The margins are given in dp and truncated after conversion. Calling setLayoutParams makes
     * the parent lay the view out again.
     */
    private void setMargins(TextView tv, float left, float top, float right, float bottom) {
        LayoutParams params = (LayoutParams) tv.getLayoutParams();
        params.setMargins((int) dp(left), (int) dp(top), (int) dp(right), (int) dp(bottom));
        tv.setLayoutParams(params);
    }

    // 时
    public CountDownView setHourTvBackgroundRes(int res) {
        hourTv.setBackgroundResource(res);
        return this;
    }

    public CountDownView setHourTvTextColorHex(String color) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as a
        // hex value without the leading #.
        hourTv.setTextColor(Color.parseColor(color));
        return this;
    }

    public CountDownView setHourTvGravity(CountDownViewGravity gravity) {
        hourTv.setGravity(gravity.gravity);
        return this;
    }

    public CountDownView setHourTvTextSize(float sp) {
        hourTv.setTextSize(sp);
        return this;
    }

    public CountDownView setHourTvBold(boolean bold) {
        // Fake bold thickens the strokes through the paint instead of switching to a bold
        // typeface, so it also works with fonts that have no bold face.
        hourTv.getPaint().setFakeBoldText(bold);
        return this;
    }

    public CountDownView setHourTextStyle(Typeface typeface) {
        hourTv.setTypeface(typeface);
        return this;
    }

    /**
     * Sizes the hour colon in dp at the screen density. See setSize for the zero case.
     */
    public CountDownView setHourColonTvSize(int widthDp, int heightDp) {
        setSize(hourColonTv, widthDp, heightDp, getResources().getDisplayMetrics().density);
        return this;
    }

    public CountDownView setHourColonTvTextColorHex(String color) {
        hourColonTv.setTextColor(Color.parseColor(color));
        return this;
    }

    public CountDownView setHourColonTvGravity(CountDownViewGravity gravity) {
        hourColonTv.setGravity(gravity.gravity);
        return this;
    }

    public CountDownView setHourColonTvTextSize(float sp) {
        hourColonTv.setTextSize(sp);
        return this;
    }

    public CountDownView setHourColonTvMargins(float left, float top, float right, float bottom) {
        setMargins(hourColonTv, left, top, right, bottom);
        return this;
    }

    // 分
    public CountDownView setMinuteTvBackgroundRes(int res) {
        minuteTv.setBackgroundResource(res);
        return this;
    }

    public CountDownView setMinuteTvTextColorHex(String color) {
        minuteTv.setTextColor(Color.parseColor(color));
        return this;
    }

    public CountDownView setMinuteTvTextSize(float sp) {
        minuteTv.setTextSize(sp);
        return this;
    }

    public CountDownView setMinuteTvBold(boolean bold) {
        minuteTv.getPaint().setFakeBoldText(bold);
        return this;
    }

    public CountDownView setMinuteTextStyle(Typeface typeface) {
        minuteTv.setTypeface(typeface);
        return this;
    }

    /**
     * Uses the same dp sizing as the hour colon, applied to the colon between minutes and seconds.
     */
    public CountDownView setMinuteColonTvSize(int widthDp, int heightDp) {
        setSize(minuteColonTv, widthDp, heightDp, getResources().getDisplayMetrics().density);
        return this;
    }

    public CountDownView setMinuteColonTvTextColorHex(String color) {
        minuteColonTv.setTextColor(Color.parseColor(color));
        return this;
    }

    public CountDownView setMinuteColonTvGravity(CountDownViewGravity gravity) {
        minuteColonTv.setGravity(gravity.gravity);
        return this;
    }

    public CountDownView setMinuteColonTvTextSize(float sp) {
        minuteColonTv.setTextSize(sp);
        return this;
    }

    public CountDownView setMinuteColonTvMargins(float left, float top, float right, float bottom) {
        setMargins(minuteColonTv, left, top, right, bottom);
        return this;
    }

    // 秒
    public CountDownView setSecondTvBackgroundRes(int res) {
        secondTv.setBackgroundResource(res);
        return this;
    }

    public CountDownView setSecondTvTextColorHex(String color) {
        secondTv.setTextColor(Color.parseColor(color));
        return this;
    }

    public CountDownView setSecondTvTextSize(float sp) {
        secondTv.setTextSize(sp);
        return this;
    }

    public CountDownView setSecondTvBold(boolean bold) {
        secondTv.getPaint().setFakeBoldText(bold);
        return this;
    }
}
