/*
 * Models a list response of isolation plans: the fields inherited from ResponseDefaultBean, then a
 * DataBean holding an int row count setting, a text total count and a list of ListBean rows. Each
 * row is a flat set of string fields (ids, dates, names, statuses, categories) plus five boolean
 * flags: can_edit, can_test, can_lockout, can_unlock and can_audit. Nothing here parses, validates
 * or computes. Getters return stored references unchanged, and every field is null, 0 or false
 * until it is set.
 */
package com.gartania.asbm.startupcard.report.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class PowerQuarantineListBean extends ResponseDefaultBean {

    /**
     * Null until setData is called. Rows are reached through getData().getList(), and each step
     * can be null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * An int that defaults to 0 when never set, unlike count beside it, which stays null.
         */
        private int listRows;
        /**
         * Held as text, so numeric use needs parsing. For example, Integer.parseInt("25") gives
         * 25, while a null or non-numeric value throws NumberFormatException instead.
         */
        private String count;
        /**
         * Row list, null until set. Nothing ties its size to count or listRows, so callers should
         * use size() when indexing.
         */
        private List<ListBean> list;

        public int getListRows() {
            return listRows;
        }

        public void setListRows(int listRows) {
            this.listRows = listRows;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One plan row. Its fields are filled only through setters, one at a time, and no setter
         * checks or changes another field.
         */
        public static class ListBean implements Serializable {
            /**
             * can_lockout 加锁权限
             * can_unlock    解锁权限
             * aqsc_plan_isolation_purpose 隔离目的
             * aqsc_plan_energy_type 能源类型
             * validity_end_date 有效期限
             * aqsc_plan_accident_category 事故类型范畴
             * audit_opinion 审核意见
             * validity_start_date  有效期限（开始日期）
             */

            private String id;
            /**
             * The id fields in this row (company, department, contractor company, creating user)
             * are all plain strings. No type marks which entity each one refers to.
             */
            private String company_id;
            /**
             * created_at, updated_at, preparation_time and the two validity dates are strings kept
             * as received. Ordering them or checking an expiry requires the caller to parse them
             * first.
             */
            private String created_at;
            private String updated_at;
            private String department_id;
            private String plan_name;
            private String preparation_time;
            private String preparer_names;
            /**
             * A String rather than a boolean, so deciding contractor status is a text comparison.
             * An unset value is null, not false.
             */
            private String is_contractor;
            private String contractor_company_id;
            private String status;
            /**
             * The can_* flags are primitive booleans that default to false. A row whose flag was
             * never set reports that the action is not allowed.
             */
            private boolean can_edit;
            private String created_user_id;
            private boolean can_test;
            private boolean can_lockout;
            private boolean can_unlock;
            private boolean can_audit;
            /**
             * Stored independently of status and audit_opinion. Nothing here keeps the three
             * consistent with each other.
             */
            private String audit_status;
            private String aqsc_plan_isolation_purpose;
            private String isolation_system;

            /**
             * These category-like fields are free text. No enumeration restricts their values.
             */
            private String aqsc_plan_energy_type;
            private String validity_end_date;
            private String validity_start_date;
            private String aqsc_plan_accident_category;
            private String audit_opinion;
            /**
             * Held separately from id. Both are strings, and neither is derived from the other.
             */
            private String plan_number;

            public String getPlan_number() {
                return plan_number;
            }

            public void setPlan_number(String plan_number) {
                this.plan_number = plan_number;
            }

            public String getValidity_end_date() {
                return validity_end_date;
            }

            public void setValidity_end_date(String validity_end_date) {
                this.validity_end_date = validity_end_date;
            }

            public String getValidity_start_date() {
                return validity_start_date;
            }

            public void setValidity_start_date(String validity_start_date) {
                this.validity_start_date = validity_start_date;
            }

            public String getAqsc_plan_accident_category() {
                return aqsc_plan_accident_category;
            }

            public void setAqsc_plan_accident_category(String aqsc_plan_accident_category) {
                this.aqsc_plan_accident_category = aqsc_plan_accident_category;
            }

            public String getAudit_opinion() {
                return audit_opinion;
            }

            public void setAudit_opinion(String audit_opinion) {
                this.audit_opinion = audit_opinion;
            }

            public String getAqsc_plan_isolation_purpose() {
                return aqsc_plan_isolation_purpose;
            }

            public void setAqsc_plan_isolation_purpose(String aqsc_plan_isolation_purpose) {
                this.aqsc_plan_isolation_purpose = aqsc_plan_isolation_purpose;
            }

            public String getIsolation_system() {
                return isolation_system;
            }

            public void setIsolation_system(String isolation_system) {
                this.isolation_system = isolation_system;
            }

            public String getAqsc_plan_energy_type() {
                return aqsc_plan_energy_type;
            }

            public void setAqsc_plan_energy_type(String aqsc_plan_energy_type) {
                this.aqsc_plan_energy_type = aqsc_plan_energy_type;
            }

            public boolean isCan_audit() {
                return can_audit;
            }

            public void setCan_audit(boolean can_audit) {
                this.can_audit = can_audit;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCompany_id() {
                return company_id;
            }

            public void setCompany_id(String company_id) {
                this.company_id = company_id;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            public String getDepartment_id() {
                return department_id;
            }

            public void setDepartment_id(String department_id) {
                this.department_id = department_id;
            }

            public String getPlan_name() {
                return plan_name;
            }

            public void setPlan_name(String plan_name) {
                this.plan_name = plan_name;
            }

            public String getPreparation_time() {
                return preparation_time;
            }

            public void setPreparation_time(String preparation_time) {
                this.preparation_time = preparation_time;
            }

            public String getPreparer_names() {
                return preparer_names;
            }

            public void setPreparer_names(String preparer_names) {
                this.preparer_names = preparer_names;
            }

            public String getIs_contractor() {
                return is_contractor;
            }

            public void setIs_contractor(String is_contractor) {
                this.is_contractor = is_contractor;
            }

            public String getContractor_company_id() {
                return contractor_company_id;
            }

            public void setContractor_company_id(String contractor_company_id) {
                this.contractor_company_id = contractor_company_id;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public boolean isCan_edit() {
                return can_edit;
            }

            public void setCan_edit(boolean can_edit) {
                this.can_edit = can_edit;
            }

            public String getCreated_user_id() {
                return created_user_id;
            }

            public void setCreated_user_id(String created_user_id) {
                this.created_user_id = created_user_id;
            }

            public boolean isCan_test() {
                return can_test;
            }

            public void setCan_test(boolean can_test) {
                this.can_test = can_test;
            }

            public boolean isCan_lockout() {
                return can_lockout;
            }

            public void setCan_lockout(boolean can_lockout) {
                this.can_lockout = can_lockout;
            }

            public boolean isCan_unlock() {
                return can_unlock;
            }

            public void setCan_unlock(boolean can_unlock) {
                this.can_unlock = can_unlock;
            }

            public String getAudit_status() {
                return audit_status;
            }

            public void setAudit_status(String audit_status) {
                this.audit_status = audit_status;
            }


        }
    }
}
