/*
 * Request sent for the plot list: a method string plus a list of ParamsBean, each with filter
 * fields such as code, name, owner, property list, transfer date range and construct type, along
 * with btn_search, p and listRows. Every value is a String except the property list. No field is
 * checked or defaulted here, so unset ones stay null.
 */
package com.veldelia.safe.resourcemanagement.plot.bean;

import java.util.ArrayList;
import java.util.List;

public class RequestPlotManagementListBean {

    private String id;
    private String method;
    /**
     * params is public and also has a getter and setter, so callers can reach the list either way;
     * setParams stores the caller's list reference.
     */
    public ArrayList<ParamsBean> params;

    public void setMethod(String method) {
        this.method = method;
    }

    public ArrayList<ParamsBean> getParams() {
        return params;
    }

    public void setParams(ArrayList<ParamsBean> params) {
        this.params = params;
    }


    public static class ParamsBean {

        private String land_code;
        private String land_name;

        private String own_person;
        /**
         * The only multi-valued filter: a List<String> rather than a single String.
         */
        private List<String> land_property;
        private String start_transfer_date;
        private String end_transfer_date;
        private String construct_type;
        private String btn_search;
        private String p;
        private String listRows;

        public String getLand_code() {
            return land_code;
        }

        public void setLand_code(String land_code) {
            this.land_code = land_code;
        }

        public String getLand_name() {
            return land_name;
        }

        public void setLand_name(String land_name) {
            this.land_name = land_name;
        }

        public String getOwn_person() {
            return own_person;
        }

        public void setOwn_person(String own_person) {
            this.own_person = own_person;
        }

        /**
         * This getter and its setter read and write land_property; no field named
         * land_property_name exists in this class.
         */
        public List<String> getLand_property_name() {
            return land_property;
        }

        public void setLand_property_name(List<String> land_property) {
            this.land_property = land_property;
        }

        public String getStart_transfer_date() {
            return start_transfer_date;
        }

        public void setStart_transfer_date(String start_transfer_date) {
            this.start_transfer_date = start_transfer_date;
        }

        public String getEnd_transfer_date() {
            return end_transfer_date;
        }

        public void setEnd_transfer_date(String end_transfer_date) {
            this.end_transfer_date = end_transfer_date;
        }

        public String getConstruct_type() {
            return construct_type;
        }

        public void setConstruct_type(String construct_type) {
            this.construct_type = construct_type;
        }

        public String getBtn_search() {
            return btn_search;
        }

        public void setBtn_search(String btn_search) {
            this.btn_search = btn_search;
        }

        public String getP() {
            return p;
        }

        public void setP(String p) {
            this.p = p;
        }

        public String getListRows() {return listRows; }

         public void setListRows(String listRows) {this.listRows = listRows; }

        /**
         * Declared after the accessors, but an ordinary field of ParamsBean;
         * RequestPlotViewBean.ParamsBean and the list response rows carry a zone_company_id too.
         */
        private String zone_company_id;
        public String getZone_company_id() {
            return zone_company_id;
        }

        public void setZone_company_id(String zone_company_id) {
            this.zone_company_id = zone_company_id;
        }
    }
}
