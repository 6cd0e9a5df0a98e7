/*
 * Carries the fields of a project audit submission. It has setters but no getters, so its values
 * are reachable only by serializing it.
 */
package com.veldelia.safe.projectaccessassessment.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 项目准入：提交审核的请求参数
 */
public class RequestProjectAuditBean implements Serializable {

    private String user_id;
    private String status;
    private String program_id;
    private String remark;
    private String project_type;
    /**
     * Nested block holding the type, status id and step list; it stays null unless
     * setCompany_temp_data is called.
     */
    private company_temp_dataBean company_temp_data;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setProgram_id(String program_id) {
        this.program_id = program_id;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setProject_type(String project_type) {
        this.project_type = project_type;
    }

    public void setCompany_temp_data(company_temp_dataBean company_temp_data) {
        this.company_temp_data = company_temp_data;
    }

    /**
     * Must be Serializable like the outer class, because an instance is a field of it and Java
     * serialization of the outer object fails on a non-serializable field.
     */
    public static class company_temp_dataBean implements Serializable {

        private String type_id;
        private String program_status_id;
        /**
         * setNew_step stores the given list reference directly, with no copy or check.
         */
        private List<String> new_step;

        public void setType_id(String type_id) {
            this.type_id = type_id;
        }

        public void setProgram_status_id(String program_status_id) {
            this.program_status_id = program_status_id;
        }

        public void setNew_step(List<String> new_step) {
            this.new_step = new_step;
        }
    }
}
