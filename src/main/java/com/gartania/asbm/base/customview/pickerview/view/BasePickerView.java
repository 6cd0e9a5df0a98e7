/*
 * Subclass of the shared BasePickerView that makes it available in this package with only a
 * Context constructor.
 */
package com.gartania.asbm.base.customview.pickerview.view;

import android.content.Context;

/**
 * 底部弹出的选择器：与 com.veldelia.safe.common.customview.pickerview.view.BasePickerView 相同
 */
public class BasePickerView extends com.veldelia.safe.common.customview.pickerview.view.BasePickerView {

    public BasePickerView(Context context) {
        super(context);
    }
}
