/*
 * Holds the parameters of an operating-site list request: a method name and a list of parameter
 * objects that carry company scope, paging and search filters. Fields have only setters, so any
 * field-based serializer sends the private field names as they are, and renaming a field changes
 * the request.
 */
package com.veldelia.safe.resourcemanagement.operatingsite.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 资源管理：作业场所列表的请求参数（method + params）
 */
public class RequestOperatingSiteBean implements Serializable {

    private String method;
    /**
     * Stays null unless setParams is called, and each entry is a ParamsBean built by the caller.
     */
    private List<ParamsBean> params;

    public void setMethod(String method) {
        this.method = method;
    }

    public void setParams(List<ParamsBean> params) {
        this.params = params;
    }

    public static class ParamsBean implements Serializable {

        private String zone_company_id;
        private String create_company_id;
        /**
         * Paging values are strings rather than numbers, so a caller asking for page 2 with 10
         * rows sets "2" and "10".
         */
        private String page;
        private String page_size;
        /**
         * Any search field that is never set stays null rather than becoming an empty string.
         */
        private String search_site_name;
        private String search_land_name;
        private String search_land_code;
        private String search_site_type_id;
        private String search_status;

        public void setZone_company_id(String zone_company_id) {
            this.zone_company_id = zone_company_id;
        }

        public void setCreate_company_id(String create_company_id) {
            this.create_company_id = create_company_id;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public void setPage_size(String page_size) {
            this.page_size = page_size;
        }

        public void setSearch_site_name(String search_site_name) {
            this.search_site_name = search_site_name;
        }

        public void setSearch_land_name(String search_land_name) {
            this.search_land_name = search_land_name;
        }

        public void setSearch_land_code(String search_land_code) {
            this.search_land_code = search_land_code;
        }

        public void setSearch_site_type_id(String search_site_type_id) {
            this.search_site_type_id = search_site_type_id;
        }

        public void setSearch_status(String search_status) {
            this.search_status = search_status;
        }
    }
}
