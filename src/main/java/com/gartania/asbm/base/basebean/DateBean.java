/*
 * A serializable holder for one week's seven dates, Sunday first, plus its week-of-year value, all
 * stored as strings. Every field starts null and is filled only through the setters. Nothing here
 * checks that the dates are consecutive or well formed, so the code that fills the bean decides
 * its content.
 */
package com.gartania.asbm.base.basebean;

import java.io.Serializable;

/**
 * 一周的日期（周日到周六，yyyy-MM-dd）及其在一年中的周数
 */
public class DateBean implements Serializable {

    /**
     * Each day getter returns exactly what its setter last stored, or null if that setter was
     * never called.
     */
    private String sundayOfThisWeek;
    private String mondayOfThisWeek;
    private String tuesdayOfThisWeek;
    private String wednesdayOfThisWeek;
    private String thursdayOfThisWeek;
    private String fridayOfThisWeek;
    private String saturdayOfThisWeek;
    /**
     * Stored as text, so it must be parsed before any numeric comparison or arithmetic.
     */
    private String weekOfyear;

    public String getSundayOfThisWeek() {
        return sundayOfThisWeek;
    }

    public void setSundayOfThisWeek(String sundayOfThisWeek) {
        this.sundayOfThisWeek = sundayOfThisWeek;
    }

    public String getMondayOfThisWeek() {
        return mondayOfThisWeek;
    }

    public void setMondayOfThisWeek(String mondayOfThisWeek) {
        this.mondayOfThisWeek = mondayOfThisWeek;
    }

    public String getTuesdayOfThisWeek() {
        return tuesdayOfThisWeek;
    }

    public void setTuesdayOfThisWeek(String tuesdayOfThisWeek) {
        this.tuesdayOfThisWeek = tuesdayOfThisWeek;
    }

    public String getWednesdayOfThisWeek() {
        return wednesdayOfThisWeek;
    }

    public void setWednesdayOfThisWeek(String wednesdayOfThisWeek) {
        this.wednesdayOfThisWeek = wednesdayOfThisWeek;
    }

    public String getThursdayOfThisWeek() {
        return thursdayOfThisWeek;
    }

    public void setThursdayOfThisWeek(String thursdayOfThisWeek) {
        this.thursdayOfThisWeek = thursdayOfThisWeek;
    }

    public String getFridayOfThisWeek() {
        return fridayOfThisWeek;
    }

    public void setFridayOfThisWeek(String fridayOfThisWeek) {
        this.fridayOfThisWeek = fridayOfThisWeek;
    }

    public String getSaturdayOfThisWeek() {
        return saturdayOfThisWeek;
    }

    public void setSaturdayOfThisWeek(String saturdayOfThisWeek) {
        this.saturdayOfThisWeek = saturdayOfThisWeek;
    }

    public String getWeekOfyear() {
        return weekOfyear;
    }

    public void setWeekOfyear(String weekOfyear) {
        this.weekOfyear = weekOfyear;
    }
}
