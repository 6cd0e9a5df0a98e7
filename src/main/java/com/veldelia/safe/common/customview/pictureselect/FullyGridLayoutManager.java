/*
 * Exposes the base library's grid layout manager in this package. It forwards all four constructor
 * arguments unchanged and adds no behaviour of its own.
 */
package com.veldelia.safe.common.customview.pictureselect;

import android.content.Context;

/**
 * 图片网格的 GridLayoutManager: 与 com.gartania.asbm.base.customview.pictureselect.FullyGridLayoutManager 相同
 */
public class FullyGridLayoutManager extends com.gartania.asbm.base.customview.pictureselect.FullyGridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
