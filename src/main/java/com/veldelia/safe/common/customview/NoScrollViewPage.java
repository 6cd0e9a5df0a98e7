/*
 * Swipes are blocked by refusing touch events while scroll is false, which is the default.
 * setCurrentItem can still change pages from code.
 */
package com.veldelia.safe.common.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 默认不能手势滑动的 ViewPager, setScroll(true) 后可以滑动
 */
public class NoScrollViewPage extends ViewPager {

    private boolean scroll;

    public NoScrollViewPage(Context context) {
        super(context);
    }

    public NoScrollViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScroll(boolean scroll) {
        this.scroll = scroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here and in onTouchEvent lets touches reach the pages' own children and
        // keeps the pager from dragging.
        return scroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scroll && super.onTouchEvent(ev);
    }
}
