/*
 * Mutable Serializable holder for seven int values and one String. All access goes through getters
 * and setters, and some of those accessors are aliases for the same field.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.bean;

import java.io.Serializable;

/**
 * No constructor is declared, so the default one leaves every int at 0 and card_template_name null
 * until setters run.
 */
public class RequestCardTemplatesBean implements Serializable {
    private int company_id;
    private int is_common;
    private int list_rows;
    private int period_id;
    private int group_id;
    private int p;
    private String card_template_name;
    private int type;


    public String getCard_template_name() {
        return card_template_name;
    }

    public int getCompany_id() {
        return company_id;
    }

    public int getGroup_id() {
        return group_id;
    }

    public int getIs_common() {
        return is_common;
    }

    /**
     * getListRows and getList_rows read the same field, and setListRows and setList_rows write it.
     * A value of 20 set through either setter is returned by both getters.
     */
    public int getListRows() {
        return list_rows;
    }

    public int getList_rows() {
        return list_rows;
    }

    /**
     * getName and setName share card_template_name with that field's own getter and setter.
     */
    public String getName() {
        return card_template_name;
    }

    public int getP() {
        return p;
    }

    public int getPeriod_id() {
        return period_id;
    }

    public int getType() {
        return type;
    }

    public void setCard_template_name(String card_template_name) {
        this.card_template_name = card_template_name;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public void setIs_common(int is_common) {
        this.is_common = is_common;
    }

    public void setListRows(int list_rows) {
        this.list_rows = list_rows;
    }

    public void setList_rows(int list_rows) {
        this.list_rows = list_rows;
    }

    public void setName(String card_template_name) {
        this.card_template_name = card_template_name;
    }

    public void setP(int p) {
        this.p = p;
    }

    public void setPeriod_id(int period_id) {
        this.period_id = period_id;
    }

    public void setType(int type) {
        this.type = type;
    }
}
