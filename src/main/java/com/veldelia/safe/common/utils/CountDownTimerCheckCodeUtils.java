/*
 * Counts down on a TextView: the view is locked while running and shows the seconds left, then
 * becomes clickable again with a retry text.
 */
package com.veldelia.safe.common.utils;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取手机验证码倒计时
 */
public class CountDownTimerCheckCodeUtils extends CountDownTimer {
    private  TextView textView;

    public CountDownTimerCheckCodeUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
    }
    @Override
    public void onFinish() {
        textView.setClickable(true);
        textView.setText("重新获取验证码");
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long millisUntilFinished) {
        textView.setClickable(false);
        // Integer division truncates, so 59,800 ms left shows as 59.
        textView.setText(millisUntilFinished / 1000 + "秒后可重新发送");
    }
}
