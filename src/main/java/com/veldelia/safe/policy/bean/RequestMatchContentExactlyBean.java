/*
 * Write-only paging request for matched content. The group, product and company ids choose what to
 * match, and page and list_rows choose which slice comes back.
 */
package com.veldelia.safe.policy.bean;

import java.io.Serializable;

/**
 * 政策管理：匹配内容的请求参数
 */
public class RequestMatchContentExactlyBean implements Serializable {

    private String group_id;
    /**
     * page and list_rows stay 0 if their setters are never called.
     */
    private int page;
    private String product_id;
    private int list_rows;
    private String company_id;

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setList_rows(int list_rows) {
        this.list_rows = list_rows;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }
}
