/*
 * Holds a response whose data is one application record: applicant company, department, user and
 * signature, approval names, a time window, a void flag and reason, work details and three lists
 * of safety measures. The nested SafetyMeasureBean lets result, signature, the selection flag and
 * can_edit change after loading, while the record's own values are read-only.
 */
package com.gartania.asbm.startupcard.report.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponseSafetyMeasureRecordDetailFourTokenBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String apply_company_name;
        private String apply_dept_name;
        private String apply_time;
        private String apply_user_name;
        private String apply_user_sign;
        private String check_name;
        private String end_time;
        private String examine_name;
        /**
         * is_void is a string, not a boolean, so any check against it is a text comparison made by
         * the caller.
         */
        private String is_void;
        private String no;
        /**
         * Each of the three lists can be null on its own, so a caller iterating them must test
         * each one.
         */
        private List<SafetyMeasureBean> safety_measure;
        private List<SafetyMeasureBean> safety_measure_my;
        private List<SafetyMeasureBean> safety_measure_sure_person;
        /**
         * start_time and end_time are separate strings, with no check that one comes before the
         * other.
         */
        private String start_time;
        private String type;
        private String void_reason;
        private String work_address;
        private String work_content;
        private String work_people;

        public String getApply_company_name() {
            return apply_company_name;
        }

        public String getApply_dept_name() {
            return apply_dept_name;
        }

        public String getApply_time() {
            return apply_time;
        }

        public String getApply_user_name() {
            return apply_user_name;
        }

        public String getApply_user_sign() {
            return apply_user_sign;
        }

        public String getCheck_name() {
            return check_name;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getExamine_name() {
            return examine_name;
        }

        public String getIs_void() {
            return is_void;
        }

        public String getNo() {
            return no;
        }

        public List<SafetyMeasureBean> getSafety_measure() {
            return safety_measure;
        }

        public List<SafetyMeasureBean> getSafety_measure_my() {
            return safety_measure_my;
        }

        public List<SafetyMeasureBean> getSafety_measure_sure_person() {
            return safety_measure_sure_person;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getType() {
            return type;
        }

        public String getVoid_reason() {
            return void_reason;
        }

        public String getWork_address() {
            return work_address;
        }

        public String getWork_content() {
            return work_content;
        }

        public String getWork_people() {
            return work_people;
        }

        /**
         * A separate type from the SafetyMeasureBean in ResponseSafetyMeasureRecordDetailBean,
         * even though both are nested under the same names, so a list of one cannot be assigned to
         * a field of the other.
         */
        public static class SafetyMeasureBean implements Serializable {

            private int can_edit;
            private String detail;
            private String id;
            private String person;
            /**
             * An int that defaults to 0 until filled, so through getResult an unset result cannot
             * be told apart from a result of 0.
             */
            private int result;
            /**
             * Starts false and changes only through setSelected, so it carries selection state on
             * the loaded measure.
             */
            private boolean selected;
            /**
             * setSignature replaces the stored string outright, and the previous value is not kept
             * anywhere.
             */
            private String signature;
            private String user_id;

            public int getCan_edit() {
                return can_edit;
            }

            public void setCan_edit(int can_edit) {
                this.can_edit = can_edit;
            }

            public String getDetail() {
                return detail;
            }

            public String getId() {
                return id;
            }

            public String getPerson() {
                return person;
            }

            public int getResult() {
                return result;
            }

            public void setResult(int result) {
                this.result = result;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public String getSignature() {
                return signature;
            }

            public void setSignature(String signature) {
                this.signature = signature;
            }

            public String getUser_id() {
                return user_id;
            }
        }
    }
}
