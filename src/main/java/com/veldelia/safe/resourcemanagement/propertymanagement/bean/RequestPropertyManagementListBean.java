/*
 * Holds the request sent for the property management list: a method string plus a list of
 * ParamsBean, each carrying its values as Strings.
 */
package com.veldelia.safe.resourcemanagement.propertymanagement.bean;

import java.util.List;

/**
 * Function: 产权管理列表页面的入参
 */
public class RequestPropertyManagementListBean {
    private String method;
    /**
     * The field is named params, while its accessors are getParamsBean and setParamsBean. A
     * field-based JSON mapper therefore writes the key params, and a getter-based one writes
     * paramsBean.
     */
    private List<ParamsBean> params;

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public List<ParamsBean> getParamsBean() {
        return params;
    }

    public void setParamsBean(List<ParamsBean> paramsBean) {
        this.params = paramsBean;
    }

    /**
     * Static, so it can be created without a RequestPropertyManagementListBean instance. Every
     * value is a String, even btn_search and the numbers in the sample comment, so a caller sets
     * "true" or "1" rather than a boolean or int.
     */
    public static class ParamsBean {
        /**
         * listRows : 1
         * own_person : 1
         * land_code : 1
         * land_name : 1
         * btn_search : true
         * p : 1
         */

        private String listRows;
        private String own_person;
        private String land_code;
        private String land_name;
        private String btn_search;
        private String p;
        /**
         * zone_company_id is not among the keys in the sample comment; an unset field stays null.
         */
        private String zone_company_id;

        public String getListRows() {
            return listRows;
        }

        public void setListRows(String listRows) {
            this.listRows = listRows;
        }

        public String getOwn_person() {
            return own_person;
        }

        public void setOwn_person(String own_person) {
            this.own_person = own_person;
        }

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

        public String getBtn_search() {
            return btn_search;
        }

        public void setBtn_search(String btn_search) {
            this.btn_search = btn_search;
        }

        public String getZone_company_id() {
            return zone_company_id;
        }

        public void setZone_company_id(String zone_company_id) {
            this.zone_company_id = zone_company_id;
        }

        public String getP() {
            return p;
        }

        public void setP(String p) {
            this.p = p;
        }
    }

}
