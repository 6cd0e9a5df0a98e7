/*
 * Response bean for a single department record: name, parent department, pid, remarks and a
 * numeric workplace id, held in a serializable nested DataBean with plain accessors.
 */
package com.veldelia.safe.safecollege.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;

/**
 * Adds only the data payload; any status fields come from ResponseDefaultBean.
 */
public class ResponseSelectOneDepartBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable{
        private String investment_workplace_name;
        /**
         * Both parent_department and pid are plain Strings; this bean does not link them to each
         * other or to the id below.
         */
        private String parent_department;
        private String pid;
        private String remarks;
        /**
         * Stored as an int here, while ResponseSelectDepartBean keeps the same-named id as a
         * String, so values moved between the two beans need converting.
         */
        private int sys_investment_workplace_id;

        public String getInvestment_workplace_name() {
            return investment_workplace_name;
        }

        public String getParent_department() {
            return parent_department;
        }

        public String getPid() {
            return pid;
        }

        public String getRemarks() {
            return remarks;
        }

        public int getSys_investment_workplace_id() {
            return sys_investment_workplace_id;
        }

        public void setInvestment_workplace_name(String investment_workplace_name) {
            this.investment_workplace_name = investment_workplace_name;
        }

        public void setParent_department(String parent_department) {
            this.parent_department = parent_department;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setSys_investment_workplace_id(int sys_investment_workplace_id) {
            this.sys_investment_workplace_id = sys_investment_workplace_id;
        }
    }
}
