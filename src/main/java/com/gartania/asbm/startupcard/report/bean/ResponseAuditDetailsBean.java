/*
 * Holds a response whose data is a list of entries that are read back through getters only. It
 * extends ResponseDefaultBean, so it also carries whatever that class declares.
 */
package com.gartania.asbm.startupcard.report.bean;

import com.google.gson.annotations.SerializedName;
import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponseAuditDetailsBean extends ResponseDefaultBean implements Serializable {

    private List<DataBean> data;

    /**
     * Returns the stored list itself, or null when the payload had no data.
     */
    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String created_at;
        private String group_name;
        private String nickname;
        private String person_sign;
        private List<String> pics;
        private String remark;
        /**
         * Gson fills statusX from the JSON key status, while the other fields match keys of their
         * own names under Gson's default naming.
         */
        @SerializedName("status")
        private String statusX;

        public String getCreated_at() {
            return created_at;
        }

        public String getGroup_name() {
            return group_name;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPerson_sign() {
            return person_sign;
        }

        public List<String> getPics() {
            return pics;
        }

        public String getRemark() {
            return remark;
        }

        public String getStatusX() {
            return statusX;
        }
    }
}
