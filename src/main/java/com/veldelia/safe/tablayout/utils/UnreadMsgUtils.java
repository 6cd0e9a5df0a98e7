package com.veldelia.safe.tablayout.utils;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.veldelia.safe.tablayout.widget.MsgView;

/**
 * 角标显示: 数量 <= 0 时显示小红点, 1-99 显示数字, 更多显示 99+
 */
public class UnreadMsgUtils {

    public static void show(MsgView msgView, int num) {
        if (msgView == null) {
            return;
        }
        DisplayMetrics dm = msgView.getResources().getDisplayMetrics();
        msgView.setVisibility(View.VISIBLE);
        if (num <= 0) {
            msgView.setText("");
            setSize(msgView, (int) (5 * dm.density));
            return;
        }
        ViewGroup.LayoutParams lp = msgView.getLayoutParams();
        int height = (int) (18 * dm.density);
        int padding = (int) (5 * dm.density);
        if (num < 10) {
            msgView.setPadding(0, 0, 0, 0);
            msgView.setText(String.valueOf(num));
            if (lp != null) {
                lp.width = height;
            }
        } else {
            msgView.setPadding(padding, 0, padding, 0);
            msgView.setText(num < 100 ? String.valueOf(num) : "99+");
            if (lp != null) {
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
        }
        if (lp != null) {
            lp.height = height;
            msgView.setLayoutParams(lp);
        }
    }

    public static void setSize(MsgView msgView, int size) {
        if (msgView == null) {
            return;
        }
        msgView.setPadding(0, 0, 0, 0);
        ViewGroup.LayoutParams lp = msgView.getLayoutParams();
        if (lp != null) {
            lp.width = size;
            lp.height = size;
            msgView.setLayoutParams(lp);
        }
    }
}
