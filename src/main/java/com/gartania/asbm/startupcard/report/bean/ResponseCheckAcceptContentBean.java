/*
 * Holds a response whose data is a list of read-only entries and inherits the rest of its shape
 * from ResponseDefaultBean. Nested values are exposed only through getters, so nothing here
 * changes them once they are filled.
 */
package com.gartania.asbm.startupcard.report.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponseCheckAcceptContentBean extends ResponseDefaultBean implements Serializable {

    private List<DataBean> data;

    /**
     * Hands back the stored list itself, so edits made through it change this object; it is null
     * until something fills data.
     */
    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * Times are kept as strings, so any parsing or ordering is left to the caller.
         */
        private String accept_time;
        private String created_at;
        private String department_name;
        private String group_name;
        private String nickname;
        private String person_sign;
        /**
         * Null until filled, and callers of getPics see an empty list and a missing one as
         * different states.
         */
        private List<String> pics;
        private String remark;
        private String repair_evaluate;
        private String repair_source;
        private String statusX;

        public String getAccept_time() {
            return accept_time;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getDepartment_name() {
            return department_name;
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

        public String getRepair_evaluate() {
            return repair_evaluate;
        }

        public String getRepair_source() {
            return repair_source;
        }

        public String getStatusX() {
            return statusX;
        }
    }
}
