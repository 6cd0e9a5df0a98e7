/*
 * Callback that receives the confirmed time when returnData() is called.
 */
package com.veldelia.safe.common.customview.timepickerbuilder.listener;

import android.view.View;

import java.util.Date;

/**
 * 确定选择时间 (TimePickerView.returnData)
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
