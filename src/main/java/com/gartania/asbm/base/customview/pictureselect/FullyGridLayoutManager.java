/*
 * GridLayoutManager with a flag that can switch off vertical scrolling, while the superclass does
 * all the layout.
 */
package com.gartania.asbm.base.customview.pictureselect;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 图片网格的 GridLayoutManager（高度随内容展开），可关闭竖向滑动
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    /**
     * True by default, so the four-argument constructor behaves like a plain GridLayoutManager.
     */
    private boolean isScrollEnabled = true;

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout, boolean isScrollEnabled) {
        super(context, spanCount, orientation, reverseLayout);
        this.isScrollEnabled = isScrollEnabled;
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        // Both conditions must hold, so a horizontal grid never scrolls vertically even when the
        // flag is true.
        return isScrollEnabled && super.canScrollVertically();
    }
}
