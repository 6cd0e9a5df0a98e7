/*
 * Exposes the base library's linear layout manager in this package and forwards both constructors,
 * with and without the scroll-enabled flag, unchanged.
 */
package com.veldelia.safe.common.customview.recycleview;

import android.content.Context;

/**
 * 可关闭竖向滑动的 LinearLayoutManager: 与 com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager 相同
 */
public class MyLinearLayoutManager extends com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager {

    public MyLinearLayoutManager(Context context) {
        super(context);
    }

    public MyLinearLayoutManager(Context context, boolean isScrollEnabled) {
        super(context, isScrollEnabled);
    }
}
