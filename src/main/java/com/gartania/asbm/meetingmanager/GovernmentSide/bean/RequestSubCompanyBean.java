/*
 * Request body for the sub-company list, filled only through setters.
 * OneDayPreMeetingCompanyListActivity sets the page, the page size and company_id, and leaves name
 * and sub_company_id null.
 */
package com.gartania.asbm.meetingmanager.GovernmentSide.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 下属企业列表的请求体：分页、名称搜索、按所选乡镇过滤
 */
public class RequestSubCompanyBean implements Serializable {

    private int company_id;
    private int p;
    private int list_rows;
    private String name;
    /**
     * Town ids are held as strings here, while company_id is an int.
     */
    private ArrayList<String> sub_company_id;

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public void setP(int p) {
        this.p = p;
    }

    public void setList_rows(int list_rows) {
        this.list_rows = list_rows;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSub_company_id(ArrayList<String> sub_company_id) {
        this.sub_company_id = sub_company_id;
    }
}
