/*
 * Serializable holder for a class's meeting schedule: company, creator, class and leader ids, a
 * cycle start and end, a daily start and end time, a span of days, an id, and three string lists
 * for circulating weekdays, excluded dates and included dates. Every value is a String or a list
 * of Strings, so formatting and parsing are left to callers. It has only getters and setters, with
 * no checks across fields.
 */
package com.gartania.asbm.meetingmanager.scheduling.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class RequestMeetingArrangementsBean implements Serializable {


    /**
     * company_id : 1000
     * create_user_id : 1000147
     * class_id : 12
     * class_leader_id : 1000147
     * cycle_date_start : 2022-01-01 5
     * cycle_date_end : 2022-01-17 1
     *start_time:班前会开始日期
     * end_time:班前会结束日期
     * circulate_day : ["1","2","3","4","5","6","7"]
     * exclude_date : ["2022-01-01","2022-01-02","2022-01-03","2022-01-15"]
     * include_date : ["2022-01-29"]
     * start_time : 12:30
     * end_time : 13:00
     * span_day : 1
     * id : 80
     */

    private String company_id;
    private String create_user_id;
    private String class_id;
    private String class_leader_id;
    /**
     * Cycle start and end are free text; nothing here checks their format or that start comes
     * before end.
     */
    private String cycle_date_start;
    private String cycle_date_end;
    /**
     * Time-of-day strings, such as "12:30" and "13:00" in the sample.
     */
    private String start_time;
    private String end_time;
    /**
     * Kept as a string, for example "1", so callers must parse it before counting.
     */
    private String span_day;
    private String id;
    /**
     * The sample holds codes "1" to "7"; the fields are ArrayList rather than List, so the setters
     * accept only an ArrayList.
     */
    private ArrayList<String> circulate_day;
    /**
     * Date strings to leave out of or add to the cycle; nothing here prevents one date from being
     * in both lists.
     */
    private ArrayList<String> exclude_date;
    private ArrayList<String> include_date;

    public String getCompany_id() {
        return company_id;
    }

    public String getCreate_user_id() {
        return create_user_id;
    }

    public String getClass_id() {
        return class_id;
    }

    public String getClass_leader_id() {
        return class_leader_id;
    }

    public String getCycle_date_start() {
        return cycle_date_start;
    }

    public String getCycle_date_end() {
        return cycle_date_end;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getSpan_day() {
        return span_day;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getId() {
        return id;
    }

    public ArrayList<String> getCirculate_day() {
        return circulate_day;
    }

    public ArrayList<String> getExclude_date() {
        return exclude_date;
    }

    public ArrayList<String> getInclude_date() {
        return include_date;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public void setCreate_user_id(String create_user_id) {
        this.create_user_id = create_user_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public void setClass_leader_id(String class_leader_id) {
        this.class_leader_id = class_leader_id;
    }

    public void setCycle_date_start(String cycle_date_start) {
        this.cycle_date_start = cycle_date_start;
    }

    public void setCycle_date_end(String cycle_date_end) {
        this.cycle_date_end = cycle_date_end;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setSpan_day(String span_day) {
        this.span_day = span_day;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Stores the given list itself, so later edits to it show through this bean.
     */
    public void setCirculate_day(ArrayList<String> circulate_day) {
        this.circulate_day = circulate_day;
    }

    public void setExclude_date(ArrayList<String> exclude_date) {
        this.exclude_date = exclude_date;
    }

    public void setInclude_date(ArrayList<String> include_date) {
        this.include_date = include_date;
    }



}
