/*
 * Holds the contact data for an emergency event. The outer class holds a company id, a company
 * level and a list of contact entries. Each entry holds its own company, department, person,
 * phone, display and type values. All fields are Strings with plain getters and setters and no
 * checks or conversion, so any field that is never set stays null, the list included. Both classes
 * implement Serializable, and renaming a field changes its name in the serialized form.
 */
package com.gartania.asbm.emergencymanager.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 应急管理 的 应急事件的联系人信息
 */
public class EmergencyLinkInfoBean implements Serializable {

    private String company_id;
    private String company_level;
    /**
     * Null until setLink_info is called; the getter returns the stored list itself, not a copy, so
     * edits made through it change this bean.
     */
    private List<linkBean> link_info;

    public String getCompany_id() {
        return company_id;
    }

    public String getCompany_level() {
        return company_level;
    }

    public List<linkBean> getLink_info() {
        return link_info;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public void setCompany_level(String company_level) {
        this.company_level = company_level;
    }

    public void setLink_info(List<linkBean> link_info) {
        this.link_info = link_info;
    }

    /**
     * Static nested class, so an entry can be created and serialized without an outer
     * EmergencyLinkInfoBean instance.
     */
    public static class linkBean implements Serializable {

        /**
         * Each entry keeps its own company id and level apart from the outer fields; no code here
         * keeps the two in step.
         */
        private String company_id;
        private String company_level;
        private String department_id;
        private String link_man;
        private String link_phone;
        private String link_show;
        private String link_type;

        public String getCompany_id() {
            return company_id;
        }

        public String getCompany_level() {
            return company_level;
        }

        public String getDepartment_id() {
            return department_id;
        }

        public String getLink_man() {
            return link_man;
        }

        public String getLink_phone() {
            return link_phone;
        }

        public String getLink_show() {
            return link_show;
        }

        public String getLink_type() {
            return link_type;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public void setCompany_level(String company_level) {
            this.company_level = company_level;
        }

        public void setDepartment_id(String department_id) {
            this.department_id = department_id;
        }

        public void setLink_man(String link_man) {
            this.link_man = link_man;
        }

        public void setLink_phone(String link_phone) {
            this.link_phone = link_phone;
        }

        public void setLink_show(String link_show) {
            this.link_show = link_show;
        }

        public void setLink_type(String link_type) {
            this.link_type = link_type;
        }
    }
}
