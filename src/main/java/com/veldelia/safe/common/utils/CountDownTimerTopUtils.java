/*
 * Counts down a trial period and shows the time left as days and h:m:s in a TextView. When it
 * ends, it finishes all activities through AppManager and starts MainActivity. onFinish needs
 * context, which only the four-argument constructor sets.
 */
package com.veldelia.safe.common.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.veldelia.safe.common.AppManager;
import com.veldelia.safe.personalmanagement.mvp.activity.MainActivity;

/**
 * 剩余试用时间倒计时，结束后回到主界面
 */
public class CountDownTimerTopUtils extends CountDownTimer {
    private TextView textView;
    private Context context;

    public CountDownTimerTopUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
    }

    public CountDownTimerTopUtils(Context context, TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.context = context;
    }

    @Override
    public void onFinish() {
        AppManager.getInstance().finishAllActivity();
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long millisUntilFinished) {
        textView.setClickable(false);
        //获取倒计时中的秒数
        long millis = millisUntilFinished / 1000;

        // For example, 90,061 s gives 1 day (86,400 s) with 3,661 s left, which is 1 hour, 1
        // minute and 1 second, shown as "1天1:1:1" with no zero padding.
        long day = millis / (3600 * 24);//计算天数
        long hour = (millis % (3600 * 24)) / 3600;//计算剩下的小时
        long min = ((millis % (3600 * 24)) % 3600) / 60;//计算剩下的分钟
        long s = ((millis % (3600 * 24)) % 3600) % 60;//计算剩下的秒
        textView.setText("剩余试用时间：" + day + "天" + hour + ":" + min + ":" + s);
    }
}
