package com.veldelia.safe.common.customview.wheel.listener;

/**
 * Wheel changed listener interface.
 */
public interface OnItemSelectedListener {

    /**
     * The index is the 0-based position in the wheel's adapter.
     */
    void onItemSelected(int index);
}
