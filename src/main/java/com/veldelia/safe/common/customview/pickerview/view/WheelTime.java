/*
 * WheelTime drives a set of WheelView columns found by id inside a given root view, fills them
 * with numeric or text items, shows or hides them per TimePickerView.Type, and reads their
 * positions back as a string. The constructors only store the view, type and optional visibility
 * flags, and the range setters only store numbers. setPicker must run before setCyclic or getTime
 * because it is the only place the wheel fields are assigned. Listeners registered in setPicker
 * rebuild the day wheel when year or month changes and, for ALL_24, limit the minute wheel when
 * hour 24 is picked. All of them share this instance's wheel and range fields.
 */
package com.veldelia.safe.common.customview.pickerview.view;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.pickerview.adapter.NumericWheelAdapter;
import com.veldelia.safe.common.customview.pickerview.lib.WheelView;
import com.veldelia.safe.common.customview.pickerview.listener.OnItemSelectedListener;
import com.veldelia.safe.common.customview.pickerview.view.TimePickerView.Type;
import com.veldelia.safe.common.customview.timepickerbuilder.adapter.ArrayWheelAdapter;
import com.veldelia.safe.common.utils.LoggerUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WheelTime {


    /**
     * Default upper bound of the year wheel, kept in endYear until setEndYear changes it.
     */
    public static final int DEFULT_END_YEAR = 2100;
    /**
     * Default lower bound of the year wheel; the year at wheel position 0 is startYear, which
     * starts at this value.
     */
    public static final int DEFULT_START_YEAR = 2000;
    public static DateFormat dateFormat = new SimpleDateFormat(
    "yyyy-MM-dd HH:mm");
    private View view;
    private WheelView year;
    private WheelView month;
    private WheelView day;
    private WheelView hour;
    private WheelView minute;
    private WheelView weekday;
    private WheelView season;
    private WheelView everyWeek;
    private WheelView everyDay;
    private WheelView everySeason;
    /**
     * Year shown at position 0 of the year wheel; positions are offsets from it, so startYear + 5
     * sits at position 5.
     */
    private int startYear = DEFULT_START_YEAR;
    /**
     * Read by setPicker and the year listener: when the year matches, the month wheel starts at
     * startMonth + 1 instead of 1.
     */
    private int startMonth = 1;
    private int endYear = DEFULT_END_YEAR;
    /**
     * Zero means the day wheel starts at 1. Any other value becomes the first day item, and the
     * current day index becomes currentDay - startDay.
     */
    private int startDay;
    /**
     * Chooses which columns stay visible, the text size, two adapter overrides in setPicker, and
     * the layout of the string from getTime; the one-argument constructor sets ALL.
     */
    private TimePickerView.Type type;
    /**
     * Optional per-column flags for year, month, day, hour and minute in that order: true shows
     * the column, false hides it. When non-empty it must hold at least five entries, and it is
     * applied after the type-based hiding, so it overrides it.
     */
    private boolean[] noBooleen;

    /**
     * Builds every wheel for the current values and then applies type-specific changes, visibility
     * and text size. currentMonth is treated as zero-based for day counts (currentMonth + 1 is
     * looked up), while currentDay, week and currentSeason are one-based and shifted by one to get
     * wheel positions. Range setters must be called beforehand.
     */
    public void setPicker(int currentYear, int currentMonth, int currentDay, int currentHour, int currentMinute, int week, int currentSeason, boolean is24Hours) {

        // 添加大小月月份并将其转换为list,方便之后的判断
        String[] months_big = {"1", "3", "5", "7", "8", "10", "12"};
        // Month numbers with 31 and 30 days, held as strings because lookups use String.valueOf;
        // any month in neither list goes to the February branch with the leap-year test.
        String[] months_little = {"4", "6", "9", "11"};

        final List<String> list_big = Arrays.asList(months_big);
        final List<String> list_little = Arrays.asList(months_little);

        // Context used only to load the label strings for each wheel.
        Context context = this.view.getContext();
        // 年
        this.year = (WheelView) view.findViewById(R.id.year);
        this.year.setAdapter(new NumericWheelAdapter(startYear, endYear));// 设置"年"的显示数据
        this.year.setLabel(context.getString(R.string.picker_view_year));// 添加文字
        // Position is the offset from startYear, for example currentYear equal to startYear + 3
        // selects position 3.
        this.year.setCurrentItem(currentYear - startYear);// 初始化时显示的数据

        // 月
        this.month = (WheelView) view.findViewById(R.id.month);
        // Compares the year wheel's reported position with the offset just set. When they match,
        // months run from startMonth + 1 and the position is currentMonth - startMonth; otherwise
        // months run 1 to 12 and the position is currentMonth as given.
        if (currentYear - startYear == this.year.getCurrentItem()) {
            this.month.setAdapter(new NumericWheelAdapter(startMonth + 1, 12, "%02d"));
            this.month.setLabel(context.getString(R.string.picker_view_month));
            this.month.setCurrentItem(currentMonth - startMonth);
        } else {
            this.month.setAdapter(new NumericWheelAdapter(1, 12, "%02d"));
            this.month.setLabel(context.getString(R.string.picker_view_month));
            this.month.setCurrentItem(currentMonth);
        }

        // 日
        this.day = (WheelView) view.findViewById(R.id.day);
        // Day count comes from currentMonth + 1. For example, currentMonth 1 gives "2", which is
        // in neither list, so a year divisible by 4 and not by 100, or divisible by 400, gets 29
        // days and any other year gets 28.
        if (this.startDay == 0) { //开始日期为每月的1号
            if (list_big.contains(String.valueOf((currentMonth + 1)))) {
                this.day.setAdapter(new NumericWheelAdapter(1, 31, "%02d"));
            } else if (list_little.contains(String.valueOf(currentMonth + 1))) {
                this.day.setAdapter(new NumericWheelAdapter(1, 30, "%02d"));
            } else {
                // 闰年
                if ((currentYear % 4 == 0 && currentYear % 100 != 0) || currentYear % 400 == 0)
                    this.day.setAdapter(new NumericWheelAdapter(1, 29, "%02d"));
                else
                    this.day.setAdapter(new NumericWheelAdapter(1, 28, "%02d"));
            }
            this.day.setLabel(context.getString(R.string.picker_view_day));
            // The wheel starts at day 1, so day N sits at position N - 1.
            this.day.setCurrentItem(currentDay - 1);
        } else {
            // Same month-length rules as above, but the range begins at startDay, so startDay 5
            // with a 31-day month gives items 5 to 31.
            if (list_big.contains(String.valueOf((currentMonth + 1)))) {
                this.day.setAdapter(new NumericWheelAdapter(this.startDay, 31, "%02d"));
            } else if (list_little.contains(String.valueOf(currentMonth + 1))) {
                this.day.setAdapter(new NumericWheelAdapter(this.startDay, 30, "%02d"));
            } else {
                // 闰年
                if ((currentYear % 4 == 0 && currentYear % 100 != 0) || currentYear % 400 == 0)
                    this.day.setAdapter(new NumericWheelAdapter(this.startDay, 29, "%02d"));
                else
                    this.day.setAdapter(new NumericWheelAdapter(this.startDay, 28, "%02d"));
            }
            this.day.setLabel(context.getString(R.string.picker_view_day));
            this.day.setCurrentItem(currentDay - this.startDay);
        }

        // 时
        this.hour = (WheelView) view.findViewById(R.id.hour);
        // With is24Hours true, the wheel gets items 0 to 11 unpadded and no current position is
        // set. The current hour is set only in the else branch.
        if (is24Hours) {
            this.hour.setAdapter(new NumericWheelAdapter(0, 11, "%d"));
        } else {
            //添加24：00
           if(type==Type.ALL_24){
            // ALL_24 adds a 24 item, and the hour listener registered below then reduces the
            // minute wheel to a single 00 entry.
            this.hour.setAdapter(new NumericWheelAdapter(0, 24, "%02d"));
            }else {
            this.hour.setAdapter(new NumericWheelAdapter(0, 23, "%02d"));
            }

            this.hour.setCurrentItem(currentHour);

        }

        this.hour.setLabel(context.getString(R.string.picker_view_hours));

        // 分
        this.minute = (WheelView) view.findViewById(R.id.min);
        // Minutes 0 to 59 map directly to positions 0 to 59, so currentMinute is used as the
        // position unchanged.
        this.minute.setAdapter(new NumericWheelAdapter(0, 59, "%02d"));
        this.minute.setLabel(context.getString(R.string.picker_view_minutes));
        this.minute.setCurrentItem(currentMinute);


        // 周
        this.weekday = (WheelView) view.findViewById(R.id.week);
        // Week-of-year wheel with 52 items; week 1 is position 0.
        this.weekday.setAdapter(new NumericWheelAdapter(1, 52, "%02d"));
        this.weekday.setLabel(context.getString(R.string.picker_view_week));
        this.weekday.setCurrentItem(week - 1);

        // 季度
        this.season = (WheelView) view.findViewById(R.id.season);
        // Season wheel with four items; season 1 is position 0. The EVERY_SEASON_DAY_HOUR_MIN case
        // below replaces this adapter.
        this.season.setAdapter(new NumericWheelAdapter(1, 4, "%02d"));
        this.season.setLabel(context.getString(R.string.picker_view_season));
        this.season.setCurrentItem(currentSeason - 1);

        // Seven day-of-week labels, Sunday first, so the everyWeek position runs 0 to 6 with
        // Sunday at 0; no current position is set.
        ArrayList<String> mStrings = new ArrayList<>();
        mStrings.add("每周日");
        mStrings.add("每周一");
        mStrings.add("每周二");
        mStrings.add("每周三");
        mStrings.add("每周四");
        mStrings.add("每周五");
        mStrings.add("每周六");
        this.everyWeek = view.findViewById(R.id.every_week);
        this.everyWeek.setAdapter(new ArrayWheelAdapter<String>(mStrings));


        // A second pass for two repeating types. The day wheel becomes 1 to 31 regardless of
        // month, and for the season type the season wheel becomes three text entries with its
        // label cleared. Other types keep the adapters built above.
        switch (type) {
            case EVERY_MONTH_DAY_HOUR_MIN:
                this.day.setAdapter(new NumericWheelAdapter(1, 31, "%02d"));
                break;

            case EVERY_SEASON_DAY_HOUR_MIN:
                ArrayList<String> seasonStrings = new ArrayList<>();
                seasonStrings.add("每季度第一个月");
                seasonStrings.add("每季度第二个月");
                seasonStrings.add("每季度第三个月");
                this.season.setLabel("");
                this.season.setAdapter(new ArrayWheelAdapter<String>(seasonStrings));
                this.day.setAdapter(new NumericWheelAdapter(1, 31, "%02d"));
                break;
        }


        // 添加"年"监听
        OnItemSelectedListener wheelListener_year = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (startYear == index) {
                    month.setAdapter(new NumericWheelAdapter(startMonth + 1, 12, "%02d"));
                } else {
                    month.setAdapter(new NumericWheelAdapter(1, 12, "%02d"));
                }
                // Holds the new day count so the clamp below can pull the day position inside the
                // rebuilt range.
                int dayNum = 0;
                // 判断大小月及是否闰年,用来确定"日"的数据
                if (list_big.contains(String.valueOf(month.getCurrentItem()))) {
                    dayNum = 31;
                    day.setAdapter(new NumericWheelAdapter(1, 31, "%02d"));
                } else if (list_little.contains(String
                        .valueOf(month.getCurrentItem()))) {
                    dayNum = 30;
                    day.setAdapter(new NumericWheelAdapter(1, 30, "%02d"));
                } else {
                    if ((index % 4 == 0 && index % 100 != 0)
                            || index % 400 == 0) {
                        dayNum = 29;
                        day.setAdapter(new NumericWheelAdapter(1, 29, "%02d"));
                    } else {
                        dayNum = 28;
                        day.setAdapter(new NumericWheelAdapter(1, 28, "%02d"));
                    }
                }

                // Keeps the day position valid after shrinking; for example, position 30 with a
                // 30-day adapter moves to 29.
                if (day.getCurrentItem() > dayNum - 1) {
                    day.setCurrentItem(dayNum - 1);
                }

            }
        };
        // 添加"月"监听
        OnItemSelectedListener wheelListener_month = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The wheel position is used directly as the month number in the list lookup; the
                // leap test uses the year wheel's current position.
                int month_num = index ;
                System.out.println("month_num--->" + (month_num));

                int dayNum = 0;
                // 判断大小月及是否闰年,用来确定"日"的数据
                if (list_big.contains(String.valueOf(month_num))) {
                    dayNum = 31;
                    day.setAdapter(new NumericWheelAdapter(1, 31, "%02d"));
                } else if (list_little.contains(String
                        .valueOf(month_num))) {
                    dayNum = 30;
                    day.setAdapter(new NumericWheelAdapter(1, 30, "%02d"));
                } else {
                    if (((year.getCurrentItem()) % 4 == 0 && year
                            .getCurrentItem() % 100 != 0)
                            || (year.getCurrentItem() % 400 == 0)) {
                        dayNum = 29;
                        day.setAdapter(new NumericWheelAdapter(1, 29, "%02d"));
                    } else {
                        dayNum = 28;
                        day.setAdapter(new NumericWheelAdapter(1, 28, "%02d"));
                    }
                }
                // Same clamp as in the year listener: a day position past dayNum - 1 is moved to
                // the last item.
                if (day.getCurrentItem() > dayNum - 1) {
                    day.setCurrentItem(dayNum - 1);
                }

            }

        };

        // 添加"时"监听
        OnItemSelectedListener wheelListener_hour = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                int hours_num = index ;
                Log.e("TAG", "hours_num--->" + (hours_num));
                System.out.println("month_num--->" + (hours_num ));

                int minuteNum=minute.getCurrentItem();
                // 24点时分钟只能为00
                if(hours_num>=24){
                    minute.setAdapter(new NumericWheelAdapter(0, 0, "%02d"));
                    minute.setCurrentItem(0);

                }else {
                    minute.setAdapter(new NumericWheelAdapter(0, 59, "%02d"));
                }

            }
        };


        // Listeners are attached after the adapters and starting positions are set.
        year.setOnItemSelectedListener(wheelListener_year);
        month.setOnItemSelectedListener(wheelListener_month);
        //添加24：00
        if(type==Type.ALL_24){
            hour.setOnItemSelectedListener(wheelListener_hour);
        }


        // Per type, picks the text size and hides the columns that type does not use. Among the
        // listed cases, only WEEK_HOUR_MIN leaves everyWeek visible. Only
        // EVERY_SEASON_DAY_HOUR_MIN, SEASON and the default case leave season visible, and only
        // WEEK and the default leave weekday visible. Any type not listed gets size 6 and hides
        // nothing.
        int textSize = 0;
        switch (type) {
            case ALL:
            case ALL_24:
                textSize = 18;
                weekday.setVisibility(View.GONE);
                season.setVisibility(View.GONE);
                everyWeek.setVisibility(View.GONE);
                break;
            case YEAR_MONTH:
                textSize = 24;
                day.setVisibility(View.GONE);
                hour.setVisibility(View.GONE);
                minute.setVisibility(View.GONE);
                weekday.setVisibility(View.GONE);
                season.setVisibility(View.GONE);
                everyWeek.setVisibility(View.GONE);
                break;
            case YEAR_MONTH_DAY:
                textSize = 24;
                hour.setVisibility(View.GONE);
                minute.setVisibility(View.GONE);
                weekday.setVisibility(View.GONE);
                season.setVisibility(View.GONE);
                everyWeek.setVisibility(View.GONE);
                break;
            case HOURS_MINS:
                textSize = 24;
                year.setVisibility(View.GONE);
                month.setVisibility(View.GONE);
                day.setVisibility(View.GONE);
                weekday.setVisibility(View.GONE);
                season.setVisibility(View.GONE);
                everyWeek.setVisibility(View.GONE);
                break;
            case WEEK_HOUR_MIN:
                textSize = 24;
                year.setVisibility(View.GONE);
                season.setVisibility(View.GONE);
                day.setVisibility(View.GONE);
                month.setVisibility(View.GONE);
                weekday.setVisibility(View.GONE);
                break;
            case MONTH_DAY_HOUR_MIN:
                textSize = 18;
                year.setVisibility(View.GONE);
                weekday.setVisibility(View.GONE);
                season.setVisibility(View.GONE);
                everyWeek.setVisibility(View.GONE);
                break;
            case EVERY_YEAR_DAY_HOUR_MIN:
                textSize = 18;
                year.setVisibility(View.GONE);
                weekday.setVisibility(View.GONE);
                season.setVisibility(View.GONE);
                everyWeek.setVisibility(View.GONE);
                break;
            case EVERY_MONTH_DAY_HOUR_MIN:
                textSize = 24;
                year.setVisibility(View.GONE);
                month.setVisibility(View.GONE);
                everyWeek.setVisibility(View.GONE);
                season.setVisibility(View.GONE);
                weekday.setVisibility(View.GONE);
                break;
            case EVERY_SEASON_DAY_HOUR_MIN:
                textSize = 12;
                year.setVisibility(View.GONE);
                month.setVisibility(View.GONE);
                everyWeek.setVisibility(View.GONE);
                weekday.setVisibility(View.GONE);
                break;
            case YEAR:
                textSize = 24;
                day.setVisibility(View.GONE);
                hour.setVisibility(View.GONE);
                minute.setVisibility(View.GONE);
                month.setVisibility(View.GONE);
                weekday.setVisibility(View.GONE);
                season.setVisibility(View.GONE);
                everyWeek.setVisibility(View.GONE);
                break;
            case WEEK:
                textSize = 24;
                day.setVisibility(View.GONE);
                hour.setVisibility(View.GONE);
                minute.setVisibility(View.GONE);
                month.setVisibility(View.GONE);
                season.setVisibility(View.GONE);
                everyWeek.setVisibility(View.GONE);
                break;
            case SEASON:
                textSize = 24;
                day.setVisibility(View.GONE);
                hour.setVisibility(View.GONE);
                minute.setVisibility(View.GONE);
                month.setVisibility(View.GONE);
                weekday.setVisibility(View.GONE);
                everyWeek.setVisibility(View.GONE);
                break;
            default:
                textSize = 6;
                break;
        }

        // The same size goes to every wheel, including hidden ones.
        day.setTextSize(textSize);
        month.setTextSize(textSize);
        year.setTextSize(textSize);
        hour.setTextSize(textSize);
        minute.setTextSize(textSize);
        weekday.setTextSize(textSize);
        season.setTextSize(textSize);
        everyWeek.setTextSize(textSize);
        everyWeek.setTextSize(textSize);


        //如果设置了不可选区域则设置
        if (noBooleen != null && noBooleen.length > 0) {
            year.setVisibility(noBooleen[0] ? View.VISIBLE : View.GONE);
            month.setVisibility(noBooleen[1] ? View.VISIBLE : View.GONE);
            day.setVisibility(noBooleen[2] ? View.VISIBLE : View.GONE);
            hour.setVisibility(noBooleen[3] ? View.VISIBLE : View.GONE);
            minute.setVisibility(noBooleen[4] ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Stores the root view with type ALL; the wheels are not looked up until setPicker.
     */
    public WheelTime(View view) {
        super();
        this.view = view;
        type = Type.ALL;
        setView(view);
    }

    /**
     * Same as the one-argument form but with a caller-chosen type, which setPicker and getTime
     * branch on.
     */
    public WheelTime(View view, Type type) {
        super();
        this.view = view;
        this.type = type;
        setView(view);
    }

    /**
     * Also stores the visibility flags that setPicker applies last; a null or empty array leaves
     * visibility to the type.
     */
    public WheelTime(View view, Type type, boolean[] booleen) {
        super();
        this.view = view;
        this.type = type;
        this.noBooleen = booleen;
        setView(view);
    }

    public int getStartYear() {
        return startYear;
    }

    /**
     * Read when setPicker builds the year adapter and by the year listener on each selection, so
     * it should be set before setPicker.
     */
    public void setStartYear(int startYear) {
        this.startYear = startYear;
    }

    public int getStartMonth() {
        return startMonth;
    }

    public void setStartMonth(int startMonth) {
        this.startMonth = startMonth;
    }

    public int getEndYear() {
        return endYear;
    }

    /**
     * Upper bound passed to the year adapter in setPicker; later changes do not rebuild an
     * existing adapter.
     */
    public void setEndYear(int endYear) {
        this.endYear = endYear;
    }

    public int getStartDay() {
        return startDay;
    }

    /**
     * Must be set before setPicker to affect the day wheel; zero keeps the range starting at 1.
     */
    public void setStartDay(int startDay) {
        this.startDay = startDay;
    }

    /**
     * Applies the same cyclic setting to eight wheels, everySeason and everyDay not included. It
     * dereferences fields assigned in setPicker, so calling it first throws NullPointerException.
     */
    public void setCyclic(boolean isCyclic) {
        year.setCyclic(isCyclic);
        month.setCyclic(isCyclic);
        day.setCyclic(isCyclic);
        hour.setCyclic(isCyclic);
        minute.setCyclic(isCyclic);
        weekday.setCyclic(isCyclic);
        season.setCyclic(isCyclic);
        everyWeek.setCyclic(isCyclic);
    }

    /**
     * Joins the values each wheel's getCurrentItem returns, in a layout chosen by type, and logs
     * the result before returning it. Only ALL_24 zero-pads and checks visibility; every other
     * branch appends the numbers as they are. Types not listed, including ALL, use the
     * year-month-day hour:minute layout.
     */
    public String getTime() {
        StringBuffer sb = new StringBuffer();
        if (type == Type.WEEK) {

            sb.append((year.getCurrentItem()))
                    .append("-").append(weekday.getCurrentItem());
        } else if (type == Type.SEASON) {

            sb.append((year.getCurrentItem()))
                    .append("-").append(season.getCurrentItem());
        } else if (type == Type.YEAR_MONTH) {

            sb.append((year.getCurrentItem()))
                    .append("-").append(month.getCurrentItem());
        } else if (type == Type.YEAR) {
            sb.append(year.getCurrentItem());
        } else if (type == Type.WEEK_HOUR_MIN) {
            // The first part is the everyWeek position, so Sunday gives "0" and Saturday gives
            // "6".
            sb.append(everyWeek.getCurrentItem()).append("-")
                    .append(hour.getCurrentItem()).append(":")
                    .append(minute.getCurrentItem());
        } else if (type == Type.EVERY_MONTH_DAY_HOUR_MIN) {
            sb.append(day.getCurrentItem()).append("-")
                    .append(hour.getCurrentItem()).append(":")
                    .append(minute.getCurrentItem());
        } else if (type == Type.EVERY_SEASON_DAY_HOUR_MIN) {
            // Season here is the position in the three-entry list set in setPicker, 0 to 2.
            sb.append(season.getCurrentItem()).append("-")
                    .append(day.getCurrentItem()).append("-")
                    .append(hour.getCurrentItem()).append(":")
                    .append(minute.getCurrentItem());
        } else if (type == Type.EVERY_YEAR_DAY_HOUR_MIN) {
            sb.append(month.getCurrentItem()).append("-")
                    .append(day.getCurrentItem()).append("-")
                    .append(hour.getCurrentItem()).append(":")
                    .append(minute.getCurrentItem());
        } else if (type == Type.ALL_24) {

            // Values under 10 get a leading zero, so 7 becomes "07" while 12 stays "12"; a
            // trailing space is always appended after the day.
            sb.append((year.getCurrentItem()))
                    .append("-").append(month.getCurrentItem() > 9 ? month.getCurrentItem():"0"+month.getCurrentItem())
                    .append("-").append(day.getCurrentItem() > 9 ? day.getCurrentItem():"0"+day.getCurrentItem())
                    .append(" ");
            // Hour and minute are appended only when their wheels are visible, so flags that hide
            // them shorten the string.
            if (hour.getVisibility() == View.VISIBLE) {
                sb.append(hour.getCurrentItem() > 9 ? hour.getCurrentItem():"0"+hour.getCurrentItem());
            }
            if (minute.getVisibility() == View.VISIBLE) {
                sb.append(":").append(minute.getCurrentItem() > 9 ? minute.getCurrentItem():"0"+minute.getCurrentItem());
            }
        } else {

            sb.append((year.getCurrentItem()))
                    .append("-").append(month.getCurrentItem())
                    .append("-").append(day.getCurrentItem())
                    .append(" ").append(hour.getCurrentItem())
                    .append(":").append(minute.getCurrentItem());
        }

        LoggerUtil.e("选择的日期：" + sb.toString());

        return sb.toString();
    }

    /**
     * Returns the root view passed in at construction or through setView.
     */
    public View getView() {
        return view;
    }

    /**
     * Only replaces the stored root. Wheels already found by setPicker stay bound to the old view
     * until setPicker runs again.
     */
    public void setView(View view) {
        this.view = view;
    }
}
