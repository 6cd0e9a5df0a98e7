package com.gartania.asbm.startupcard.report.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;

public class ResponseAuditDetailsBean extends ResponseDefaultBean implements Serializable {

    public static class DataBean implements Serializable {

        private String created_at;
        private String group_name;
        private String nickname;
        private String person_sign;
        private String pics;
        private String remark;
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

        public String getPics() {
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
