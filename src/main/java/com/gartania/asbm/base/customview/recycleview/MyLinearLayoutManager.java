/*
 * Wraps a LinearLayoutManager with a switch that can turn off vertical scrolling, so a list nested
 * in a ScrollView hands its vertical drags to the outer view; the flag can be set at construction
 * or changed later through setScrollEnabled.
 */
package com.gartania.asbm.base.customview.recycleview;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 可关闭竖向滑动的 LinearLayoutManager（嵌在 ScrollView 中的列表用）
 */
public class MyLinearLayoutManager extends LinearLayoutManager {

    /**
     * Defaults to true, so the one-argument and orientation constructors leave scrolling on until
     * setScrollEnabled turns it off.
     */
    private boolean isScrollEnabled = true;

    public MyLinearLayoutManager(Context context) {
        super(context);
    }

    public MyLinearLayoutManager(Context context, boolean isScrollEnabled) {
        super(context);
        this.isScrollEnabled = isScrollEnabled;
    }

    /**
     * This constructor leaves the flag at its default of true.
     */
    public MyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        // For a horizontal orientation the base call already returns false, so the flag only
        // matters for vertical lists.
        return isScrollEnabled && super.canScrollVertically();
    }
}
