/*
 * Request holder that pairs a list of SafetyMeasure entries with user_id and mobile strings. Each
 * SafetyMeasure is a flat set of seven String fields with direct accessors. Both classes override
 * toString, and the outer one prints the list, so each entry's own toString supplies its part of
 * the output.
 */
package com.gartania.asbm.startupcard.report.bean;

import java.io.Serializable;
import java.util.List;

/**
 * <h3><p>项目安全措施提交请求实体类</p></h3>
*/
public class RequestSafetyMeasureConfirmBean implements Serializable {

    private List<SafetyMeasure> safety_measure;
    /**
     * A String here, unlike the int ids in RequestCheckAndAcceptOldBean.
     */
    private String user_id;
    private String mobile;

    public String getMobile() {
        return mobile;
    }

    public List<SafetyMeasure> getSafety_measure() {
        return safety_measure;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSafety_measure(List<SafetyMeasure> safety_measure) {
        this.safety_measure = safety_measure;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    @Override
    public String toString() {
        // user_id prints without quotes but mobile with them. The list prints through
        // List.toString, for example safety_measure=[{id='3', ...}], and a null list prints as
        // null.
        return "RequestSafetyMeasureConfirmBean{" +
                "safety_measure=" + safety_measure +
                ", user_id=" + user_id +
                ", mobile='" + mobile + '\'' +
                '}';
    }

    /**
     * Static, so entries can be built without an outer instance; every field, can_edit included,
     * is a String, so flags and ids travel as text.
     */
    public static class SafetyMeasure implements Serializable{
        private String id;
        private String measure_id;
        private String can_edit;
        private String detail;
        private String person;
        private String result;
        private String person_sign;

        public String getCan_edit() {
            return can_edit;
        }

        public String getDetail() {
            return detail;
        }

        public String getId() {
            return id;
        }

        public String getMeasure_id() {
            return measure_id;
        }

        public String getPerson() {
            return person;
        }

        public String getPerson_sign() {
            return person_sign;
        }

        public String getResult() {
            return result;
        }

        public void setCan_edit(String can_edit) {
            this.can_edit = can_edit;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMeasure_id(String measure_id) {
            this.measure_id = measure_id;
        }

        public void setPerson(String person) {
            this.person = person;
        }

        public void setPerson_sign(String person_sign) {
            this.person_sign = person_sign;
        }

        public void setResult(String result) {
            this.result = result;
        }

        @Override
        public String toString() {
            // Every field is wrapped in single quotes, so a null field prints as 'null' and looks
            // the same as the text null.
            return "{" +
                    "id='" + id + '\'' +
                    ", measure_id='" + measure_id + '\'' +
                    ", can_edit='" + can_edit + '\'' +
                    ", detail='" + detail + '\'' +
                    ", person='" + person + '\'' +
                    ", result='" + result + '\'' +
                    ", person_sign='" + person_sign + '\'' +
                    '}';
        }
    }

}
