/*
 * Mutable Serializable holder of 24 String fields, each with a plain getter and setter and no
 * validation, conversion or defaults, so an unset field reads back as null. The fields fall into
 * groups that share a prefix: class_time_*, day_time, week_time*, month_time*, season_time*,
 * year_* and donggong_time*. The rest are fields such as id, company_id, create_user_id, type,
 * is_on, period and save_type. Compared with ResponseViewWorkEarlyWaringReminderBean.DataBean, it
 * carries period and save_type but lacks create_time and the week, month, season and year content
 * fields.
 */
package com.gartania.asbm.workearlywarningreminder.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field changes it and makes previously serialized instances unreadable.
 */
public class RequestWorkEarlyWariningReminderBean implements Serializable{

        /**
         * Hour and minute are kept as text; any string, including non-numeric or out-of-range
         * values, is stored as given.
         */
        private String class_time_hour;
        private String class_time_minute;
        private String class_time_type;
        private String company_id;
        private String content;
        private String create_user_id;
        private String day_time;
        /**
         * donggong_time and donggong_time_day follow the same time-plus-day pairing used by week
         * and month.
         */
        private String donggong_time;
        private String donggong_time_day;
        private String id;
        private String is_on;
        private String month_time;
        private String month_time_day;
        private String period;
        private String save_type;
        /**
         * The season group has three fields, one more than week or month: season_time_season is
         * the extra one.
         */
        private String season_time;
        private String season_time_day;
        private String season_time_season;
        private String type;
        private String week_time;
        private String week_time_day;
        /**
         * The year group is split into year_time, year_month and year_day rather than a single day
         * field.
         */
        private String year_day;
        private String year_month;
        private String year_time;

    /**
     * Every accessor is a plain field read or write. Nothing is copied, trimmed or checked, and
     * passing null to a setter clears the field.
     */
    public String getClass_time_hour() {
        return class_time_hour;
    }

    public void setClass_time_hour(String class_time_hour) {
        this.class_time_hour = class_time_hour;
    }

    public String getClass_time_minute() {
        return class_time_minute;
    }

    public void setClass_time_minute(String class_time_minute) {
        this.class_time_minute = class_time_minute;
    }

    public String getClass_time_type() {
        return class_time_type;
    }

    public void setClass_time_type(String class_time_type) {
        this.class_time_type = class_time_type;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreate_user_id() {
        return create_user_id;
    }

    public void setCreate_user_id(String create_user_id) {
        this.create_user_id = create_user_id;
    }

    public String getDay_time() {
        return day_time;
    }

    public void setDay_time(String day_time) {
        this.day_time = day_time;
    }

    public String getDonggong_time() {
        return donggong_time;
    }

    public void setDonggong_time(String donggong_time) {
        this.donggong_time = donggong_time;
    }

    public String getDonggong_time_day() {
        return donggong_time_day;
    }

    public void setDonggong_time_day(String donggong_time_day) {
        this.donggong_time_day = donggong_time_day;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIs_on() {
        return is_on;
    }

    /**
     * is_on holds text, not a boolean; this class does not interpret it.
     */
    public void setIs_on(String is_on) {
        this.is_on = is_on;
    }

    public String getMonth_time() {
        return month_time;
    }

    public void setMonth_time(String month_time) {
        this.month_time = month_time;
    }

    public String getMonth_time_day() {
        return month_time_day;
    }

    public void setMonth_time_day(String month_time_day) {
        this.month_time_day = month_time_day;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getSave_type() {
        return save_type;
    }

    /**
     * save_type and period exist only in this bean, not in the response DataBean.
     */
    public void setSave_type(String save_type) {
        this.save_type = save_type;
    }

    public String getSeason_time() {
        return season_time;
    }

    public void setSeason_time(String season_time) {
        this.season_time = season_time;
    }

    public String getSeason_time_day() {
        return season_time_day;
    }

    public void setSeason_time_day(String season_time_day) {
        this.season_time_day = season_time_day;
    }

    public String getSeason_time_season() {
        return season_time_season;
    }

    public void setSeason_time_season(String season_time_season) {
        this.season_time_season = season_time_season;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getWeek_time() {
        return week_time;
    }

    public void setWeek_time(String week_time) {
        this.week_time = week_time;
    }

    public String getWeek_time_day() {
        return week_time_day;
    }

    public void setWeek_time_day(String week_time_day) {
        this.week_time_day = week_time_day;
    }

    public String getYear_day() {
        return year_day;
    }

    public void setYear_day(String year_day) {
        this.year_day = year_day;
    }

    public String getYear_month() {
        return year_month;
    }

    public void setYear_month(String year_month) {
        this.year_month = year_month;
    }

    public String getYear_time() {
        return year_time;
    }

    public void setYear_time(String year_time) {
        this.year_time = year_time;
    }
}
