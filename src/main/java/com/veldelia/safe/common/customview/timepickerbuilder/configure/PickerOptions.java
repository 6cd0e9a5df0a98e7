/*
 * Holds the time picker settings, filled by TimePickerBuilder and read by TimePickerView when it
 * is built and on every wheel refresh; all fields are public and mutable.
 */
package com.veldelia.safe.common.customview.timepickerbuilder.configure;

import android.content.Context;

import com.veldelia.safe.common.customview.timepickerbuilder.listener.CustomListener;
import com.veldelia.safe.common.customview.timepickerbuilder.listener.OnTimeSelectChangeListener;
import com.veldelia.safe.common.customview.timepickerbuilder.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * 时间选择器的配置 (TimePickerBuilder 设置)
 */
public class PickerOptions {

    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnTimeSelectChangeListener timeSelectChangeListener;
    public CustomListener customListener;
    /**
     * Zero means no custom layout is inflated above the wheels.
     */
    public int layoutRes;

    /**
     * 显示的滚轮: 年、月、日、时、分、秒
     */
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    /**
     * A null date starts the picker at the current time; a null startDate or endDate falls back to
     * 1900 or 2100 in the view.
     */
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;

    /**
     * Passed with the context to the base picker constructor.
     */
    public boolean isDialog;
    /**
     * 点击背景关闭
     */
    public boolean cancelable = true;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
