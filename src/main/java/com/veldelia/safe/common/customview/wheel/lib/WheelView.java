/*
 * Exposes the shared wheel under the wheel package and accepts that package's item-selected
 * listener by wrapping it in the pickerview listener type.
 */
package com.veldelia.safe.common.customview.wheel.lib;

import android.content.Context;
import android.util.AttributeSet;

import com.veldelia.safe.common.customview.wheel.listener.OnItemSelectedListener;

/**
 * 滚轮 (与 pickerview.lib.WheelView 同一实现), 接受 wheel 包的选中监听
 */
public class WheelView extends com.veldelia.safe.common.customview.pickerview.lib.WheelView {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemSelectedListener(final OnItemSelectedListener listener) {
        // Null clears the listener; otherwise each selected index is forwarded unchanged to the
        // caller's listener.
        setOnItemSelectedListener(listener == null ? null
                : new com.veldelia.safe.common.customview.pickerview.listener.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                listener.onItemSelected(index);
            }
        });
    }
}
