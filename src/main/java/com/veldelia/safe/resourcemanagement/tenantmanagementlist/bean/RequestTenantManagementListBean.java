/*
 * Carries a tenant list query as a method name plus a list of parameter objects. Each parameter
 * object holds paging, search filters and a zone company id, all as strings. Nothing here checks
 * or fills in values, so unset fields stay null.
 */
package com.veldelia.safe.resourcemanagement.tenantmanagementlist.bean;

import java.io.Serializable;
import java.util.List;

public class RequestTenantManagementListBean implements Serializable {
    private String method;
    /**
     * The accessors are named getParamsBeans and setParamsBeans, but field-based serializers such
     * as Gson write this list under the field name params.
     */
    private List<ParamsBean> params;

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public List<ParamsBean> getParamsBeans() {
        return params;
    }

    public void setParamsBeans(List<ParamsBean> params) {
        this.params = params;
    }

    /**
     * One parameter set; it is static, so it can be built without an enclosing request instance,
     * and it is Serializable like its parent.
     */
    public static class ParamsBean implements Serializable {

        /**
         * Page number and page size are kept as text, for example "1" and "10", not as numbers.
         */
        private String page;
        private String page_size;
        /**
         * Free-text filters on tenant name and land name, followed by a status filter, all passed
         * through as given.
         */
        private String search_tenant_name;
        private String search_land_name;
        private String search_status;
        /**
         * These four names pair a start and an end filter with each of begin time and end time;
         * they are plain strings, and no format or order is checked here.
         */
        private String search_start_begin_time;
        private String search_end_begin_time;
        private String search_start_end_time;
        private String search_end_end_time;
        /**
         * Sent alongside the search filters; it stays null if it is never set.
         */
        private String zone_company_id;

        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public String getPage_size() {
            return page_size;
        }

        public void setPage_size(String page_size) {
            this.page_size = page_size;
        }

        public String getSearch_tenant_name() {
            return search_tenant_name;
        }

        public void setSearch_tenant_name(String search_tenant_name) {
            this.search_tenant_name = search_tenant_name;
        }

        public String getSearch_land_name() {
            return search_land_name;
        }

        public void setSearch_land_name(String search_land_name) {
            this.search_land_name = search_land_name;
        }

        public String getSearch_status() {
            return search_status;
        }

        public void setSearch_status(String search_status) {
            this.search_status = search_status;
        }

        public String getSearch_start_begin_time() {
            return search_start_begin_time;
        }

        public void setSearch_start_begin_time(String search_start_begin_time) {
            this.search_start_begin_time = search_start_begin_time;
        }

        public String getSearch_end_begin_time() {
            return search_end_begin_time;
        }

        public void setSearch_end_begin_time(String search_end_begin_time) {
            this.search_end_begin_time = search_end_begin_time;
        }

        public String getSearch_start_end_time() {
            return search_start_end_time;
        }

        public void setSearch_start_end_time(String search_start_end_time) {
            this.search_start_end_time = search_start_end_time;
        }

        public String getSearch_end_end_time() {
            return search_end_end_time;
        }

        public void setSearch_end_end_time(String search_end_end_time) {
            this.search_end_end_time = search_end_end_time;
        }

        public String getZone_company_id() {
            return zone_company_id;
        }

        public void setZone_company_id(String zone_company_id) {
            this.zone_company_id = zone_company_id;
        }
    }
}
