/*
 * Builds a time picker from six numeric wheels whose shared value is one Calendar, selected. The
 * constructor stacks an optional custom layout above a row of wheels, then refreshWheels() clamps
 * selected into the start–end range and rebuilds each wheel's bounds from it. Wheel changes go
 * through onWheelChanged(), which updates selected, refreshes every wheel and notifies the change
 * listener.
 */
package com.veldelia.safe.common.customview.timepickerbuilder.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.veldelia.safe.common.customview.pickerview.adapter.NumericWheelAdapter;
import com.veldelia.safe.common.customview.pickerview.lib.WheelView;
import com.veldelia.safe.common.customview.pickerview.view.BasePickerView;
import com.veldelia.safe.common.customview.timepickerbuilder.configure.PickerOptions;

import java.util.Calendar;

/**
 * 时间选择器: 自定义布局 (按钮) 下方为年、月、日、时、分、秒滚轮 (按 type 显示),
 * 选择限定在 startDate ~ endDate 之间; returnData() 把选中时间交给 OnTimeSelectListener。
 */
public class TimePickerView extends BasePickerView {

    /**
     * Calendar fields indexed like the wheels and the type array; index 1 is month, which get()
     * shifts to 1-based.
     */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};
    private static final int DEFAULT_START_YEAR = 1900;
    private static final int DEFAULT_END_YEAR = 2100;

    private final PickerOptions mPickerOptions;
    /**
     * All six wheels are always created; those not enabled in type are only hidden and still get
     * ranges on every refresh.
     */
    private final WheelView[] wheels = new WheelView[6];
    /**
     * The only selection state: it starts at the current time unless options.date is set, and
     * every wheel range is derived from it.
     */
    private final Calendar selected = Calendar.getInstance();

    public TimePickerView(PickerOptions options) {
        super(options.context, options.isDialog);
        mPickerOptions = options;
        setCancelable(options.cancelable);

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        contentContainer.addView(panel, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (options.layoutRes != 0) {
            // Inflating with the panel as parent but not attaching lets the layout's own layout
            // params apply before it is added.
            View custom = LayoutInflater.from(context).inflate(options.layoutRes, panel, false);
            panel.addView(custom);
            if (options.customListener != null) {
                // Runs before the wheels exist; returnData() reads selected only when it is
                // called, so buttons bound here report the time chosen by then.
                options.customListener.customLayout(custom);
            }
        }
        LinearLayout wheelRow = new LinearLayout(context);
        wheelRow.setOrientation(LinearLayout.HORIZONTAL);
        panel.addView(wheelRow, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        for (int i = 0; i < wheels.length; i++) {
            final int index = i;
            wheels[i] = new WheelView(context);
            wheels[i].setLabel(LABELS[i]);
            // Visible only when type has a true entry at this index.
            wheels[i].setVisibility(options.type != null && i < options.type.length && options.type[i] ? View.VISIBLE : View.GONE);
            // The index is copied into a final local so each listener reports its own wheel.
            wheels[i].setOnItemSelectedListener(value -> onWheelChanged(index, value));
            // Zero width with weight 1 shares the row equally among the visible wheels.
            wheelRow.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        if (options.date != null) {
            // Copies only the time, so the caller's Calendar stays separate from selected.
            selected.setTimeInMillis(options.date.getTimeInMillis());
        }
        // Must run last, because it needs both the wheels and the starting time, and it clamps
        // that time into the range.
        refreshWheels();
    }

    /**
     * Returns the live options object; changes to its range or listeners apply at the next refresh
     * or callback.
     */
    public PickerOptions getmPickerOptions() {
        return mPickerOptions;
    }

    /**
     * 选中的时间 (超出范围时取最近的边界)
     */
    public void setDate(Calendar date) {
        mPickerOptions.date = date;
        // A null date selects the current time; refreshWheels() then moves an out-of-range time to
        // the nearest bound.
        selected.setTimeInMillis(date == null ? System.currentTimeMillis() : date.getTimeInMillis());
        refreshWheels();
    }

    /**
     * 可选的时间范围
     */
    public void setRangDate(Calendar startDate, Calendar endDate) {
        mPickerOptions.startDate = startDate;
        mPickerOptions.endDate = endDate;
        // Refreshing here also pulls selected back inside the new range.
        refreshWheels();
    }

    /**
     * 把选中的时间交给 OnTimeSelectListener (确定按钮调用)
     */
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            // The view argument is always null here.
            mPickerOptions.timeSelectListener.onTimeSelect(selected.getTime(), null);
        }
    }

    /**
     * Applies one wheel's value to selected while keeping the day valid. The day is parked on 1
     * while year or month changes so the Calendar cannot roll into the next month, then restored
     * and capped: from 31 January 2023, month 2 gives 1 February, then day min(31, 28) = 28, so 28
     * February.
     */
    private void onWheelChanged(int index, int value) {
        int day = selected.get(Calendar.DAY_OF_MONTH);
        selected.set(Calendar.DAY_OF_MONTH, 1);
        if (index == 1) {
            // Wheel months are 1-based as produced by get(), Calendar months 0-based.
            selected.set(Calendar.MONTH, value - 1);
        } else if (index == 2) {
            // The chosen day is applied after the cap below, so a day past the month's end becomes
            // its last day.
            day = value;
        } else {
            selected.set(FIELDS[index], value);
        }
        selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        // A change in one field can narrow or widen the ranges of the fields below it, so all
        // wheels are rebuilt.
        refreshWheels();
        if (mPickerOptions.timeSelectChangeListener != null) {
            mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(selected.getTime());
        }
    }

    /**
     * Clamps selected into the range, then bounds each wheel by the fields above it. A field is
     * limited by start only while every higher field equals start's, and likewise for end;
     * otherwise it spans lowest() to highest(). With start 15 March 2020 and selected 20 March
     * 2020, year and month begin at 2020 and 3, day begins at 15, and hour begins at 0 because day
     * 20 differs from 15.
     */
    private void refreshWheels() {
        Calendar start = mPickerOptions.startDate;
        if (start == null) {
            // A fresh default Calendar is built on each call, so the options are never changed.
            start = Calendar.getInstance();
            start.set(DEFAULT_START_YEAR, Calendar.JANUARY, 1, 0, 0, 0);
        }
        Calendar end = mPickerOptions.endDate;
        if (end == null) {
            end = Calendar.getInstance();
            end.set(DEFAULT_END_YEAR, Calendar.DECEMBER, 31, 23, 59, 59);
        }
        // Clamping comes first so every wheel value below lies within its computed bounds.
        if (selected.before(start)) {
            selected.setTimeInMillis(start.getTimeInMillis());
        } else if (selected.after(end)) {
            selected.setTimeInMillis(end.getTimeInMillis());
        }
        // Both flags start true because the year wheel is always bounded by the start and end
        // years.
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < wheels.length; i++) {
            int value = get(selected, i);
            int min = atStart ? get(start, i) : lowest(i);
            int max = atEnd ? get(end, i) : highest(i);
            wheels[i].setAdapter(new NumericWheelAdapter(min, max));
            // Wheel positions count from min, so a value equal to min sits at position 0.
            wheels[i].setCurrentItem(value - min);
            // Once a field differs from a bound, all lower fields get their full natural range.
            atStart &= value == get(start, i);
            atEnd &= value == get(end, i);
        }
    }

    /**
     * Reads a wheel's field from any Calendar, with month converted to 1..12.
     */
    private static int get(Calendar calendar, int index) {
        return index == 1 ? calendar.get(Calendar.MONTH) + 1 : calendar.get(FIELDS[index]);
    }

    /**
     * Month and day start at 1; hour, minute and second start at 0.
     */
    private static int lowest(int index) {
        return index == 1 || index == 2 ? 1 : 0;
    }

    private int highest(int index) {
        switch (index) {
            case 1:
                return 12;
            case 2:
                // The day limit follows the selected month and year, e.g. 29 for February 2024.
                return selected.getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3:
                return 23;
            default:
                return 59;
        }
    }
}
