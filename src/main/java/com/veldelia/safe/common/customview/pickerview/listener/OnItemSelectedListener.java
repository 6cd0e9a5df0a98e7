/*
 * Single-method callback that receives the integer index of a selected item.
 */
package com.veldelia.safe.common.customview.pickerview.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
