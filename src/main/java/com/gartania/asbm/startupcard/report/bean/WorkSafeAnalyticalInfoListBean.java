/*
 * Describes one person in an analysis (numeric id, person id, name, type, position, sign, sort
 * order and unit) as mutable fields with plain getters and setters.
 */
package com.gartania.asbm.startupcard.report.bean;

import java.io.Serializable;

public class WorkSafeAnalyticalInfoListBean implements Serializable {
    /**
     * An int, so it reads 0 when never set, while every other field stays null.
     */
    private int id;
    private String person_id;
    private String person_name;
    private String person_type;
    private String position;
    private String sign;
    /**
     * Held as a String, so any sort done on it as text puts "10" before "2" unless the caller
     * first parses it to a number.
     */
    private String sort_order;
    private String unit;

    public int getId() {
        return id;
    }

    public String getPerson_id() {
        return person_id;
    }

    public String getPerson_name() {
        return person_name;
    }

    public String getPerson_type() {
        return person_type;
    }

    public String getPosition() {
        return position;
    }

    public String getSign() {
        return sign;
    }

    public String getSort_order() {
        return sort_order;
    }

    public String getUnit() {
        return unit;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPerson_id(String person_id) {
        this.person_id = person_id;
    }

    public void setPerson_name(String person_name) {
        this.person_name = person_name;
    }

    public void setPerson_type(String person_type) {
        this.person_type = person_type;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSort_order(String sort_order) {
        this.sort_order = sort_order;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
