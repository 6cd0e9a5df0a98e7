/*
 * Receives the from and to adapter positions of a dragged item so the adapter can reorder its
 * data.
 */
package com.veldelia.safe.riskpointmanagement.mvp.utils;

public interface ItemTouchHelperAdapter {
    void onItemMove(int fromPosition, int toPosition);
}
