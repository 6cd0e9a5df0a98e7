/*
 * Gathers a department id and a list of per-person entries, each with a user id, work hours and a
 * project_json string, into one Serializable object; nothing here validates or converts the
 * values.
 */
package com.gartania.asbm.startupcard.report.bean;

import java.io.Serializable;
import java.util.List;

public class CompleteMaintenanceRequestBean implements Serializable {

    private String department_id;
    private List<PersonnelBean> personnel;

    public String getDepartment_id() {
        return department_id;
    }

    public List<PersonnelBean> getPersonnel() {
        return personnel;
    }

    public void setDepartment_id(String department_id) {
        this.department_id = department_id;
    }

    public void setPersonnel(List<PersonnelBean> personnel) {
        this.personnel = personnel;
    }

    public static class PersonnelBean implements Serializable{

        private String user_id;
        /**
         * work_hours is a String, so summing or comparing hours needs a parse by the caller, and a
         * non-numeric value is stored without complaint.
         */
        private String work_hours;
        /**
         * Kept as one String, so any structure inside it is encoded and decoded outside this bean.
         */
        private String project_json;

        public String getUser_id() {
            return user_id;
        }

        public String getWork_hours() {
            return work_hours;
        }

        public String getProject_json() {
            return project_json;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setWork_hours(String work_hours) {
            this.work_hours = work_hours;
        }

        public void setProject_json(String project_json) {
            this.project_json = project_json;
        }
    }
}
