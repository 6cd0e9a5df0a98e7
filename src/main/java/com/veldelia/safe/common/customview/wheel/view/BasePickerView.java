/*
 * Wheel-package name for the shared bottom picker, offering only the Context constructor.
 */
package com.veldelia.safe.common.customview.wheel.view;

import android.content.Context;

/**
 * 底部弹出的选择器 (与 pickerview.view.BasePickerView 同一实现)
 */
public class BasePickerView extends com.veldelia.safe.common.customview.pickerview.view.BasePickerView {

    public BasePickerView(Context context) {
        super(context);
    }
}
