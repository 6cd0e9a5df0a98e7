/*
 * Builds a picker dialog on top of BasePickerView by inflating a layout with confirm and cancel
 * buttons, a title and a WheelTime wheel group, then preselecting the current time. The Type
 * passed to the constructor decides how WheelTime is built and which of the many listener fields
 * gets the result when confirm is pressed. Every type with its own listener receives WheelTime's
 * raw string, while the fall-through types get that string parsed as yyyy-MM-dd HH:mm into a Date.
 * Range and cyclic settings are forwarded straight to WheelTime, but the 12-hour flag is only read
 * when setPicker runs, so it reaches the wheels on the next setTime call.
 */
package com.veldelia.safe.common.customview.pickerview.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.LoggerUtil;
import com.gartania.asbm.base.utils.DateUtil;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView implements View.OnClickListener {
    /**
     * Tags stored on the two buttons so the shared onClick can tell them apart by value rather
     * than by view id.
     */
    private static final String TAG_SUBMIT = "submit";
    private static final String TAG_CANCEL = "cancel";
    private View btnSubmit, btnCancel;
    private TextView tvTitle;
    /**
     * Owns the wheels and produces the string returned by getTime. Each constructor builds it with
     * the type and option flags.
     */
    public WheelTime wheelTime;
    private OnTimeSelectListener timeSelectListener;
    private OnTime24SelectListener time24SelectListener;
    private OnWeekSelectListener weekSelectListener;
    private OnSeasonSelectListener seasonSelectListener;
    private OnYearSelectListener yearSelectListener;
    private OnYearMonthSelectListener yearMonthSelectListener;
    private OnEveryWeekHourMinSelectListener everyWeekHourMinSelectListener;
    private OnEveryMonthHourMinSelectListener everyMonthHourMinSelectListener;
    private OnEverySeasonHourMinSelectListener everySeasonHourMinSelectListener;
    private OnEveryYearHourMinSelectListener everyYearHourMinSelectListener;

    private OnCancelListener cancelListener;
    /**
     * Option flags handed to WheelTime. The two-argument constructor keeps this empty array, and
     * the three-argument one replaces it with the caller's array before WheelTime is created.
     */
    public boolean[] typeOption = new boolean[0];

    private Type type;
    /**
     * Read only when setPicker is called, so changing it after the picker is built needs a later
     * setTime to reach the wheels.
     */
    private boolean is12Hour = false;//是否使用12小时制

    //构造方法
    public TimePickerView(Context context, Type type) {
        // The layout is inflated into the base class's contentContainer, and the findViewById
        // calls below rely on that inflation having happened first. This constructor keeps the
        // empty typeOption array.
        super(context);
        this.type = type;

        LayoutInflater mLayoutInflater = LayoutInflater.from(context);
        mLayoutInflater.inflate(R.layout.picke_view_time, contentContainer);

        // -----确定和取消按钮
        btnSubmit = findViewById(R.id.btnSubmit);
        btnSubmit.setTag(TAG_SUBMIT);
        btnCancel = findViewById(R.id.btnCancel);
        btnCancel.setTag(TAG_CANCEL);
        btnSubmit.setOnClickListener(this);
        btnCancel.setOnClickListener(this);

        // ----时间转轮
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        final View timepickerview = findViewById(R.id.timepicker);
        // Raises the wheel container above its siblings in the same parent so it draws on top of
        // them.
        timepickerview.bringToFront();
        wheelTime = new WheelTime(timepickerview, type, typeOption);

        //默认选中当前时间
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so January reaches setPicker as 0.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hours = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        // DateUtil returns week and season as strings. Integer.parseInt throws
        // NumberFormatException if either is not a plain integer, which would abort construction.
        int week=Integer.parseInt(DateUtil.getWeekOfYear(calendar.getTime()));
        int season=Integer.parseInt(DateUtil.getSeasonOfYear(calendar.getTime()));
        wheelTime.setPicker(year, month, day, hours, minute, week, season, is12Hour);

    }

    /**
     * Same setup as the other constructor, except the caller's option array is stored before
     * WheelTime is created, so WheelTime receives it instead of the empty default.
     */
    public TimePickerView(Context context, Type type, boolean[] typeOption) {
        super(context);
        this.type = type;
        this.typeOption = typeOption;

        LayoutInflater mLayoutInflater = LayoutInflater.from(context);
        mLayoutInflater.inflate(R.layout.picke_view_time, contentContainer);

        // -----确定和取消按钮
        btnSubmit = findViewById(R.id.btnSubmit);
        btnSubmit.setTag(TAG_SUBMIT);
        btnCancel = findViewById(R.id.btnCancel);
        btnCancel.setTag(TAG_CANCEL);
        btnSubmit.setOnClickListener(this);
        btnCancel.setOnClickListener(this);

        // ----时间转轮
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        final View timepickerview = findViewById(R.id.timepicker);
        timepickerview.bringToFront();
        wheelTime = new WheelTime(timepickerview, type, typeOption);

        //默认选中当前时间
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hours = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int week=Integer.parseInt(DateUtil.getWeekOfYear(calendar.getTime()));
        int season=Integer.parseInt(DateUtil.getSeasonOfYear(calendar.getTime()));
        wheelTime.setPicker(year, month, day, hours, minute, week, season, is12Hour);

    }

    @Override
    public void onClick(View v) {
        // The constructors tag only the two buttons. Any tag other than the cancel tag is treated
        // as confirm.
        String tag = (String) v.getTag();
        // Cancel notifies the optional cancel listener before dismissing and never touches the
        // select listeners.
        if (tag.equals(TAG_CANCEL)) {
            if (cancelListener != null) {
                cancelListener.onCancelClick();
            }
            dismiss();
            return;
        } else {
            // Confirm dispatches on the construction-time type, and only the listener field
            // matching that type is consulted. For example, a WEEK picker ignores
            // timeSelectListener. A matching field that is unset gets no callback, but the dialog
            // still dismisses.
            if (type == Type.WEEK) {
                if (weekSelectListener != null) {
                    weekSelectListener.onTimeSelect(wheelTime.getTime());
                }
            } else if (type == Type.SEASON) {
                if (seasonSelectListener != null) {
                    seasonSelectListener.onTimeSelect(wheelTime.getTime());
                }
            } else if (type == Type.YEAR_MONTH) {
                if (yearMonthSelectListener != null) {
                    yearMonthSelectListener.onTimeSelect(wheelTime.getTime());
                }
            } else if (type == Type.YEAR) {
                if (yearSelectListener != null) {
                    yearSelectListener.onTimeSelect(wheelTime.getTime());
                }
            } else if (type == Type.WEEK_HOUR_MIN) {
                if (everyWeekHourMinSelectListener != null) {
                    everyWeekHourMinSelectListener.onTimeSelect(wheelTime.getTime());
                }
            } else if (type == Type.EVERY_MONTH_DAY_HOUR_MIN) {
                if (everyMonthHourMinSelectListener != null) {
                    everyMonthHourMinSelectListener.onTimeSelect(wheelTime.getTime());
                }
            } else if (type == Type.EVERY_SEASON_DAY_HOUR_MIN) {
                if (everySeasonHourMinSelectListener != null) {
                    everySeasonHourMinSelectListener.onTimeSelect(wheelTime.getTime());
                }
            } else if (type == Type.EVERY_YEAR_DAY_HOUR_MIN) {
                if (everyYearHourMinSelectListener != null) {
                    everyYearHourMinSelectListener.onTimeSelect(wheelTime.getTime());
                }
            }else if (type == Type.ALL_24) {
                if (time24SelectListener != null) {
                    time24SelectListener.onTimeSelect(wheelTime.getTime());
                }
            }   else {
                // Reached by ALL, YEAR_MONTH_DAY, HOURS_MINS and MONTH_DAY_HOUR_MIN, the only
                // types that deliver a Date.
                if (timeSelectListener != null) {
                    try {
                        // If WheelTime's string does not match yyyy-MM-dd HH:mm, the
                        // ParseException is printed and the listener is skipped.
                        Date date = DateUtil.string2Date(wheelTime.getTime(), "yyyy-MM-dd HH:mm");
                        timeSelectListener.onTimeSelect(date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                }
            }
            // Runs on every confirm, whether or not a listener was set or parsing succeeded.
            dismiss();
        }
    }


    /**
     * 设置可以选择的时间范围
     */
    public void setRange(int startYear, int endYear) {
        // Only forwards the year bounds to WheelTime; unlike setTime, this method does not call
        // setPicker.
        wheelTime.setStartYear(startYear);
        wheelTime.setEndYear(endYear);
    }


    /**
     * Also sets a starting month and day, but the end bound is a year only.
     */
    public void setRange(int startYear, int startMonth, int startDay, int EndYear) {
        wheelTime.setStartYear(startYear);
        wheelTime.setStartMonth(startMonth);
        wheelTime.setStartDay(startDay);
        wheelTime.setEndYear(EndYear);
    }


    /**
     * 设置选中时间
     */
    public void setTime(Date date) {
        // A null date falls back to now, as in the constructors. The fields then feed setPicker in
        // the same order as at construction, with the current is12Hour flag.
        Calendar calendar = Calendar.getInstance();
        if (date == null)
            calendar.setTimeInMillis(System.currentTimeMillis());
        else
            calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hours = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        // Logs the arithmetic sum of the five fields, not a formatted time, because the
        // parenthesised ints are added before the string concatenation. For example, year Y with
        // month 0, day 1, hour 10 and minute 5 logs Y+16.
        LoggerUtil.e((year + month + day + hours + minute)+"");
        int week=Integer.parseInt(DateUtil.getWeekOfYear(calendar.getTime()));
        int season=Integer.parseInt(DateUtil.getSeasonOfYear(calendar.getTime()));
        wheelTime.setPicker(year, month, day, hours, minute, week, season, is12Hour);

    }

    /**
     * 设置标题
     */
    public void setTitle(String text) {
        tvTitle.setText(text);
    }

    public void setCyclic(boolean cyclic) {
        wheelTime.setCyclic(cyclic);
    }

    /**
     * Each setter only stores its callback. Which one fires is fixed by the constructor's type, so
     * setting a listener that does not match it has no effect.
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
    public void setOnTime24SelectListener(OnTime24SelectListener time24SelectListener){
        this.time24SelectListener=time24SelectListener;
    }


    /**
     * 设置是否使用12小时制
     */
    public void setIs12Hour(boolean is12Hour) {
        this.is12Hour = is12Hour;
    }

    public void setOnCancelClickListener(OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    /**
     * The only callback that receives a parsed Date. It serves the types that fall through to the
     * last branch of onClick.
     */
    public interface OnTimeSelectListener {
        public void onTimeSelect(Date date);

    }

    /**
     * This and the other string callbacks receive WheelTime's getTime string unchanged, in
     * whatever format WheelTime produces for the matching type.
     */
    public interface OnWeekSelectListener {
        public void onTimeSelect(String text);

    }

    public interface OnSeasonSelectListener {
        public void onTimeSelect(String text);

    }


    public interface OnYearSelectListener {
        public void onTimeSelect(String text);
    }

    public interface OnYearMonthSelectListener {
        public void onTimeSelect(String text);
    }

    public interface OnEveryWeekHourMinSelectListener {
        public void onTimeSelect(String text);
    }

    public interface OnEveryMonthHourMinSelectListener {
        public void onTimeSelect(String text);

    }

    public interface OnEverySeasonHourMinSelectListener {
        public void onTimeSelect(String text);
    }

    public interface OnEveryYearHourMinSelectListener {
        public void onTimeSelect(String text);
    }
    public interface OnTime24SelectListener {
        public void onTimeSelect(String text);
    }

    /**
     * Called only from the cancel button, before the dialog is dismissed.
     */
    public interface OnCancelListener {
        public void onCancelClick();

    }

    /**
     * Set once at construction and never changed. ALL, YEAR_MONTH_DAY, HOURS_MINS and
     * MONTH_DAY_HOUR_MIN share the Date branch in onClick, and every other value has its own
     * string listener.
     */
    public enum Type {
        ALL, YEAR_MONTH_DAY, HOURS_MINS,
        MONTH_DAY_HOUR_MIN, YEAR_MONTH, YEAR, WEEK, SEASON,
        WEEK_HOUR_MIN, EVERY_MONTH_DAY_HOUR_MIN, EVERY_SEASON_DAY_HOUR_MIN,
        EVERY_YEAR_DAY_HOUR_MIN,
        ALL_24;
    }
}
