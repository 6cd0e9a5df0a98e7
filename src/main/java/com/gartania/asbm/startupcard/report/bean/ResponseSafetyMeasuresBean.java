/*
 * Holds a response whose data is a list of safety measure entries, each fully readable and
 * writable, and each with its own nested list of persons. Entries carry check and warning flags
 * alongside their values, so a caller can load the list, mark and edit entries in place, and still
 * read every value through getters. SurePersonBean is also used by ResponseSafetyMeasuresFourBean,
 * so changing it changes both responses.
 */
package com.gartania.asbm.startupcard.report.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponseSafetyMeasuresBean extends ResponseDefaultBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * check and warning start false and change only through their setters or the payload.
         */
        private boolean check;
        private String detail;
        /**
         * id and measure_id are separate strings; setting one leaves the other unchanged.
         */
        private String id;
        private String measure_id;
        private String mobile;
        private String name;
        private String person;
        private String person_sign;
        private String result;
        /**
         * Null until filled; setSure_person stores the caller's list itself, so later edits to
         * that list are seen here.
         */
        private List<SurePersonBean> sure_person;
        private String type;
        private String user_id;
        private boolean warning;

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMeasure_id() {
            return measure_id;
        }

        public void setMeasure_id(String measure_id) {
            this.measure_id = measure_id;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPerson() {
            return person;
        }

        public void setPerson(String person) {
            this.person = person;
        }

        public String getPerson_sign() {
            return person_sign;
        }

        public void setPerson_sign(String person_sign) {
            this.person_sign = person_sign;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public List<SurePersonBean> getSure_person() {
            return sure_person;
        }

        public void setSure_person(List<SurePersonBean> sure_person) {
            this.sure_person = sure_person;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public boolean isWarning() {
            return warning;
        }

        public void setWarning(boolean warning) {
            this.warning = warning;
        }

        /**
         * Shared with ResponseSafetyMeasuresFourBean.DataBean.DataBean2 as the type of its
         * sure_person list, so adding or renaming a field here changes what both hold.
         */
        public static class SurePersonBean implements Serializable {

            /**
             * contractor_user_id and mobile have setters but no getters in this class, so once set
             * they can be reached only by code that reads fields directly.
             */
            private String contractor_user_id;
            private String mobile;
            private String name;
            private String user_id;
            /**
             * user_id and user_type are independent strings, and nothing here keeps them
             * consistent.
             */
            private String user_type;

            public void setContractor_user_id(String contractor_user_id) {
                this.contractor_user_id = contractor_user_id;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getUser_type() {
                return user_type;
            }

            public void setUser_type(String user_type) {
                this.user_type = user_type;
            }
        }
    }
}
