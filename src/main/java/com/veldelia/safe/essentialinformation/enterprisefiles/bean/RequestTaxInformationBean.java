/*
 * Request body for the tax information list: a method name plus a list of ParamsBean, with the
 * same field layout as the company tax request but kept as its own type.
 */
package com.veldelia.safe.essentialinformation.enterprisefiles.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 财税信息：纳税信息列表的请求参数（method + params）
 */
public class RequestTaxInformationBean implements Serializable {

    private String method;
    private List<ParamsBean> params;

    public void setMethod(String method) {
        this.method = method;
    }

    public void setParams(List<ParamsBean> params) {
        this.params = params;
    }

    /**
     * Identifies the company by both company_id and zone_company_id and pages the result. Every
     * field starts null until its setter runs.
     */
    public static class ParamsBean implements Serializable {

        private String company_id;
        private String zone_company_id;
        /**
         * Paging values are plain strings, so callers must format the numbers themselves, and
         * nothing here validates them.
         */
        private String page;
        private String page_size;

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public void setZone_company_id(String zone_company_id) {
            this.zone_company_id = zone_company_id;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public void setPage_size(String page_size) {
            this.page_size = page_size;
        }
    }
}
