/*
 * Carries the filter and paging values for a data-source station query as a Serializable object
 * with a getter and setter per field. Int fields read back as 0 and String and List fields as null
 * until set.
 */
package com.veldelia.safe.policy.bean;

import java.io.Serializable;
import java.util.List;

public class RequestDataSourceStationBean implements Serializable {

    /**
     * Held as an int, unlike the String product_id and company_level, so it reads 0 rather than
     * null when never set.
     */
    private int company_id;
    private String product_id;
    private int only_product_company;
    private String company_level;
    private int history_config_finish;
    private String datasource_name;
    private String site;
    /**
     * Paging values are stored as given with no range checks; a zero list_rows or has_page cannot
     * be told apart from never being set.
     */
    private int list_rows;
    private String p;
    private int has_page;
    /**
     * Both list fields are stored and returned by reference, so later changes to a passed-in list
     * show through the getter.
     */
    private List<String> company_id_parent;
    private List<String> config_status;

    public int getCompany_id() {
        return company_id;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public List<String> getCompany_id_parent() {
        return company_id_parent;
    }

    public void setCompany_id_parent(List<String> company_id_parent) {
        this.company_id_parent = company_id_parent;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public int getOnly_product_company() {
        return only_product_company;
    }

    public void setOnly_product_company(int only_product_company) {
        this.only_product_company = only_product_company;
    }

    public String getCompany_level() {
        return company_level;
    }

    public void setCompany_level(String company_level) {
        this.company_level = company_level;
    }

    public List<String> getConfig_status() {
        return config_status;
    }

    public void setConfig_status(List<String> config_status) {
        this.config_status = config_status;
    }

    public int getHistory_config_finish() {
        return history_config_finish;
    }

    public void setHistory_config_finish(int history_config_finish) {
        this.history_config_finish = history_config_finish;
    }

    public String getDatasource_name() {
        return datasource_name;
    }

    public void setDatasource_name(String datasource_name) {
        this.datasource_name = datasource_name;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public int getList_rows() {
        return list_rows;
    }

    public void setList_rows(int list_rows) {
        this.list_rows = list_rows;
    }

    public String getP() {
        return p;
    }

    public void setP(String p) {
        this.p = p;
    }

    public int getHas_page() {
        return has_page;
    }

    public void setHas_page(int has_page) {
        this.has_page = has_page;
    }
}
