/*
 * Gives calendar facts for month grids: days in a month, the weekday of a given date as 0 (Sunday)
 * to 6 (Saturday), and Gregorian leap years. Months are 1-based; each method also stores its
 * result in a field.
 */
package com.gartania.asbm.base.customview.calendar.CalendarDayView;

import java.util.Calendar;

public class SpecialCalendar {

	private int daysOfMonth = 0; // 某月的天数
	private int weekdayOfMonth = 0; 
	private int weekdayOfLastMonth = 0; 

	/**
	 * A month outside 1 to 12 matches no case and returns the value the field already holds.
	 */
	public int getDaysOfMonth(boolean isLeapyear, int month) { 
		switch (month) {
		case 1:
		case 3:
		case 5:
		case 7:
		case 8:
		case 10:
		case 12:
			daysOfMonth = 31;
			break;
		case 4:
		case 6:
		case 9:
		case 11:
			daysOfMonth = 30;
			break;
		case 2:
			if (isLeapyear) {
				daysOfMonth = 29;
			} else {
				daysOfMonth = 28;
			}

		}
		return daysOfMonth;
	}

	// 0 = Sunday ... 6 = Saturday
	public int getWeekDayOfLastMonth(int year, int month, int day) {
		Calendar calendar = Calendar.getInstance();
		// java.util.Calendar months are 0-based, hence month - 1; DAY_OF_WEEK runs from 1
		// (Sunday), so subtracting 1 gives 0 to 6.
		calendar.set(year, month - 1, day);
		weekdayOfLastMonth = calendar.get(Calendar.DAY_OF_WEEK) - 1;
		return weekdayOfLastMonth;
	}

	// Weekday of the first day of the month, 0 = Sunday ... 6 = Saturday
	public int getWeekdayOfMonth(int year, int month) {
		Calendar calendar = Calendar.getInstance();
		calendar.set(year, month - 1, 1);
		weekdayOfMonth = calendar.get(Calendar.DAY_OF_WEEK) - 1;
		return weekdayOfMonth;
	}

	public boolean isLeapYear(int year) {
		// A century year is leap only when divisible by 400; any other year is leap when divisible
		// by 4.
		if (year % 100 == 0 && year % 400 == 0) {
			return true;
		} else if (year % 100 != 0 && year % 4 == 0) {
			return true;
		}
		return false;
	}

}
