/*
 * Collects time picker settings into one PickerOptions object through chained setters, and build()
 * hands that object to a new TimePickerView. Only the fields the view reads take effect: wheel
 * visibility, the initial and bounding dates, listeners, the custom layout and dialog mode.
 * Several setters accept an argument and return the builder without storing anything.
 */
package com.veldelia.safe.common.customview.timepickerbuilder.builder;

import android.content.Context;
import android.view.View;

import com.veldelia.safe.common.customview.timepickerbuilder.configure.PickerOptions;
import com.veldelia.safe.common.customview.timepickerbuilder.listener.CustomListener;
import com.veldelia.safe.common.customview.timepickerbuilder.listener.OnTimeSelectChangeListener;
import com.veldelia.safe.common.customview.timepickerbuilder.listener.OnTimeSelectListener;
import com.veldelia.safe.common.customview.timepickerbuilder.view.TimePickerView;

import java.util.Calendar;

/**
 * 时间选择器的构建
 */
public class TimePickerBuilder {

    private final PickerOptions mPickerOptions;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        mPickerOptions = new PickerOptions(context);
        mPickerOptions.timeSelectListener = listener;
    }

    /**
     * 显示的滚轮: 年、月、日、时、分、秒
     */
    public TimePickerBuilder setType(boolean[] type) {
        // Entries follow the order year, month, day, hour, minute, second; a null or shorter array
        // hides the wheels it does not cover.
        mPickerOptions.type = type;
        return this;
    }

    /**
     * 选中的时间
     */
    public TimePickerBuilder setDate(Calendar date) {
        // The view copies this date's time when it is built, so changing the Calendar afterwards
        // does not move the wheels.
        mPickerOptions.date = date;
        return this;
    }

    /**
     * 可选的时间范围
     */
    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        // Either end may be null; the view then falls back to the start of 1900 or the end of
        // 2100.
        mPickerOptions.startDate = startDate;
        mPickerOptions.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setTimeSelectChangeListener(OnTimeSelectChangeListener listener) {
        mPickerOptions.timeSelectChangeListener = listener;
        return this;
    }

    /**
     * 取消按钮在自定义布局中, 由调用方在 setLayoutRes 的 CustomListener 里绑定, 这里不再使用
     */
    public TimePickerBuilder addOnCancelClickListener(View.OnClickListener cancelListener) {
        // The listener is dropped; cancel handling has to be bound inside the CustomListener.
        return this;
    }

    /**
     * 自定义布局 (其中的按钮在 customListener 中绑定)
     */
    public TimePickerBuilder setLayoutRes(int res, CustomListener customListener) {
        mPickerOptions.layoutRes = res;
        mPickerOptions.customListener = customListener;
        return this;
    }

    public TimePickerBuilder isDialog(boolean isDialog) {
        mPickerOptions.isDialog = isDialog;
        return this;
    }

    /**
     * 滚轮的可见行数、行距和渐变按滚轮 (NumberPicker) 的默认样式, 以下三项不改变显示
     */
    public TimePickerBuilder setItemVisibleCount(int count) {
        // This setter and the next two ignore their argument and only return the builder.
        return this;
    }

    public TimePickerBuilder setLineSpacingMultiplier(float lineSpacingMultiplier) {
        return this;
    }

    public TimePickerBuilder isAlphaGradient(boolean isAlphaGradient) {
        return this;
    }

    public TimePickerView build() {
        // Each call makes a new view over the same PickerOptions object, so views built from one
        // builder share its settings and see later setter calls.
        return new TimePickerView(mPickerOptions);
    }
}
