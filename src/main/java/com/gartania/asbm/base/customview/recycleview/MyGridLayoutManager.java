/*
 * Wraps a GridLayoutManager with a switch that can turn off vertical scrolling, for example when
 * the grid sits inside another scrolling container; the switch is set at construction and can be
 * changed later.
 */
package com.gartania.asbm.base.customview.recycleview;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 可关闭竖向滑动的 GridLayoutManager
 */
public class MyGridLayoutManager extends GridLayoutManager {

    /**
     * There is no default here, so the constructor argument alone decides whether vertical
     * scrolling starts enabled.
     */
    private boolean isScrollEnabled;

    public MyGridLayoutManager(Context context, int spanCount, boolean isScrollEnabled) {
        super(context, spanCount);
        this.isScrollEnabled = isScrollEnabled;
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        // Vertical scrolling needs both this flag and the base manager's own answer, so a
        // horizontal grid stays non-vertical whatever the flag says.
        return isScrollEnabled && super.canScrollVertically();
    }
}
