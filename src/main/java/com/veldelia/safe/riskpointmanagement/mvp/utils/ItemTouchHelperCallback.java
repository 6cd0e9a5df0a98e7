/*
 * Sets up ItemTouchHelper so rows can be dragged to reorder them, and forwards each move to an
 * ItemTouchHelperAdapter. In grid layouts items drag in all four directions; in other layouts they
 * drag vertically only. The start and end of a drag are reported to holders that implement
 * ItemTouchHelperViewHolder. clearView restores full opacity when a gesture ends.
 */
package com.veldelia.safe.riskpointmanagement.mvp.utils;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/****
 * 描述：ItemTouchHelper的一个回调。
 * 重写
 * getMovementFlags(),需要返回看什么类型的拖动
 * 将被支持。这将是一个拖动（向上/向下）和滑动（左/右）操作的位掩码。
 * 为了支持拖动，重写onMove（recyclerView，viewHolder， target）
 * 当项目被拖入其他视图时执行移动回调。
 */
public class ItemTouchHelperCallback extends ItemTouchHelper.Callback {
    private static final float DEFAULT_ALPHA = 1.0f;
    private final ItemTouchHelperAdapter adapter;

    public ItemTouchHelperCallback(ItemTouchHelperAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Long-press dragging is off, so a drag starts only when something calls startDrag on the
        // ItemTouchHelper.
        return false;
    }

    /**
     * 返回一个表示将支持的移动方向的整数
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            // In a grid an item can move to a neighbour on any side, so all four drag directions
            // are allowed and swiping is off.
            final int dragFLags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT
                    | ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            int swipeFlag = 0;
            return makeMovementFlags(dragFLags, swipeFlag);
        } else {
            final int dragFLags = ItemTouchHelper.UP
                    | ItemTouchHelper.DOWN;
            // Start and end swipe flags are set, but onChildDraw draws no offset while swiping, so
            // the row does not slide.
            final int swipeFlags = ItemTouchHelper.START
                    | ItemTouchHelper.END;
            return makeMovementFlags(dragFLags, swipeFlags);
        }

    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                          RecyclerView.ViewHolder target) {
        // Items of different view types never swap; returning false keeps the dragged item where
        // it is.
        if (viewHolder.getItemViewType() != target.getItemViewType()) {
            return false;
        }
        // Returning true tells ItemTouchHelper the move was applied, so the adapter must move its
        // data to match the two positions.
        adapter.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        //not support swipe
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        //开始拖拽时会调用此方法
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && actionState != ItemTouchHelper.ACTION_STATE_SWIPE) {
            if (viewHolder instanceof ItemTouchHelperViewHolder) {
                ItemTouchHelperViewHolder itemViewHoler = (ItemTouchHelperViewHolder) viewHolder;
                itemViewHoler.onItemSelected();
            }
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    /**
     * 在拖拽移动或侧滑完成调用此方法
     */
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Restores full opacity after any drag or swipe, whatever alpha the view had during the
        // gesture.
        viewHolder.itemView.setAlpha(DEFAULT_ALPHA);
        if (viewHolder instanceof ItemTouchHelperViewHolder) {
            ItemTouchHelperViewHolder itemViewHolder = (ItemTouchHelperViewHolder) viewHolder;
            itemViewHolder.onItemClear();
        }
    }

    //侧滑状态下不绘制偏移
    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }
}
