/*
 * Spaces RecyclerView grid items. Each child gets the bottom spacing, and its left and right
 * offsets are chosen from its column, which is the layout position modulo spanCount.
 */
package com.gartania.asbm.startupcard.report.mvp.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int spacing;

    public GridItemDecoration(int spacing, int spanCount) {
        this.spacing = spacing;
        this.spanCount = spanCount;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        outRect.bottom = spacing;
        // With spacing 10 and spanCount 3, position 4 gives 4 % 3 = 1, so left and right are 5
        // each. Odd spacing rounds down, so 7 gives 3. Remainders above 2 get no side offsets, and
        // a spanCount of 0 makes % throw ArithmeticException.
        if (parent.getChildLayoutPosition(view) % spanCount == 0) {
            outRect.right = spacing / 2;
        } else if (parent.getChildLayoutPosition(view) % spanCount == 1) {
            outRect.right = spacing / 2;
            outRect.left = spacing / 2;
        } else if (parent.getChildLayoutPosition(view) % spanCount == 2) {
            outRect.left = spacing / 2;
        }


    }

}
