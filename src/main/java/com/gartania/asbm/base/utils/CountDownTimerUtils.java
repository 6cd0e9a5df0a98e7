/*
 * Counts down on a TextView: while running it shows the remaining seconds and ignores clicks, and
 * at the end it re-enables the view with retry text.
 */
package com.gartania.asbm.base.utils;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 描述: 自定义CountDownTime工具类
 */
public class CountDownTimerUtils extends CountDownTimer {
    private TextView mTextView;

    public CountDownTimerUtils(TextView textView,  long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        // Integer division drops the fraction. For example, 59,400 ms shows 59.
        mTextView.setText(millisUntilFinished / 1000 + "秒后可重新发送");
    }
    @Override
    public void onFinish() {
        // Clicks are restored only here, so a timer cancelled mid-count leaves the view
        // unclickable.
        mTextView.setClickable(true);
        mTextView.setText("重新获取验证码");
    }
}
