/*
 * Response bean that adds to ResponseDefaultBean a map from string keys to lists of DateBean
 * records, each record describing a class's meeting schedule. A DateBean carries the schedule
 * values also found in RequestMeetingArrangementsBean, plus class and leader names, a single date,
 * the current day, an editable marker and a list of dates that may not be edited. Everything is a
 * String or a list of Strings with plain getters and setters, so any parsing or date logic is done
 * by callers.
 */
package com.gartania.asbm.meetingmanager.scheduling.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class ResponseGetMeetingArrangementsBean extends ResponseDefaultBean implements Serializable {


    /**
     * data : {"1":[{"id":"80","company_id":"1000","create_user_id":"1000147","class_name":"哈哈哈6","class_leader_id":"1000147","class_id":"12","cycle_date_start":"2022-01-01","cycle_date_end":"2022-01-31","date":"2022-01-01","circulate_day":["1","2","3","4","5","6","7"],"exclude_date":["2022-01-01","2022-01-02","2022-01-03","2022-01-15"],"include_date":["2022-01-29"],"start_time":"","end_time":"","current_day":"2","span_day":"1","unEditableDate":["2022-01-04"]}]}
     */

    private Map<String, List<DateBean>> data;

    /**
     * Returns the stored map itself; its iteration order is whatever the map instance set here
     * provides.
     */
    public Map<String, List<DateBean>> getData() {
        return data;
    }

    /**
     * Stores the given map reference without copying.
     */
    public void setData(Map<String, List<DateBean>> data) {
        this.data = data;
    }

    /**
     * Serializable so the map of these records can be serialized with the outer response.
     */
    public static class DateBean implements Serializable {
        /**
         * id : 80
         * company_id : 1000
         * create_user_id : 1000147
         * class_name : 哈哈哈6
         * class_leader_id : 1000147
         * class_id : 12
         * cycle_date_start : 2022-01-01
         * cycle_date_end : 2022-01-31
         * date : 2022-01-01
         * circulate_day : ["1","2","3","4","5","6","7"]
         * exclude_date : ["2022-01-01","2022-01-02","2022-01-03","2022-01-15"]
         * include_date : ["2022-01-29"]
         * start_time :
         * end_time :
         * current_day : 2
         * span_day : 1
         * unEditableDate : ["2022-01-04"]
         */

        private String id;
        private String company_id;
        private String create_user_id;
        private String class_name;
        private String class_leader_id;
        /**
         * class_leader_name and editable have no entry in the sample above; like every field here
         * they stay null until set.
         */
        private String class_leader_name;
        private String class_id;
        private String cycle_date_start;
        private String cycle_date_end;
        /**
         * A single day string, held apart from the cycle start and end range.
         */
        private String date;
        private String start_time;
        private String end_time;
        /**
         * current_day and span_day are strings, for example "2" and "1" in the sample, and must be
         * parsed before any arithmetic.
         */
        private String current_day;
        private String span_day;
        /**
         * A String rather than a boolean, so any check on it has to compare text.
         */
        private String editable;
        /**
         * These are List while the request bean uses ArrayList, so passing one to the request
         * setters needs a new ArrayList built from it.
         */
        private List<String> circulate_day;
        private List<String> exclude_date;
        private List<String> include_date;
        /**
         * The only camelCase field, so a name-matching mapper needs the key spelled exactly this
         * way.
         */
        private List<String> unEditableDate;

        public String getId() {
            return id;
        }

        public String getCompany_id() {
            return company_id;
        }

        public String getCreate_user_id() {
            return create_user_id;
        }

        public String getClass_name() {
            return class_name;
        }

        public String getClass_leader_id() {
            return class_leader_id;
        }

        public String getClass_leader_name() {
            return class_leader_name;
        }

        public String getClass_id() {
            return class_id;
        }

        public String getCycle_date_start() {
            return cycle_date_start;
        }

        public String getCycle_date_end() {
            return cycle_date_end;
        }

        public String getDate() {
            return date;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getCurrent_day() {
            return current_day;
        }

        public String getSpan_day() {
            return span_day;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEditable() {
            return editable;
        }

        public List<String> getCirculate_day() {
            return circulate_day;
        }

        public List<String> getExclude_date() {
            return exclude_date;
        }

        public List<String> getInclude_date() {
            return include_date;
        }

        /**
         * Returns the stored list, which is null when the response has no such key.
         */
        public List<String> getUnEditableDate() {
            return unEditableDate;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public void setCreate_user_id(String create_user_id) {
            this.create_user_id = create_user_id;
        }

        public void setClass_name(String class_name) {
            this.class_name = class_name;
        }

        public void setClass_leader_id(String class_leader_id) {
            this.class_leader_id = class_leader_id;
        }

        public void setClass_leader_name(String class_leader_name) {
            this.class_leader_name = class_leader_name;
        }

        public void setClass_id(String class_id) {
            this.class_id = class_id;
        }

        public void setCycle_date_start(String cycle_date_start) {
            this.cycle_date_start = cycle_date_start;
        }

        public void setCycle_date_end(String cycle_date_end) {
            this.cycle_date_end = cycle_date_end;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setCurrent_day(String current_day) {
            this.current_day = current_day;
        }

        public void setSpan_day(String span_day) {
            this.span_day = span_day;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setEditable(String editable) {
            this.editable = editable;
        }

        public void setCirculate_day(List<String> circulate_day) {
            this.circulate_day = circulate_day;
        }

        public void setExclude_date(List<String> exclude_date) {
            this.exclude_date = exclude_date;
        }

        public void setInclude_date(List<String> include_date) {
            this.include_date = include_date;
        }

        /**
         * Stores the caller's list reference directly, so later changes to it show through this
         * record.
         */
        public void setUnEditableDate(List<String> unEditableDate) {
            this.unEditableDate = unEditableDate;
        }

    }
}
