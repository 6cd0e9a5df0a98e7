/*
 * Carries one analysis record inside a ResponseDefaultBean wrapper. The outer class holds a single
 * DataBean under data. DataBean holds identifiers, timestamps, names, type codes and flags as
 * Strings, together with three lists. The persons list uses WorkSafeAnalyticalInfoListBean, and
 * the steps list uses the top-level WorkSafeAnalyticalTabListBean, whose text field is step_name.
 * Every getter returns the stored field as is and every setter replaces it, so nothing is parsed,
 * defaulted or validated.
 */
package com.gartania.asbm.startupcard.report.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class WorkAnalysisTabDetailBean extends ResponseDefaultBean implements Serializable {

    /**
     * Null until setData is called, so a caller chaining getData().getName() must check it first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static and Serializable, so it can be created on its own and serialized as part of the outer
     * bean.
     */
    public static class DataBean implements Serializable{
        /**
         * The times are Strings, so ordering or comparing them depends on their text format rather
         * than on a date type.
         */
        private String analysis_time;
        private String analysis_type;
        private String company_id;
        private String create_time;
        private String creator_id;
        private String creator_name;
        /**
         * id is a String here, whereas WorkSafeAnalyticalInfoListBean.id is an int.
         */
        private String id;
        /**
         * is_default and is_deleted are Strings, not booleans. Tests on them must compare text
         * with equals, and either one can be null when it was never set.
         */
        private String is_default;
        private String is_deleted;
        private String name;
        private String sign_status;
        private String special_work_desc;
        private String update_time;
        private String updater_name;
        private String work_type;
        private String work_type_name;
        /**
         * Each list is null until set and is returned as the same object, so modifying a returned
         * list changes this record.
         */
        private List<String> notify_signs;
        private List<WorkSafeAnalyticalInfoListBean> persons;
        /**
         * Resolves to the top-level WorkSafeAnalyticalTabListBean, not to the nested class of the
         * same name in WorkAnalysisTabDetailSaveBean.DataBean. The two have different step fields
         * and are not assignable to each other.
         */
        private List<WorkSafeAnalyticalTabListBean> steps;

        public String getAnalysis_time() {
            return analysis_time;
        }

        public String getAnalysis_type() {
            return analysis_type;
        }

        public String getCompany_id() {
            return company_id;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getCreator_id() {
            return creator_id;
        }

        public String getCreator_name() {
            return creator_name;
        }

        public String getId() {
            return id;
        }

        public String getIs_default() {
            return is_default;
        }

        public String getIs_deleted() {
            return is_deleted;
        }

        public String getName() {
            return name;
        }

        public List<String> getNotify_signs() {
            return notify_signs;
        }

        public List<WorkSafeAnalyticalInfoListBean> getPersons() {
            return persons;
        }

        public String getSign_status() {
            return sign_status;
        }

        public String getSpecial_work_desc() {
            return special_work_desc;
        }

        public List<WorkSafeAnalyticalTabListBean> getSteps() {
            return steps;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public String getUpdater_name() {
            return updater_name;
        }

        public String getWork_type() {
            return work_type;
        }

        public String getWork_type_name() {
            return work_type_name;
        }

        public void setAnalysis_time(String analysis_time) {
            this.analysis_time = analysis_time;
        }

        public void setAnalysis_type(String analysis_type) {
            this.analysis_type = analysis_type;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setCreator_id(String creator_id) {
            this.creator_id = creator_id;
        }

        public void setCreator_name(String creator_name) {
            this.creator_name = creator_name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_default(String is_default) {
            this.is_default = is_default;
        }

        public void setIs_deleted(String is_deleted) {
            this.is_deleted = is_deleted;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNotify_signs(List<String> notify_signs) {
            this.notify_signs = notify_signs;
        }

        public void setPersons(List<WorkSafeAnalyticalInfoListBean> persons) {
            this.persons = persons;
        }

        public void setSign_status(String sign_status) {
            this.sign_status = sign_status;
        }

        public void setSpecial_work_desc(String special_work_desc) {
            this.special_work_desc = special_work_desc;
        }

        public void setSteps(List<WorkSafeAnalyticalTabListBean> steps) {
            this.steps = steps;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public void setUpdater_name(String updater_name) {
            this.updater_name = updater_name;
        }

        public void setWork_type(String work_type) {
            this.work_type = work_type;
        }

        public void setWork_type_name(String work_type_name) {
            this.work_type_name = work_type_name;
        }

    }
}
