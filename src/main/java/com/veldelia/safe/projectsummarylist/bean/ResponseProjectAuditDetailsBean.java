/*
 * Holds a parsed project-audit response. The inner data object carries the company name, the
 * project title, a list of version strings and a list of audit records. Each record has a
 * department, nickname, creation time, remark, version and status. No setters exist, so values
 * come only from deserialization.
 */
package com.veldelia.safe.projectsummarylist.bean;

import com.google.gson.annotations.SerializedName;
import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 项目汇总：项目审查详情（审核记录与历史版本）
 */
public class ResponseProjectAuditDetailsBean extends ResponseDefaultBean implements Serializable {

    /**
     * Gson leaves this null when the JSON has no data object, so callers must check getData before
     * reading deeper.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Top-level payload. Any list absent from the JSON is null, not an empty list.
     */
    public static class DataBean implements Serializable {

        private String enter_company_name;
        private String project_title;
        /**
         * Version strings for the project, in the order the server sends them.
         */
        private List<String> version;
        private List<ListBean> list;

        public String getEnter_company_name() {
            return enter_company_name;
        }

        public String getProject_title() {
            return project_title;
        }

        public List<String> getVersion() {
            return version;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One audit record. Each record carries a single version string of its own.
         */
        public static class ListBean implements Serializable {

            private String department_name;
            private String nickname;
            private String create_time;
            private String remark;
            private String version;
            @SerializedName("status")
            private String statusX;

            public String getDepartment_name() {
                return department_name;
            }

            public String getNickname() {
                return nickname;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getRemark() {
                return remark;
            }

            public String getVersion() {
                return version;
            }

            public String getStatusX() {
                return statusX;
            }
        }
    }
}
