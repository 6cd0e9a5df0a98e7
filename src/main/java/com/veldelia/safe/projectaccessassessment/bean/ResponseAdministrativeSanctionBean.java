/*
 * Holds a reply of administrative penalty records. data gives gs_caiji_time, a textual count and
 * the list. Each entry carries the decision content, date, department, description, legal person,
 * penalty number and type. Only getters exist, so instances are filled from outside.
 */
package com.veldelia.safe.projectaccessassessment.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 风险信息：行政处罚
 */
public class ResponseAdministrativeSanctionBean extends ResponseDefaultBean implements Serializable {

    /**
     * Null when the reply has no data object; check it before reading.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String gs_caiji_time;
        /**
         * Kept as text, so parse it before any arithmetic; nothing here links it to list.size().
         */
        private String count;
        /**
         * Can be null as well as empty, so check it before iterating.
         */
        private List<ListBean> list;

        public String getGs_caiji_time() {
            return gs_caiji_time;
        }

        public String getCount() {
            return count;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * All fields are Strings, decisionDate included, so the caller handles any date
         * formatting.
         */
        public static class ListBean implements Serializable {

            private String content;
            private String decisionDate;
            private String departmentName;
            private String description;
            private String legalPersonName;
            private String punishNumber;
            private String type;

            public String getContent() {
                return content;
            }

            public String getDecisionDate() {
                return decisionDate;
            }

            public String getDepartmentName() {
                return departmentName;
            }

            public String getDescription() {
                return description;
            }

            public String getLegalPersonName() {
                return legalPersonName;
            }

            public String getPunishNumber() {
                return punishNumber;
            }

            public String getType() {
                return type;
            }
        }
    }
}
