/*
 * Wraps a reply whose data holds a company_id and a user_id. Both are strings with getters only,
 * and data stays null when the payload omits it.
 */
package com.gartania.asbm.startupcard.report.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;

public class VerifyAuditMethodBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String company_id;
        private String user_id;

        public String getCompany_id() {
            return company_id;
        }

        public String getUser_id() {
            return user_id;
        }
    }
}
