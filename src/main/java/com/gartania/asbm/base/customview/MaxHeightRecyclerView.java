/*
 * Caps the list's measured height at half the screen height, so content taller than that scrolls
 * inside the list.
 */
package com.gartania.asbm.base.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 高度不超过屏幕高度一半的 RecyclerView，超出部分在列表内滑动
 */
public class MaxHeightRecyclerView extends RecyclerView {

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // With a 1920 px tall screen the cap is 960; an UNSPECIFIED spec, or an EXACTLY or AT_MOST
        // 1200 spec, becomes AT_MOST 960, while AT_MOST 500 passes unchanged.
        int maxHeight = getResources().getDisplayMetrics().heightPixels / 2;
        if (MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED || MeasureSpec.getSize(heightSpec) > maxHeight) {
            heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
