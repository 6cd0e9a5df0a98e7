/*
 * Describes a request as a method name plus a list of parameter sets, each set holding paging,
 * product, data-source, date-range and tag filters as plain fields. The outer object is
 * Serializable and exposes its list by reference; the nested ParamsBean has a getter and setter
 * per value. Nothing checks or converts values, so unset Strings read back as null and unset ints
 * as 0.
 */
package com.veldelia.safe.policy.bean;

import java.io.Serializable;
import java.util.List;

public class RequestInformationViewBean implements Serializable {

    private String method;
    /**
     * Stored and returned as given, not copied, so entries added to the list after setParams
     * become part of this request.
     */
    private List<ParamsBean> params;

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public List<ParamsBean> getParams() {
        return params;
    }

    public void setParams(List<ParamsBean> params) {
        this.params = params;
    }

    /**
     * Static, so parameter sets are built without an outer request and attached through setParams.
     */
    public static class ParamsBean {

        private int page;
        /**
         * Reached only through getList_rows and setList_rows, so the accessor name differs from
         * the field name: code that reads fields by name sees page_size, while bean-style accessor
         * lookup sees list_rows.
         */
        private int page_size;
        private String product_id;
        private String datasource_id;
        private int only_product_company;
        private String title,product_type;
        /**
         * The date bounds are Strings with no format check; whatever text is set is returned
         * unchanged.
         */
        private String create_begin,create_end,condition_tag;
        /**
         * company_id is a String here, unlike the int company_id in the station request bean, so a
         * value cannot be passed between the two without conversion.
         */
        private String tag_flag_type,column_id,datasource_name,company_id,is_change,from;

        public String getProduct_type() {
            return product_type;
        }

        public void setProduct_type(String product_type) {
            this.product_type = product_type;
        }

        public String getIs_change() {
            return is_change;
        }

        public void setIs_change(String is_change) {
            this.is_change = is_change;
        }

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public String getFrom() {
            return from;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public String getDatasource_name() {
            return datasource_name;
        }

        public void setDatasource_name(String datasource_name) {
            this.datasource_name = datasource_name;
        }

        public String getColumn_id() {
            return column_id;
        }

        public void setColumn_id(String column_id) {
            this.column_id = column_id;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getList_rows() {
            return page_size;
        }

        public void setList_rows(int list_rows) {
            this.page_size = list_rows;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getDatasource_id() {
            return datasource_id;
        }

        public void setDatasource_id(String datasource_id) {
            this.datasource_id = datasource_id;
        }

        public String getTag_flag_type() {
            return tag_flag_type;
        }

        public void setTag_flag_type(String tag_flag_type) {
            this.tag_flag_type = tag_flag_type;
        }

        public int getOnly_product_company() {
            return only_product_company;
        }

        public void setOnly_product_company(int only_product_company) {
            this.only_product_company = only_product_company;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCreate_begin() {
            return create_begin;
        }

        public void setCreate_begin(String create_begin) {
            this.create_begin = create_begin;
        }

        public String getCreate_end() {
            return create_end;
        }

        public void setCreate_end(String create_end) {
            this.create_end = create_end;
        }

        public String getCondition_tag() {
            return condition_tag;
        }

        public void setCondition_tag(String condition_tag) {
            this.condition_tag = condition_tag;
        }
    }
}
