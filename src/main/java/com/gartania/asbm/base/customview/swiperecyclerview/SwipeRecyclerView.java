/*
 * Exposes the shared pull-to-refresh, load-more list under this package, passing only the XML
 * attribute constructor through to its base class.
 */
package com.gartania.asbm.base.customview.swiperecyclerview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 下拉刷新、上拉加载的列表：与 com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView 相同
 */
public class SwipeRecyclerView extends com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView {

    public SwipeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
