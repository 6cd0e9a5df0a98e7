/*
 * A date and time picker dialog that inflates a layout of wheels into the base picker's content
 * container, hands the wheels to a WheelTime built for the chosen Type, and seeds them with the
 * current moment. Callers may narrow the year range, switch cyclic scrolling, or set a specific
 * time before showing it. On submit, onClick reads the wheel text through wheelTime.getTime() and
 * routes it to the one listener that matches the Type given at construction; cancel notifies its
 * own listener. Both buttons then dismiss the picker.
 */
package com.gartania.asbm.base.customview.pickerview.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.veldelia.safe.R;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.base.utils.LoggerUtil;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView implements View.OnClickListener {

    /**
     * Tags set on the two buttons so the shared onClick can tell them apart by comparing strings.
     */
    private static final String TAG_SUBMIT = "submit";
    private static final String TAG_CANCEL = "cancel";

    /**
     * At most one of these listeners runs per submit, picked by type; a listener set for a type
     * other than the one passed to the constructor is never called.
     */
    private OnTimeSelectListener timeSelectListener;
    private OnWeekSelectListener weekSelectListener;
    private OnSeasonSelectListener seasonSelectListener;
    private OnYearMonthSelectListener yearMonthSelectListener;
    private OnYearSelectListener yearSelectListener;
    private OnEveryWeekHourMinSelectListener everyWeekHourMinSelectListener;
    private OnEveryMonthHourMinSelectListener everyMonthHourMinSelectListener;
    private OnEverySeasonHourMinSelectListener everySeasonHourMinSelectListener;
    private OnEveryYearHourMinSelectListener everyYearHourMinSelectListener;
    private OnCancelListener onCancelListener;
    /**
     * Read only when setPicker is called, so it must be set before setTime to take effect; the
     * constructor has already built the wheels with false.
     */
    private boolean is12Hour = false;
    WheelTime wheelTime;
    private View btnSubmit;
    private View btnCancel;
    private TextView tvTitle;
    private Type type;

    /**
     * Fixed once in the constructor, it decides both how WheelTime lays out the wheels and which
     * listener onClick calls. ALL, YEAR_MONTH_DAY, HOURS_MINS and MONTH_DAY_HOUR_MIN share the
     * Date-based listener; each other value has its own String listener.
     */
    public enum Type {
        ALL, YEAR_MONTH_DAY, HOURS_MINS, MONTH_DAY_HOUR_MIN, YEAR_MONTH, YEAR,WEEK,SEASON,WEEK_HOUR_MIN,EVERY_MONTH_DAY_HOUR_MIN,EVERY_SEASON_DAY_HOUR_MIN,EVERY_YEAR_DAY_HOUR_MIN
    }

    public TimePickerView(Context context, Type type) {
        super(context);
        this.type = type;
        LayoutInflater.from(context).inflate(R.layout.picke_rview_time_asbm, contentContainer);
        // -----确定和取消按钮
        btnSubmit = findViewById(R.id.btnSubmit);
        btnSubmit.setTag(TAG_SUBMIT);
        btnCancel = findViewById(R.id.btnCancel);
        btnCancel.setTag(TAG_CANCEL);
        btnSubmit.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        //顶部标题
        tvTitle = (TextView) findViewById(R.id.tvTitle);

        // ----时间转轮
        final View timePickerView = findViewById(R.id.timepicker);
        // Raises the wheel container above its siblings in the z-order so other content in the
        // inflated layout does not cover it.
        timePickerView.bringToFront();
        wheelTime = new WheelTime(timePickerView, type);
		  //默认选中当前时间
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());

        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so a date in March yields 2; the value goes to setPicker
        // unconverted, the same as in setTime.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hours = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        // Week and season come from DateUtil as strings and are parsed as decimal integers; a
        // non-numeric result would throw NumberFormatException out of the constructor.
        int week = Integer.parseInt(DateUtil.getWeekOfYear(calendar.getTime()));
        int season = Integer.parseInt(DateUtil.getSeasonOfYear(calendar.getTime()));
        wheelTime.setPicker(year, month, day, hours, minute,week,season, is12Hour);
    }
    /**
     * 设置可以选择的时间范围, 滚轮展示
     *
     * @param startYear
     * @param endYear
     */
    public void setRange(int startYear, int endYear) {
        wheelTime.setStartYear(startYear);
        wheelTime.setEndYear(endYear);
    }
    /**
     * 设置可以选择的时间范围, 滚轮展示
     *
     * @param startYear
     * @param endYear
     */
    public void setRange(int startYear, int startMonth, int startDay, int endYear) {
        // This overload also fixes the start month and day, but there is no matching end month or
        // day, so the upper bound is a year only.
        wheelTime.setStartYear(startYear);
        wheelTime.setStartMonth(startMonth);
        wheelTime.setStartDay(startDay);
        wheelTime.setEndYear(endYear);
    }
    /**
     * 设置是否是12小时
     *
     * @param is12Hour
     */
    public void setIs12Hour(boolean is12Hour){
        this.is12Hour = is12Hour;
    }

    /**
     * 设置选中时间
     *
     * @param date
     */
    public void setTime(Date date) {
        // A null date falls back to the current time, the same default the constructor uses;
        // otherwise the wheels are reset from the given date's fields.
        Calendar calendar = Calendar.getInstance();
        if(date == null) {
            calendar.setTimeInMillis(System.currentTimeMillis());
        } else {
            calendar.setTime(date);
        }
        int year, month, day, hours, minute;
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        hours = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);
        LoggerUtil.e(""+(year+month+day+hours+minute));
        int week = Integer.parseInt(DateUtil.getWeekOfYear(calendar.getTime()));
        int season = Integer.parseInt(DateUtil.getSeasonOfYear(calendar.getTime()));
        wheelTime.setPicker(year, month, day, hours, minute,week,season, is12Hour);
    }
    /**
     * 是否循环滚动
     * @param cyclic
     */
    public void setCyclic(boolean cyclic) {
        wheelTime.setCyclic(cyclic);
    }

    @Override
    public void onClick(View v) {
        // The tag set in the constructor identifies the button; any tag other than cancel is
        // treated as submit.
        String tag = (String) v.getTag();
        if (tag.equals(TAG_CANCEL)) {
            if(onCancelListener != null){
                onCancelListener.onCancelClick();
            }
            // Cancel notifies its listener first, then dismisses and returns so the submit
            // dispatch below is skipped.
            dismiss();
            return;
        } else {
            // Types with their own listener receive wheelTime.getTime() as a raw string, in
            // whatever format WheelTime builds for that type.
            if(type == Type.WEEK){
                if (weekSelectListener != null) {
                    weekSelectListener.onTimeSelect(wheelTime.getTime());
                }
            }else if(type == Type.SEASON){
                if (seasonSelectListener != null) {
                    seasonSelectListener.onTimeSelect(wheelTime.getTime());
                }
            }else if(type == Type.YEAR_MONTH){
                if (yearMonthSelectListener != null) {
                    yearMonthSelectListener.onTimeSelect(wheelTime.getTime());
                }
            }else if(type == Type.YEAR){
                if (yearSelectListener != null) {
                    yearSelectListener.onTimeSelect(wheelTime.getTime());
                }
            }else if(type == Type.WEEK_HOUR_MIN){
                if (everyWeekHourMinSelectListener != null) {
                    everyWeekHourMinSelectListener.onTimeSelect(wheelTime.getTime());
                }
            }else if(type == Type.EVERY_MONTH_DAY_HOUR_MIN){
                if (everyMonthHourMinSelectListener != null) {
                    everyMonthHourMinSelectListener.onTimeSelect(wheelTime.getTime());
                }
            }else if(type ==  Type.EVERY_SEASON_DAY_HOUR_MIN){
                if (everySeasonHourMinSelectListener != null) {
                    everySeasonHourMinSelectListener.onTimeSelect(wheelTime.getTime());
                }
            }else if(type ==  Type.EVERY_YEAR_DAY_HOUR_MIN){
                if (everyYearHourMinSelectListener != null) {
                    everyYearHourMinSelectListener.onTimeSelect(wheelTime.getTime());
                }
            }else{
                // The remaining types get a Date parsed with the pattern yyyy-MM-dd HH:mm, so the
                // wheel text must follow that pattern for the listener to be reached.
                if (timeSelectListener != null) {
                    try {
                        Date date = DateUtil.string2Date(wheelTime.getTime(), "yyyy-MM-dd HH:mm");
                        timeSelectListener.onTimeSelect(date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }

            }
        }
        // Reached after every submit, whether or not a listener was set or parsing succeeded.
        dismiss();
    }
    public interface OnCancelListener {
        void onCancelClick();
    }

    /**
     * The only listener that receives a parsed Date; all the others below get the wheel text
     * unchanged.
     */
    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }
    public interface OnWeekSelectListener {
        void onTimeSelect(String date);
    }
    public interface OnSeasonSelectListener {
        void onTimeSelect(String date);
    }
    public interface OnYearMonthSelectListener {
        void onTimeSelect(String date);
    }
    public interface OnYearSelectListener {
        void onTimeSelect(String date);
    }
    public interface OnEveryWeekHourMinSelectListener {
        void onTimeSelect(String date);
    }
    public interface OnEveryMonthHourMinSelectListener{
        void onTimeSelect(String date);
    }
    public interface OnEverySeasonHourMinSelectListener{
        void onTimeSelect(String date);
    }
    public interface OnEveryYearHourMinSelectListener{
        void onTimeSelect(String date);
    }
    /**
     * Each setter replaces any earlier listener of its kind; passing null silences that type's
     * submit.
     */
    public void setOnTimeSelectListener(OnTimeSelectListener timeSelectListener) {
        this.timeSelectListener = timeSelectListener;
    }
    public void setOnWeekSelectListener(OnWeekSelectListener weekSelectListener) {
        this.weekSelectListener = weekSelectListener;
    }
    public void setOnSeasonSelectListener(OnSeasonSelectListener seasonSelectListener) {
        this.seasonSelectListener = seasonSelectListener;
    }
    public void setOnYearSelectListener(OnYearSelectListener yearSelectListener) {
        this.yearSelectListener = yearSelectListener;
    }
    public void setOnYearMonthSelectListener(OnYearMonthSelectListener yearMonthSelectListener) {
        this.yearMonthSelectListener = yearMonthSelectListener;
    }
    public void setOnEveryWeekHourMinSelectListener(OnEveryWeekHourMinSelectListener everyWeekHourMinSelectListener) {
        this.everyWeekHourMinSelectListener = everyWeekHourMinSelectListener;
    }
    public void setOnEveryMonthHourMinSelectListener(OnEveryMonthHourMinSelectListener everyMonthHourMinSelectListener) {
        this.everyMonthHourMinSelectListener = everyMonthHourMinSelectListener;
    }
    public void setOnEverySeasonHourMinSelectListener(OnEverySeasonHourMinSelectListener everySeasonHourMinSelectListener) {
        this.everySeasonHourMinSelectListener = everySeasonHourMinSelectListener;
    }
    public void setOnEveryYearHourMinSelectListener(OnEveryYearHourMinSelectListener everyYearHourMinSelectListener) {
        this.everyYearHourMinSelectListener = everyYearHourMinSelectListener;
    }
    public void setOnCancelClickListener(OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }

    public void setTitle(String title){
        tvTitle.setText(title);
    }
}
