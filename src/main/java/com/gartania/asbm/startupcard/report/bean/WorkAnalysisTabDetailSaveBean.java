/*
 * Holds analysis data inside a ResponseDefaultBean wrapper. The outer class keeps one DataBean in
 * data. DataBean holds analysis person, time, type, jsa_no, name, sign, template id and related
 * Strings, plus a list of persons and a list of step entries. DataBean declares its own nested
 * WorkSafeAnalyticalTabListBean, and inside DataBean that nested class shadows the top-level class
 * of the same name, so the analysis list holds the nested type. All fields are plain mutable state
 * with no derived values.
 */
package com.gartania.asbm.startupcard.report.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class WorkAnalysisTabDetailSaveBean extends ResponseDefaultBean implements Serializable {

    /**
     * Null until setData is called, like the data field of WorkAnalysisTabDetailBean, but typed
     * with this class's own DataBean.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable{
        private String analysis_person;
        private String analysis_time;
        private String analysis_type;
        private String jsa_no;
        private String name;
        private String sign;
        private String special_work_desc;
        private String template_id;
        private String update_time;
        private String work_type_name;
        /**
         * Resolves to DataBean.WorkSafeAnalyticalTabListBean below, whose text field is step
         * rather than step_name. A List of the top-level class therefore cannot be passed to
         * setAnalysis without copying each entry.
         */
        private List<WorkSafeAnalyticalTabListBean> analysis;
        /**
         * Uses the same top-level WorkSafeAnalyticalInfoListBean as
         * WorkAnalysisTabDetailBean.DataBean.persons, so a persons list can move between the two
         * without conversion.
         */
        private List<WorkSafeAnalyticalInfoListBean> persons;

        public String getAnalysis_person() {
            return analysis_person;
        }

        public String getAnalysis_time() {
            return analysis_time;
        }

        public String getAnalysis_type() {
            return analysis_type;
        }

        public String getJsa_no() {
            return jsa_no;
        }

        public String getName() {
            return name;
        }

        public String getSign() {
            return sign;
        }

        public String getSpecial_work_desc() {
            return special_work_desc;
        }

        public String getTemplate_id() {
            return template_id;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public String getWork_type_name() {
            return work_type_name;
        }

        public List<WorkSafeAnalyticalTabListBean> getAnalysis() {
            return analysis;
        }

        public void setAnalysis(List<WorkSafeAnalyticalTabListBean> analysis) {
            this.analysis = analysis;
        }

        public void setAnalysis_person(String analysis_person) {
            this.analysis_person = analysis_person;
        }

        public void setAnalysis_time(String analysis_time) {
            this.analysis_time = analysis_time;
        }

        public void setAnalysis_type(String analysis_type) {
            this.analysis_type = analysis_type;
        }

        public void setJsa_no(String jsa_no) {
            this.jsa_no = jsa_no;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public void setSpecial_work_desc(String special_work_desc) {
            this.special_work_desc = special_work_desc;
        }

        public void setTemplate_id(String template_id) {
            this.template_id = template_id;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public void setWork_type_name(String work_type_name) {
            this.work_type_name = work_type_name;
        }

        public List<WorkSafeAnalyticalInfoListBean> getPersons() {
            return persons;
        }

        public void setPersons(List<WorkSafeAnalyticalInfoListBean> persons) {
            this.persons = persons;
        }

        /**
         * Has the same fields as the top-level class, except that step replaces step_name. Being a
         * static member, it is referenced from outside as
         * WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean.
         */
        public static class WorkSafeAnalyticalTabListBean implements Serializable{
            private String consequence;
            private String measures;
            private String sign;
            private String step;
            /**
             * Starts true for each new instance. setExpanded changes only this flag and leaves the
             * other fields alone.
             */
            private boolean isExpanded=true;

            public boolean isExpanded() {
                return isExpanded;
            }

            public void setExpanded(boolean expanded) {
                isExpanded = expanded;
            }

            public String getConsequence() {
                return consequence;
            }

            public String getMeasures() {
                return measures;
            }

            public String getSign() {
                return sign;
            }

            public String getStep() {
                return step;
            }

            public void setConsequence(String consequence) {
                this.consequence = consequence;
            }


            public void setMeasures(String measures) {
                this.measures = measures;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }

            public void setStep(String step) {
                this.step = step;
            }
        }


    }
}
