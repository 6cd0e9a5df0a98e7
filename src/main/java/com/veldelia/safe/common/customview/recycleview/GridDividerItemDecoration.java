/*
 * Spaces grid items so that every column ends up the same width, and can paint the gaps.
 * getItemOffsets works out the column from the adapter position and the span count, then splits
 * each horizontal gap between the neighbouring items. onDraw fills the area between each child's
 * margin box and its decorated bounds, but only when a paint exists.
 */
package com.veldelia.safe.common.customview.recycleview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格列表的间隔: 列间 horizontalSpace、行间 verticalSpace (px), 间隔填充 color (0 为不填充)
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontalSpace;
    private final int verticalSpace;
    private final Paint paint;

    public GridDividerItemDecoration(int horizontalSpace, int verticalSpace, int color) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
        if (color != 0) {
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(color);
            paint.setStyle(Paint.Style.FILL);
        } else {
            paint = null;
        }
    }

    private static int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // Any layout that is not a grid counts as one column, which gives no side insets and a top
        // gap on every item except the first.
        return layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view being removed has no adapter position, so it gets no offset.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount = getSpanCount(parent);
        // The column comes from the position alone, which assumes every item spans exactly one
        // column.
        int column = position % spanCount;
        // 每项分到相同的宽度: 第 column 列左边 column*space/spanCount, 右边 space-(column+1)*space/spanCount
        outRect.left = column * horizontalSpace / spanCount;
        // With 3 columns and 30 px, left/right are 0/20, 10/10 and 20/0, so every item loses
        // exactly 20 px.
        outRect.right = horizontalSpace - (column + 1) * horizontalSpace / spanCount;
        // Only rows after the first get a top gap, so there is no space above the grid.
        outRect.top = position >= spanCount ? verticalSpace : 0;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Without a colour, the gaps stay as plain spacing.
        if (paint == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            Rect offsets = new Rect();
            // Decorated bounds include the margins and offsets; the four rectangles below fill the
            // left, right, top and bottom strips between those bounds and the child's margin box.
            parent.getDecoratedBoundsWithMargins(child, offsets);
            int left = child.getLeft() - params.leftMargin;
            int right = child.getRight() + params.rightMargin;
            int top = child.getTop() - params.topMargin;
            int bottom = child.getBottom() + params.bottomMargin;
            c.drawRect(offsets.left, offsets.top, left, offsets.bottom, paint);
            c.drawRect(right, offsets.top, offsets.right, offsets.bottom, paint);
            c.drawRect(left, offsets.top, right, top, paint);
            c.drawRect(left, bottom, right, offsets.bottom, paint);
        }
    }
}
