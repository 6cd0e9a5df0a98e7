/*
 * Callback with the new selected time after each wheel change.
 */
package com.veldelia.safe.common.customview.timepickerbuilder.listener;

import java.util.Date;

/**
 * 滚动滚轮时选中时间变化
 */
public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
