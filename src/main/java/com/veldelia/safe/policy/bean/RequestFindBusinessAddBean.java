/*
 * Write-only request body that adds chosen companies as customers, carrying the creating user id,
 * the zone company id and a list of company entries. There are no getters, so the values are read
 * only by whatever serializes the object.
 */
package com.veldelia.safe.policy.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 查找客户：把选中的企业加入客户的请求参数
 */
public class RequestFindBusinessAddBean implements Serializable {

    private String create_user_id;
    private String zone_company_id;
    private List<companyInfoBean> company_info;

    public void setCreate_user_id(String create_user_id) {
        this.create_user_id = create_user_id;
    }

    public void setZone_company_id(String zone_company_id) {
        this.zone_company_id = zone_company_id;
    }

    public void setCompany_info(List<companyInfoBean> company_info) {
        this.company_info = company_info;
    }

    /**
     * 加入的一家企业
     */
    public static class companyInfoBean implements Serializable {
    }
}
