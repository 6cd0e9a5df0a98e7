package com.veldelia.safe.riskpointmanagement.mvp.utils;

/**
 * 接口
 * ItemTouchHelperViewHolder可以由ViewHolder实现，
 * 并由ItemTouchHelper的回调在需要时通知它们的拖放状态。
 */
public interface ItemTouchHelperViewHolder {
    /**
     * 开始拖拽时会调用此方法.
     */
    void onItemSelected();

    /**
     * 在拖拽移动或侧滑完成调用
     */
    void onItemClear();
}
