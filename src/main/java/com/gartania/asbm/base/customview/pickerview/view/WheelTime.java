/*
 * Adapts this package's TimePickerView.Type to the shared WheelTime by constant name.
 */
package com.gartania.asbm.base.customview.pickerview.view;

import android.view.View;

/**
 * 日期时间转轮：与 com.veldelia.safe.common.customview.pickerview.view.WheelTime 相同，
 * 按本包 TimePickerView.Type 的同名类型显示；转轮在 view 所在的选择器布局中查找
 */
public class WheelTime extends com.veldelia.safe.common.customview.pickerview.view.WheelTime {

    public WheelTime(View view, TimePickerView.Type type) {
        // Passes the view's parent when that parent is a View; valueOf throws when the name has no
        // shared match.
        super(view.getParent() instanceof View ? (View) view.getParent() : view,
                com.veldelia.safe.common.customview.pickerview.view.TimePickerView.Type.valueOf(type.name()));
    }
}
