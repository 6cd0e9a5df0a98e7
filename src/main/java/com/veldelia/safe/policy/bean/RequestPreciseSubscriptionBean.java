/*
 * Paging request for the precise-subscription list: a page number, rows per page, a type string
 * and the company id. Unlike the write-only request beans, every field has a getter as well as a
 * setter, so a caller can read the current page and size back from the same object it sends.
 */
package com.veldelia.safe.policy.bean;

import java.io.Serializable;

/**
 * 精准订阅列表的请求参数
 */
public class RequestPreciseSubscriptionBean implements Serializable {

    private int page;
    private int list_rows;
    private String type;
    private String company_id;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getList_rows() {
        return list_rows;
    }

    public void setList_rows(int list_rows) {
        this.list_rows = list_rows;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }
}
