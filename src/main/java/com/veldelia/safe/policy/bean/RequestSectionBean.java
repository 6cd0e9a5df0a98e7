/*
 * Write-only request for industry sections, carrying a product id, a site id and a list of company
 * ids, so one request can cover several companies at once.
 */
package com.veldelia.safe.policy.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 政策管理：获取行业的请求参数
 */
public class RequestSectionBean implements Serializable {

    private List<String> company_id;
    private String product_id;
    private String siteid;

    public void setCompany_id(List<String> company_id) {
        this.company_id = company_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setSiteid(String siteid) {
        this.siteid = siteid;
    }
}
