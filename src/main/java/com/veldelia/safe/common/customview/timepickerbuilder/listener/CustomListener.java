/*
 * Callback that receives the inflated custom layout once, so the caller can bind its buttons.
 */
package com.veldelia.safe.common.customview.timepickerbuilder.listener;

import android.view.View;

/**
 * 自定义布局加载后回调 (绑定确定/取消按钮)
 */
public interface CustomListener {
    void customLayout(View v);
}
