/*
 * Request for the parent companies; the company id here is an int, not a string.
 */
package com.veldelia.safe.policy.bean;

import java.io.Serializable;

/**
 * 政策管理：上级客户列表的请求参数
 */
public class RequestGetAllParentCompanyBean implements Serializable {

    private int company_id;

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }
}
