/*
 * Called after the spinner has updated its selection and closed its popup.
 */
package com.veldelia.safe.common.customview.niceprint;

import android.view.View;

/**
 * 下拉列表选中了一项 (用户点选)
 */
public interface OnSpinnerItemSelectedListener {
    void onItemSelected(NiceSpinner parent, View view, int position, long id);
}
