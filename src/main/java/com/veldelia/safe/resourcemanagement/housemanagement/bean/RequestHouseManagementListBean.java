/*
 * Carries a list request: a method string plus a list of parameter objects, each holding a page
 * number, two company ids and ten search filters as text. Callers fill it through setters and hand
 * it on; nothing here validates or combines the values. The list accessors are named getParamsBean
 * and setParamsBean while the field is params, so field-based serializers see the key "params" and
 * getter-based tools see a property called paramsBean.
 */
package com.veldelia.safe.resourcemanagement.housemanagement.bean;

import java.io.Serializable;
import java.util.List;

public class RequestHouseManagementListBean implements Serializable {

    /**
     * Free text naming the remote operation; it stays null until set and is carried as given.
     */
    private String method;
    /**
     * Holds the caller's list reference itself, so later changes to that list show up here; null
     * until set, and an empty list carries no parameter set at all.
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

    public void setParamsBean(List<ParamsBean> params) {
        this.params = params;
    }

    /**
     * One parameter set; every filter is a String, so dates, ids and flags pass through as text
     * without any format check here.
     */
    public static class ParamsBean implements Serializable{
        /**
         * Primitive int, so an unset page reads as 0 rather than null.
         */
        private int page;
        private String zone_company_id;

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public String getZone_company_id() {
            return zone_company_id;
        }

        public void setZone_company_id(String zone_company_id) {
            this.zone_company_id = zone_company_id;
        }
        private String create_company_id;//当前用户的团队id
        /**
         * Each search_ field stays null until set, and none is checked against another here, so
         * for example a start lease date later than the end lease date passes unchanged.
         */
        private String search_property_name;
        private String search_land_name;
        private String search_property_type_id;
        private String search_status;
        private String search_rental_type;
        private String search_lease_time;
        private String search_warn_house;
        private String search_start_lease_date;
        private String search_end_lease_date;

        public String getCreate_company_id() {
            return create_company_id;
        }

        public void setCreate_company_id(String create_company_id) {
            this.create_company_id = create_company_id;
        }

        public String getSearch_property_name() {
            return search_property_name;
        }

        public void setSearch_property_name(String search_property_name) {
            this.search_property_name = search_property_name;
        }

        public String getSearch_land_name() {
            return search_land_name;
        }

        public void setSearch_land_name(String search_land_name) {
            this.search_land_name = search_land_name;
        }

        public String getSearch_property_type_id() {
            return search_property_type_id;
        }

        public void setSearch_property_type_id(String search_property_type_id) {
            this.search_property_type_id = search_property_type_id;
        }

        public String getSearch_status() {
            return search_status;
        }

        public void setSearch_status(String search_status) {
            this.search_status = search_status;
        }

        public String getSearch_rental_type() {
            return search_rental_type;
        }

        public void setSearch_rental_type(String search_rental_type) {
            this.search_rental_type = search_rental_type;
        }

        public String getSearch_lease_time() {
            return search_lease_time;
        }

        public void setSearch_lease_time(String search_lease_time) {
            this.search_lease_time = search_lease_time;
        }

        public String getSearch_warn_house() {
            return search_warn_house;
        }

        public void setSearch_warn_house(String search_warn_house) {
            this.search_warn_house = search_warn_house;
        }

        public String getSearch_start_lease_date() {
            return search_start_lease_date;
        }

        public void setSearch_start_lease_date(String search_start_lease_date) {
            this.search_start_lease_date = search_start_lease_date;
        }

        public String getSearch_end_lease_date() {
            return search_end_lease_date;
        }

        public void setSearch_end_lease_date(String search_end_lease_date) {
            this.search_end_lease_date = search_end_lease_date;
        }
    }
}
