/*
 * Computes the seven dates of one Sunday-start week in the constructor and renders each as a
 * centred TextView cell. Three parallel arrays (years, months, dayNumbers) are indexed by column,
 * 0 being Sunday. The callers read dates back through the getters. selection marks the highlighted
 * column. setSeclection does not redraw, so the caller must call notifyDataSetChanged.
 */
package com.gartania.asbm.base.customview.calendar.CalendarDayView;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.Calendar;

/**
 * 周日历的一行（周日到周六）：year 年 month 月的第 currentWeek 周，第 1 周为包含 1 号的那一周，
 * 前后月份的日期按其实际年月显示
 */
public class DateAdapter extends BaseAdapter {

    /**
     * Indexed like the columns, so index 0 is Sunday.
     */
    private static final String[] WEEK_NAMES = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private final Context context;
    /**
     * Kept per column because a week can spill into the previous or next month or year; each cell
     * reports its own year and month.
     */
    private final int[] years = new int[7];
    private final int[] months = new int[7];
    private final String[] dayNumbers = new String[7];
    /**
     * -1 highlights nothing, which is what a week without today keeps.
     */
    private int selection = -1;

    /**
     * 默认选中今天（本周包含今天时）
     *
     * @param isStart 是否为该月第一周（第一周同样按包含 1 号的那一周计算）
     */
    public DateAdapter(Context context, int year, int month, int currentWeek, boolean isStart) {
        this.context = context;
        Calendar calendar = Calendar.getInstance();
        // Clears the time fields so the date arithmetic starts from midnight on the 1st.
        calendar.clear();
        calendar.set(year, month - 1, 1);
        // Steps back to the Sunday on or before the 1st, then forward whole weeks; if the 1st is a
        // Wednesday (DAY_OF_WEEK 4), week 1 moves by 1 - 4 = -3 days and week 2 moves by +4.
        calendar.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - calendar.get(Calendar.DAY_OF_WEEK) + (currentWeek - 1) * 7);
        Calendar today = Calendar.getInstance();
        for (int i = 0; i < 7; i++) {
            // Matches today by year and day of year, so the time of day is ignored.
            if (calendar.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                    && calendar.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)) {
                selection = i;
            }
            years[i] = calendar.get(Calendar.YEAR);
            // Stored 1-based, the same form the constructor takes.
            months[i] = calendar.get(Calendar.MONTH) + 1;
            dayNumbers[i] = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    public String[] getDayNumbers() {
        return dayNumbers;
    }

    public int getCurrentYear(int position) {
        return years[position];
    }

    public int getCurrentMonth(int position) {
        return months[position];
    }

    /**
     * 周几（周日、周一 ...）
     */
    public String getWeekName2(int position) {
        return WEEK_NAMES[position];
    }

    /**
     * 今天是周几（0 为周日）
     */
    public int getTodayPosition() {
        // DAY_OF_WEEK runs 1 (Sunday) to 7 (Saturday), so subtracting 1 gives 0 to 6 like the
        // columns; it reads the clock, not the week shown.
        return Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
    }

    /**
     * Only stores the index; cells change after notifyDataSetChanged rebinds them.
     */
    public void setSeclection(int position) {
        this.selection = position;
    }

    @Override
    public int getCount() {
        return dayNumbers.length;
    }

    @Override
    public Object getItem(int position) {
        return dayNumbers[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled cell when it is a TextView; otherwise creates one.
        TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        // 40 dp in pixels, e.g. 80 px at density 2.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, context.getResources().getDisplayMetrics());
        textView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        textView.setGravity(Gravity.CENTER);
        textView.setText(dayNumbers[position]);
        // The selected cell is filled with the accent colour and shows white text; the others are
        // transparent with dark text.
        boolean selected = position == selection;
        textView.setBackgroundColor(selected ? Color.parseColor("#1E88E5") : Color.TRANSPARENT);
        textView.setTextColor(selected ? Color.WHITE : Color.parseColor("#333333"));
        return textView;
    }
}
