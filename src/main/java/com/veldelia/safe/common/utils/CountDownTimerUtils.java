/*
 * Runs a configurable countdown on a TextView. Each tick writes the whole seconds left plus
 * tickSuffix. At the end it writes finishText, makes the view clickable and then calls the
 * optional listener.
 */
package com.veldelia.safe.common.utils;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 倒计时
 */
public class CountDownTimerUtils extends CountDownTimer {
    private TextView textView;
    private boolean clickable;
    private String tickSuffix = "";
    private String finishText = "";
    private OnFinishListener finishListener;

    /**
     * This constructor leaves clickable false, so the view cannot be clicked while the timer
     * ticks.
     */
    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval, String tickSuffix, String finishText, OnFinishListener finishListener) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.tickSuffix = tickSuffix;
        this.finishText = finishText;
        this.finishListener = finishListener;
    }

    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval, String tickSuffix, String finishText, boolean clickable, OnFinishListener finishListener) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.clickable = clickable;
        this.tickSuffix = tickSuffix;
        this.finishText = finishText;
        this.finishListener = finishListener;
    }

    @Override
    public void onFinish() {
        textView.setClickable(true);
        textView.setText(finishText);
        // The listener may be null; the text and clickability are already set before it is called.
        if (finishListener != null) {
            finishListener.onFinish();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long millisUntilFinished) {
        textView.setClickable(clickable);
        // For example, 5,400 ms left with the suffix "s" shows "5s".
        textView.setText(millisUntilFinished / 1000 + tickSuffix);
    }

    /**
     * Called once from onFinish, after the finish text is shown.
     */
    public interface OnFinishListener {
        void onFinish();
    }
}
