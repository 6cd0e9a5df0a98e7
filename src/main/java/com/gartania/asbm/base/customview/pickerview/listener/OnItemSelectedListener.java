/*
 * Callback interface with one method, onItemSelected, taking an integer index.
 */
package com.gartania.asbm.base.customview.pickerview.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
