/*
 * Holds a response whose data describes one company: an int id, the company name, an admin mobile
 * and an int flag, has_admin_mobile.
 */
package com.veldelia.safe.safecollege.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;

public class ResponseJoinCompanyValidateBean extends ResponseDefaultBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private int id;
        private String company_name;
        private String admin_mobile;
        /**
         * Separate from admin_mobile, and nothing here keeps the flag consistent with whether that
         * string is set. It has no setter and reads 0 when never filled.
         */
        private int has_admin_mobile;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getAdmin_mobile() {
            return admin_mobile;
        }

        public void setAdmin_mobile(String admin_mobile) {
            this.admin_mobile = admin_mobile;
        }

        public int getHas_admin_mobile() {
            return has_admin_mobile;
        }
    }
}
