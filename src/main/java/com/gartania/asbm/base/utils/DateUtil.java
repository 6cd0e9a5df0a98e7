/*
 * Formats, parses and shifts dates through java.util.Calendar and SimpleDateFormat, using the
 * device's default time zone and locale. Most public methods build a Calendar from the input Date
 * with the calendar helper, apply add or set, and format the result with date2String. The week
 * helpers all start from sundayOf, which moves a date back to the Sunday of its week, and add
 * fixed day offsets to it. Every call creates its own SimpleDateFormat, so no formatter instance
 * is shared.
 */
package com.gartania.asbm.base.utils;

import android.annotation.SuppressLint;

import com.gartania.asbm.base.basebean.DateBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 日期工具类
 * 命名约定：YYYYMMDD / YYYYMMDD3 结果为 "yyyy年MM月dd日"，YYYYMMDD2 / YYYYMMDD4 为 "yyyy-MM-dd"；
 * 服务端时间戳为秒。
 */
@SuppressLint("SimpleDateFormat")
public class DateUtil {

    private static final String YMD = "yyyy-MM-dd";
    private static final String YMD_CN = "yyyy年MM月dd日";

    /**
     * 日期转字符串
     */
    public static String date2String(Date date, String pattern) {
        // A new formatter per call keeps concurrent callers from sharing SimpleDateFormat state,
        // which that class is not built to handle.
        return new SimpleDateFormat(pattern).format(date);
    }

    /**
     * 字符串转日期
     */
    public static Date string2Date(String date, String pattern) throws ParseException {
        return new SimpleDateFormat(pattern).parse(date);
    }

