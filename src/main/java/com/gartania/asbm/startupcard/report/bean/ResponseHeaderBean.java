/*
 * Extends ResponseDefaultBean with a data record holding a company id, the record's id, and two
 * people, a lead user and a safety user, each as a name plus a separate user id. Accessors only
 * move references in and out.
 */
package com.gartania.asbm.startupcard.report.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;

public class ResponseHeaderBean extends ResponseDefaultBean implements Serializable {

    /**
     * Null until set or parsed, so callers check it before reading any person.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String company_id;
        private String id;
        /**
         * Lead user name and lead_user_id are independent fields that nothing keeps consistent;
         * the safety user pair below works the same way.
         */
        private String lead_user;
        private String lead_user_id;
        private String safety_user;
        private String safety_user_id;

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLead_user() {
            return lead_user;
        }

        public void setLead_user(String lead_user) {
            this.lead_user = lead_user;
        }

        public String getLead_user_id() {
            return lead_user_id;
        }

        public void setLead_user_id(String lead_user_id) {
            this.lead_user_id = lead_user_id;
        }

        public String getSafety_user() {
            return safety_user;
        }

        public void setSafety_user(String safety_user) {
            this.safety_user = safety_user;
        }

        public String getSafety_user_id() {
            return safety_user_id;
        }

        public void setSafety_user_id(String safety_user_id) {
            this.safety_user_id = safety_user_id;
        }
    }
}
