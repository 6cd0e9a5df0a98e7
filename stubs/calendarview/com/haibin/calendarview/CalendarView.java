package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for CalendarView (com.haibin.calendarview), with only the members this app calls. A
 * week bar over one month, drawn by a MonthView: the class the layout names in the app attribute
 * month_view, else a plain one. It keeps the shown month, the selected day (today at first) and the
 * marked days (scheme map keyed by Calendar.toString()). Selecting a day, by a tap (isClick true),
 * by scrollToCalendar or by turning the month with a fling (isClick false), calls
 * OnCalendarSelectListener.onCalendarSelect with the day and its marks; setting the listener
 * reports the current selection once, after the current message. In only-current mode the days of
 * the neighbouring months are not shown.
 */
public class CalendarView extends LinearLayout {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    /**
     * Declared only: this stub gives no way to set a range or year listener, and since it has no
     * date range, onCalendarOutOfRange is never called.
     */
    public interface OnCalendarRangeSelectListener {
        void onCalendarSelectOutOfRange(Calendar calendar);

        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};

    private final MonthView monthView;
    private final Map<String, Calendar> schemes = new HashMap<>();
    private int shownYear;
    private int shownMonth;
    private int selectedYear;
    private int selectedMonth;
    private int selectedDay;
    private boolean onlyCurrentMode;
    private OnCalendarSelectListener selectListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar now = java.util.Calendar.getInstance();
        selectedYear = shownYear = now.get(java.util.Calendar.YEAR);
        selectedMonth = shownMonth = now.get(java.util.Calendar.MONTH) + 1;
        selectedDay = now.get(java.util.Calendar.DAY_OF_MONTH);

        LinearLayout weekBar = new LinearLayout(context);
        weekBar.setOrientation(HORIZONTAL);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        for (String name : WEEK_DAYS) {
            TextView label = new TextView(context);
            label.setText(name);
            label.setGravity(Gravity.CENTER);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            label.setTextColor(0xFF333333);
            label.setPadding(0, pad, 0, pad);
            weekBar.addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(weekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        monthView = createMonthView(context, attrs);
        monthView.attach(this);
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** The layout's app:month_view names the MonthView class (a constructor taking a Context). */
    private static MonthView createMonthView(Context context, AttributeSet attrs) {
        // Only app:month_view is read; the library's other layout attributes, such as colours,
        // heights and week start, are ignored, so weeks always start on Sunday here.
        int attr = context.getResources().getIdentifier("month_view", "attr", context.getPackageName());
        if (attrs != null && attr != 0) {
            TypedArray array = context.obtainStyledAttributes(attrs, new int[]{attr});
            String className = array.getString(0);
            array.recycle();
            if (className != null && !className.isEmpty()) {
                try {
                    return (MonthView) Class.forName(className).getConstructor(Context.class).newInstance(context);
                } catch (ReflectiveOperationException | ClassCastException e) {
                    Log.e("CalendarView", "cannot create month view " + className, e);
                }
            }
        }
        return new MonthView.Default(context);
    }

    public void setOnlyCurrentMode() {
        onlyCurrentMode = true;
        refresh();
    }

    public void setOnCalendarSelectListener(final OnCalendarSelectListener listener) {
        this.selectListener = listener;
        if (listener != null) {
            post(() -> {
                if (selectListener == listener) {
                    listener.onCalendarSelect(getSelectedCalendar(), false);
                }
            });
        }
    }

    public void scrollToCalendar(int year, int month, int day) {
        scrollToCalendar(year, month, day, false);
    }

    /** Shows the day's month and selects the day; there is no animation to smooth. */
    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll) {
        select(year, month, day, false);
    }

    /** The selected day, with its marks. */
    public Calendar getSelectedCalendar() {
        return day(selectedYear, selectedMonth, selectedDay);
    }

    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes.clear();
        if (schemeDates != null) {
            schemes.putAll(schemeDates);
        }
        refresh();
    }

    public void clearSchemeDate() {
        schemes.clear();
        refresh();
    }

    public void removeSchemeDate(Calendar calendar) {
        if (calendar != null) {
            schemes.remove(calendar.toString());
            refresh();
        }
    }

    /** The year of the month shown. */
    public int getCurYear() {
        // Gives the year of the month shown; CalendarView's getCurYear gives today's year.
        return shownYear;
    }

    /** The month (1-12) shown. */
    public int getCurMonth() {
        // Likewise gives the month shown, where CalendarView gives today's month.
        return shownMonth;
    }

    // ---- used by MonthView ----

    boolean isOnlyCurrentMode() {
        return onlyCurrentMode;
    }

    Calendar selectedDay() {
        return day(selectedYear, selectedMonth, selectedDay);
    }

    int weeksShown() {
        return (firstWeekday() + daysIn(shownYear, shownMonth) + 6) / 7;
    }

    /** The days of the grid, week by week from the Sunday on or before the 1st. */
    List<Calendar> daysShown() {
        int offset = firstWeekday();
        int count = weeksShown() * 7;
        List<Calendar> days = new ArrayList<>(count);
        GregorianCalendar cursor = new GregorianCalendar(shownYear, shownMonth - 1, 1);
        cursor.add(java.util.Calendar.DAY_OF_MONTH, -offset);
        for (int i = 0; i < count; i++) {
            days.add(day(cursor.get(java.util.Calendar.YEAR), cursor.get(java.util.Calendar.MONTH) + 1,
                    cursor.get(java.util.Calendar.DAY_OF_MONTH)));
            cursor.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    void onDayClicked(Calendar day) {
        select(day.getYear(), day.getMonth(), day.getDay(), true);
    }

    /** Shows the next (1) or previous (-1) month, selecting today there or else its 1st. */
    void turnMonth(int step) {
        GregorianCalendar target = new GregorianCalendar(shownYear, shownMonth - 1 + step, 1);
        int year = target.get(java.util.Calendar.YEAR);
        int month = target.get(java.util.Calendar.MONTH) + 1;
        java.util.Calendar now = java.util.Calendar.getInstance();
        boolean thisMonth = year == now.get(java.util.Calendar.YEAR) && month == now.get(java.util.Calendar.MONTH) + 1;
        select(year, month, thisMonth ? now.get(java.util.Calendar.DAY_OF_MONTH) : 1, false);
    }

    // ---- internals ----

    private void select(int year, int month, int day, boolean isClick) {
        GregorianCalendar date = new GregorianCalendar(year, month - 1, 1);
        selectedYear = date.get(java.util.Calendar.YEAR);
        selectedMonth = date.get(java.util.Calendar.MONTH) + 1;
        selectedDay = Math.max(1, Math.min(day, daysIn(selectedYear, selectedMonth)));
        shownYear = selectedYear;
        shownMonth = selectedMonth;
        refresh();
        if (selectListener != null) {
            selectListener.onCalendarSelect(getSelectedCalendar(), isClick);
        }
    }

    private Calendar day(int year, int month, int dayOfMonth) {
        Calendar day = new Calendar();
        day.setYear(year);
        day.setMonth(month);
        day.setDay(dayOfMonth);
        day.setCurrentMonth(year == shownYear && month == shownMonth);
        Calendar marked = schemes.get(day.toString());
        if (marked != null) {
            day.mergeScheme(marked);
        }
        return day;
    }

    private int firstWeekday() {
        return new GregorianCalendar(shownYear, shownMonth - 1, 1).get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    private static int daysIn(int year, int month) {
        return new GregorianCalendar(year, month - 1, 1).getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    private void refresh() {
        monthView.requestLayout();
        monthView.invalidate();
    }
}
