/*
 * Carries the arguments of a query request: a method name plus a list of ParamsBean entries, each
 * holding five string fields. Every field is public and also has a getter and setter, so callers
 * may read or write it either way. The outer class implements Serializable, with params typed as
 * an ArrayList.
 */
package com.veldelia.safe.projectaccessassessment.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Description：获取查询接口基础参数
 */
public class RequestQueryApiInfoBean implements Serializable {

    public String method;
    /**
     * Stays null until setParams is called, because nothing in this class creates the list.
     */
    public ArrayList<ParamsBean> params;

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public ArrayList<ParamsBean> getParams() {
        return params;
    }

    public void setParams(ArrayList<ParamsBean> params) {
        this.params = params;
    }

    /**
     * Every value here, including list_rows, is a String, so the caller must convert any numeric
     * value to text before setting it.
     */
    public static class ParamsBean {

        public String p;
        public String list_rows;
        public String company_id;
        public String action;
        public String zone_company_id;

        public String getP() {
            return p;
        }

        public void setP(String p) {
            this.p = p;
        }

        public String getList_rows() {
            return list_rows;
        }

        public void setList_rows(String list_rows) {
            this.list_rows = list_rows;
        }

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public String getAction() {
            return action;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public String getZone_company_id() {
            return zone_company_id;
        }

        public void setZone_company_id(String zone_company_id) {
            this.zone_company_id = zone_company_id;
        }
    }
}
