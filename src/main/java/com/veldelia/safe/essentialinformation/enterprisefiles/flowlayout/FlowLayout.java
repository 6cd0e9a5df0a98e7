/*
 * Subclass of the library flow layout that only chains the three constructors. TagFlowLayout and
 * TagAdapter refer to this package's type, while all measuring and line wrapping come from the
 * superclass.
 */
package com.veldelia.safe.essentialinformation.enterprisefiles.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 流式布局：子 View 从左到右排列，一行放不下时换行（排列沿用 com.zhy.view.flowlayout.FlowLayout）
 */
public class FlowLayout extends com.zhy.view.flowlayout.FlowLayout {

    public FlowLayout(Context context) {
        this(context, null);
    }

    /**
     * Passes 0 as defStyleAttr, which means no default style attribute is applied.
     */
    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