    /**
     * 按格式把时间字符串转为毫秒时间戳，无法解析时返回 0
     */
    public static long getStringTimestamp(String pattern, String time) {
        try {
            // Any failure, including a null pattern or null time, returns 0, which callers cannot
            // tell apart from the epoch itself.
            return new SimpleDateFormat(pattern).parse(time).getTime();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 秒级时间戳转日期
     */
    public static Date timeStamp2Date(String seconds) {
        return timeStamp2Date(seconds, true);
    }

    /**
     * 时间戳转日期
     *
     * @param isSecond true：秒级时间戳；false：毫秒
     */
    public static Date timeStamp2Date(String time, boolean isSecond) {
        // The value is trimmed before parsing; non-numeric text throws NumberFormatException.
        // Seconds are multiplied by 1000, so "1700000000" becomes 1700000000000 ms.
        long value = Long.parseLong(time.trim());
        return new Date(isSecond ? value * 1000L : value);
    }

    /**
     * 与 date 相差 day 天的日期，yyyy-MM-dd
     */
    public static String getDateOfPlusOrMinus(Date date, int day) {
        return getDateOfPlusOrMinus(date, day, YMD);
    }

    public static String getDateOfPlusOrMinus(Date date, int day, String pattern) {
        // A negative day moves backward; Calendar carries the change across month and year ends.
        return date2String(add(date, Calendar.DAY_OF_MONTH, day), pattern);
    }

    /**
     * 与 date 相差 month 个月的日期，yyyy-MM-dd
     */
    public static String getDateOfPlusOrMonth(Date date, int month) {
        return date2String(add(date, Calendar.MONTH, month), YMD);
    }

    /**
     * 与 date 相差 minute 分钟的时间
     */
    public static String getDateBeforeMinute(Date date, int minute, String pattern) {
        return date2String(add(date, Calendar.MINUTE, minute), pattern);
    }

    public static String getDate2HHmmss(Date date) {
        return date2String(date, "HH:mm:ss");
    }

    public static String getDate2HHmmss(Date date, String pattern) {
        return date2String(date, pattern);
    }

    public static String getDate2HHmm(Date date) {
        return date2String(date, "HH:mm");
    }

    public static String getDate2YYYYMMDDHHMMSS(Date date) {
        return date2String(date, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * yyyy年MM月dd日
     */
    public static String getDate2YYYYMMDD(Date date) {
        return date2String(date, YMD_CN);
    }

    /**
     * 毫秒时间戳 -> yyyy-MM-dd
     */
    public static String getDate2YYYYMMDD2(long millis) {
        return date2String(new Date(millis), YMD);
    }

    /**
     * 秒级时间戳字符串 -> yyyy-MM-dd（非数字时抛出 NumberFormatException）
     */
    public static String getDate2YYYYMMDD2(String seconds) {
        return getDate2YYYYMMDD2(Long.parseLong(seconds.trim()) * 1000L);
    }

    /**
     * yyyy-MM-dd
     */
    public static String getDate2YYYYMMDD4(Date date) {
        return date2String(date, YMD);
    }

    /**
     * 一年前的今天，yyyy-MM-dd
     */
    public static String getLastDate2YYYYMMDD4(Date date) {
        return date2String(add(date, Calendar.YEAR, -1), YMD);
    }

    /**
     * 一年后的今天，yyyy-MM-dd
     */
    public static String getNextDate2YYYYMMDD4(Date date) {
        return date2String(add(date, Calendar.YEAR, 1), YMD);
    }

    /**
     * 一个月前的今天，yyyy-MM-dd
     */
    public static String getLastMonthDate2YYYYMMDD4(Date date) {
        return date2String(add(date, Calendar.MONTH, -1), YMD);
    }

    /**
     * 毫秒时间戳 -> yyyy-MM
     */
    public static String getDate2YYYYMM(long millis) {
        return date2String(new Date(millis), "yyyy-MM");
    }

    /**
     * "yyyy年MM月dd日" -> "yyyy-MM-dd"，无法解析时原样返回
     */
    public static String getStrYYYYMMDD3(String date) {
        try {
            return date2String(string2Date(date, YMD_CN), YMD);
        } catch (Exception e) {
            e.printStackTrace();
            return date;
        }
    }

    public static String getStrNowYYYYMMDD2() {
        return date2String(new Date(), YMD);
    }

    public static String getStrNowYYYYMM2() {
        return date2String(new Date(), "yyyy-MM");
    }

    public static int getIntNowYYYY() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static int getIntNowMM() {
        // Calendar months run from 0, hence the +1.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getIntNowDD() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    public static String getDateYYYY(Date date) {
        return date2String(date, "yyyy");
    }

    public static String getDateMM(Date date) {
        return date2String(date, "MM");
    }

    public static String getDateDD(Date date) {
        return date2String(date, "dd");
    }

    /**
     * 星期几，1 为周日 ... 7 为周六
     */
    public static int getWeekOfDay(Date date) {
        return calendar(date).get(Calendar.DAY_OF_WEEK);
    }

    /**
     * 一年中的第几周
     */
    public static String getWeekOfYear(Date date) {
        return String.valueOf(calendar(date).get(Calendar.WEEK_OF_YEAR));
    }

    /**
     * 一年中的第几季度（1-4）
     */
    public static String getSeasonOfYear(Date date) {
        // Months run from 0, so index 4 gives 4 / 3 + 1 = 2 and index 11 gives 4.
        return String.valueOf(calendar(date).get(Calendar.MONTH) / 3 + 1);
    }

    /**
     * 两个 yyyy-MM-dd 日期相差的天数（stype 0）、整月数（1）或整年数（2）；无法解析时返回 0
     */
    public static int compareDate(String startDate, String endDate, int stype) {
        try {
            Calendar start = calendar(string2Date(startDate, YMD));
            Calendar end = calendar(string2Date(endDate, YMD));
            // 月、年按已满的整月、整年计
            int months = (end.get(Calendar.YEAR) - start.get(Calendar.YEAR)) * 12
                    + end.get(Calendar.MONTH) - start.get(Calendar.MONTH);
            // A month counts only once its day of month is reached. From day 31 of month 1 to day
            // 15 of month 3 of the same year gives 2 - 1 = 1 month, and a year value of 1 / 12 =
            // 0.
            if (end.get(Calendar.DAY_OF_MONTH) < start.get(Calendar.DAY_OF_MONTH)) {
                months--;
            }
            if (stype == 2) {
                return months / 12;
            }
            if (stype == 1) {
                return months;
            }
            // Rounding absorbs the hour gained or lost at a daylight-saving change, which would
            // otherwise truncate 23 hours to 0 days.
            return (int) Math.round((end.getTimeInMillis() - start.getTimeInMillis()) / (24d * 60 * 60 * 1000));
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 本周周日，yyyy-MM-dd
     */
    public static String getSundayOfThisWeekYYYYMMDD(Date date) {
        return date2String(sundayOf(date).getTime(), YMD);
    }

    /**
     * 本周周六
     */
    public static Date getSaturdayOfThisWeekDate(Date date) {
        Calendar calendar = sundayOf(date);
        calendar.add(Calendar.DAY_OF_MONTH, 6);
        return calendar.getTime();
    }

    /**
     * 下周周日
     */
    public static Date getSundayOfNextWeekDate(Date date) {
        Calendar calendar = sundayOf(date);
        calendar.add(Calendar.DAY_OF_MONTH, 7);
        return calendar.getTime();
    }

    /**
     * 下周周六
     */
    public static Date getSaturdayOfNextWeekDate(Date date) {
        Calendar calendar = sundayOf(date);
        calendar.add(Calendar.DAY_OF_MONTH, 13);
        return calendar.getTime();
    }

    /**
     * 本月最后一天
     */
    public static Date getEndDayThisMonthDate(Date date) {
        Calendar calendar = calendar(date);
        // getActualMaximum gives 28 to 31 according to the month and leap year; the time of day is
        // left unchanged.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return calendar.getTime();
    }

    /**
     * 下月第一天
     */
    public static Date getStartDayNextMonthDate(Date date) {
        Calendar calendar = calendar(date);
        // Setting day 1 before adding a month makes the result the first of the following month
        // rather than a day shifted within it.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, 1);
        return calendar.getTime();
    }

    /**
     * 下月最后一天
     */
    public static Date getEndDayNextMonthDate(Date date) {
        return getEndDayThisMonthDate(getStartDayNextMonthDate(date));
    }

    /**
     * 与 date 相差 month 个月的那个月的最后一天，yyyy-MM-dd
     */
    public static String getEndDayNextMonthDate(Date date, int month) {
        Calendar calendar = calendar(date);
        // Moving to day 1 first means the month shift lands in the target month before its last
        // day is looked up.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, month);
        return date2String(getEndDayThisMonthDate(calendar.getTime()), YMD);
    }

    /**
     * 当前周前后各一年的每一周（周日到周六）
     */
    public static List<DateBean> getWeekInfo() {
        List<DateBean> list = new ArrayList<>();
        // Starts from this week's Sunday moved back 52 weeks. The loop runs from 0 to 104
        // inclusive, which gives 105 weeks, with the current week at index 52.
        Calendar sunday = sundayOf(new Date());
        sunday.add(Calendar.DAY_OF_MONTH, -52 * 7);
        for (int week = 0; week <= 52 * 2; week++) {
            // Each week is filled from a clone, so the inner day loop does not move the outer
            // Sunday; that moves only by the 7-day step at the end.
            Calendar day = (Calendar) sunday.clone();
            String[] days = new String[7];
            for (int i = 0; i < 7; i++) {
                days[i] = date2String(day.getTime(), YMD);
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
            DateBean bean = new DateBean();
            bean.setSundayOfThisWeek(days[0]);
            bean.setMondayOfThisWeek(days[1]);
            bean.setTuesdayOfThisWeek(days[2]);
            bean.setWednesdayOfThisWeek(days[3]);
            bean.setThursdayOfThisWeek(days[4]);
            bean.setFridayOfThisWeek(days[5]);
            bean.setSaturdayOfThisWeek(days[6]);
            // The week number comes from Calendar.WEEK_OF_YEAR for that week's Sunday under the
            // default locale's rules.
            bean.setWeekOfyear(getWeekOfYear(sunday.getTime()));
            list.add(bean);
            sunday.add(Calendar.DAY_OF_MONTH, 7);
        }
        return list;
    }

    private static Calendar calendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    private static Date add(Date date, int field, int amount) {
        Calendar calendar = calendar(date);
        calendar.add(field, amount);
        return calendar.getTime();
    }

    private static Calendar sundayOf(Date date) {
        Calendar calendar = calendar(date);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so a Wednesday (4) moves by 1 - 4 = -3 days.
        // Sunday itself stays put, and the time of day is kept.
        calendar.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - calendar.get(Calendar.DAY_OF_WEEK));
        return calendar;
    }
}
