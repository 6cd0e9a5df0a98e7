/*
 * ViewPager that ignores all touch, so pages change only from code, and setCurrentItem always
 * switches without animation.
 */
package com.gartania.asbm.base.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 不能手势滑动的 ViewPager，只通过 setCurrentItem 切换页面
 */
public class NoScrowViewPage extends ViewPager {

    public NoScrowViewPage(Context context) {
        super(context);
    }

    public NoScrowViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here and in onTouchEvent lets touches reach the page's children while
        // the pager itself never starts a swipe.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public void setCurrentItem(int item) {
        // 切换时不做滑动动画
        super.setCurrentItem(item, false);
    }
}
