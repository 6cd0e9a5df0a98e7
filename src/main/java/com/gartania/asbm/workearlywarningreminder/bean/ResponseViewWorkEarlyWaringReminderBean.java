/*
 * Extends ResponseDefaultBean with a single data field of type DataBean, which carries 27 String
 * fields. DataBean shares 22 field names with RequestWorkEarlyWariningReminderBean and lacks
 * period and save_type. It adds create_time and four content fields for week, month, season and
 * year, alongside the general content. All fields are plain Strings with unchecked accessors, so
 * every value enters and leaves as text. Both classes are Serializable, so an instance can be put
 * whole into a Bundle or Intent extra, provided anything ResponseDefaultBean holds is serializable
 * too.
 */
package com.gartania.asbm.workearlywarningreminder.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;

public class ResponseViewWorkEarlyWaringReminderBean extends ResponseDefaultBean implements Serializable {

    /**
     * Stays null until setData is called, so code reading getData must handle a null payload.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared static so it serializes on its own, without a hidden reference to an enclosing
     * ResponseViewWorkEarlyWaringReminderBean.
     */
    public static class DataBean implements Serializable {

        /**
         * content is kept separate from week_content, month_content, season_content and
         * year_content; this class never derives one from another.
         */
        private String content;
        private String month_content;
        private String season_content;
        private String company_id;
        private String week_content;
        private String season_time_day;
        private String season_time_season;
        private String year_month;
        private String year_day;
        private String create_user_id;
        private String type;
        private String year_time;
        private String is_on;
        private String month_time_day;
        private String month_time;
        /**
         * create_time exists only here. Copying this DataBean into the request bean field by field
         * drops it, along with the four per-period content fields, and leaves period and save_type
         * null.
         */
        private String create_time;
        private String week_time_day;
        private String day_time;
        /**
         * The donggong fields pair a time value with a day value, as they do in the request bean.
         */
        private String donggong_time_day;
        private String id;
        private String donggong_time;
        private String class_time_minute;
        private String class_time_hour;
        private String year_content;
        private String season_time;
        private String class_time_type;
        private String week_time;

        /**
         * Every getter returns the stored reference and every setter replaces it, with no null
         * check, trimming or format conversion.
         */
        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getMonth_content() {
            return month_content;
        }

        public void setMonth_content(String month_content) {
            this.month_content = month_content;
        }

        public String getSeason_content() {
            return season_content;
        }

        public void setSeason_content(String season_content) {
            this.season_content = season_content;
        }

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public String getWeek_content() {
            return week_content;
        }

        public void setWeek_content(String week_content) {
            this.week_content = week_content;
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

        public String getYear_month() {
            return year_month;
        }

        public void setYear_month(String year_month) {
            this.year_month = year_month;
        }

        public String getYear_day() {
            return year_day;
        }

        public void setYear_day(String year_day) {
            this.year_day = year_day;
        }

        public String getCreate_user_id() {
            return create_user_id;
        }

        public void setCreate_user_id(String create_user_id) {
            this.create_user_id = create_user_id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getYear_time() {
            return year_time;
        }

        public void setYear_time(String year_time) {
            this.year_time = year_time;
        }

        /**
         * is_on is text here too, the same type as in the request bean, so the value can be copied
         * across unchanged.
         */
        public String getIs_on() {
            return is_on;
        }

        public void setIs_on(String is_on) {
            this.is_on = is_on;
        }

        public String getMonth_time_day() {
            return month_time_day;
        }

        public void setMonth_time_day(String month_time_day) {
            this.month_time_day = month_time_day;
        }

        public String getMonth_time() {
            return month_time;
        }

        public void setMonth_time(String month_time) {
            this.month_time = month_time;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getWeek_time_day() {
            return week_time_day;
        }

        public void setWeek_time_day(String week_time_day) {
            this.week_time_day = week_time_day;
        }

        public String getDay_time() {
            return day_time;
        }

        public void setDay_time(String day_time) {
            this.day_time = day_time;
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

        public String getDonggong_time() {
            return donggong_time;
        }

        public void setDonggong_time(String donggong_time) {
            this.donggong_time = donggong_time;
        }

        /**
         * Minute and hour are held as text; any numeric use needs parsing, and non-numeric values
         * are not rejected here.
         */
        public String getClass_time_minute() {
            return class_time_minute;
        }

        public void setClass_time_minute(String class_time_minute) {
            this.class_time_minute = class_time_minute;
        }

        public String getClass_time_hour() {
            return class_time_hour;
        }

        public void setClass_time_hour(String class_time_hour) {
            this.class_time_hour = class_time_hour;
        }

        public String getYear_content() {
            return year_content;
        }

        public void setYear_content(String year_content) {
            this.year_content = year_content;
        }

        public String getSeason_time() {
            return season_time;
        }

        public void setSeason_time(String season_time) {
            this.season_time = season_time;
        }

        public String getClass_time_type() {
            return class_time_type;
        }

        public void setClass_time_type(String class_time_type) {
            this.class_time_type = class_time_type;
        }

        public String getWeek_time() {
            return week_time;
        }

        public void setWeek_time(String week_time) {
            this.week_time = week_time;
        }
    }

}
