/*
 * Write-only request for the customer search, carrying a company id and a search name, with
 * setters but no getters.
 */
package com.veldelia.safe.policy.bean;

import java.io.Serializable;

/**
 * 政策管理：查找客户的请求参数
 */
public class RequestFindBusinessSearchBean implements Serializable {

    private String company_id;
    private String name;

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
