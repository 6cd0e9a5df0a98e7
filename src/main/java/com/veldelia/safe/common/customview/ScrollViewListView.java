/*
 * Measures the list tall enough to show all its rows at once.
 */
package com.veldelia.safe.common.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 这个类的作用是使列表的高度自适应高度
 */
public class ScrollViewListView extends ListView
{
    public ScrollViewListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public ScrollViewListView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    public ScrollViewListView(Context context)
    {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // A measure spec keeps the mode in its top two bits, so the size is shifted to fit; this
        // near-unbounded AT_MOST limit lets every row be measured.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
