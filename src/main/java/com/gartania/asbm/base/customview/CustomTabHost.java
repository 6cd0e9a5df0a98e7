/*
 * FragmentTabHost subclass with no added behaviour; both constructors pass straight through, so it
 * can be built in code or inflated from XML.
 */
package com.gartania.asbm.base.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.fragment.app.FragmentTabHost;

/**
 * 底部标签切换 Fragment 的 TabHost
 */
public class CustomTabHost extends FragmentTabHost {

    public CustomTabHost(Context context) {
        super(context);
    }

    public CustomTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
