/*
 * A ViewPager whose scrollTo is overridden with an empty body, so nothing can change its scroll
 * offset through that method.
 */
package com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

//去除滑动动画
public class EquipmentViewPager extends ViewPager {
    public EquipmentViewPager(@NonNull Context context) {
        super(context);
    }

    public EquipmentViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
    /**
     * Each call is ignored, whatever x and y are, so the view's scroll offset is not moved through
     * scrollTo.
     */
    @Override
    public void scrollTo(int x, int y) {
    }
}
