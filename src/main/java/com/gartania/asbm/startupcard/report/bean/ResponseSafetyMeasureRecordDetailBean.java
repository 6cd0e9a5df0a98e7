/*
 * Holds a response whose data is one record with work and device details, planned times, a
 * reporter and three lists of safety measures. All three lists share the nested SafetyMeasureBean
 * type, in which result, person_sign, the selection flag and can_edit can be changed in place
 * while the other values are read-only. Getters return the stored lists themselves, so a caller
 * that updates a measure through them changes this record directly.
 */
package com.gartania.asbm.startupcard.report.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponseSafetyMeasureRecordDetailBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String check_device_name;
        private String check_work_name;
        private String device_name;
        private String main_tools;
        private String report_person;
        private String report_time;
        /**
         * The three lists are separate fields and any of them can be null until filled, so each
         * needs its own null check before iterating.
         */
        private List<SafetyMeasureBean> safety_measure;
        private List<SafetyMeasureBean> safety_measure_my;
        private List<SafetyMeasureBean> safety_measure_sure_person;
        /**
         * type_id and verification_type are kept as strings, and any numeric meaning is decided by
         * the caller.
         */
        private String type_id;
        private String verification_type;
        private String working_addr;
        private String working_detail;
        /**
         * Planned start and end are plain strings with no parsing or ordering check, so an end
         * earlier than its start is stored as given.
         */
        private String working_end_plan;
        private String working_start_plan;
        private String working_unit;

        public String getCheck_device_name() {
            return check_device_name;
        }

        public String getCheck_work_name() {
            return check_work_name;
        }

        public String getDevice_name() {
            return device_name;
        }

        public String getMain_tools() {
            return main_tools;
        }

        public String getReport_person() {
            return report_person;
        }

        public String getReport_time() {
            return report_time;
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

        public String getType_id() {
            return type_id;
        }

        public String getVerification_type() {
            return verification_type;
        }

        public String getWorking_addr() {
            return working_addr;
        }

        public String getWorking_detail() {
            return working_detail;
        }

        public String getWorking_end_plan() {
            return working_end_plan;
        }

        public String getWorking_start_plan() {
            return working_start_plan;
        }

        public String getWorking_unit() {
            return working_unit;
        }

        /**
         * A different type from the SafetyMeasureBean nested in
         * ResponseSafetyMeasureRecordDetailFourTokenBean: this one keeps result and person_sign as
         * strings, while that one uses an int result and a signature field, so values cannot be
         * copied between them without conversion.
         */
        public static class SafetyMeasureBean implements Serializable {

            /**
             * An int that stays 0 until filled; setCan_edit lets a caller change it after loading.
             */
            private int can_edit;
            private String contractor_user_id;
            private String detail;
            // The measure's own id: read with the measure and sent back with it to /Aqsc/V2/safetyMeasureConfirm (as RequestSafetyMeasureConfirmBean.SafetyMeasure's id).
            private String id;
            private String mobile;
            private String person;
            private String person_sign;
            /**
             * Stored as a string, unlike the int result in the other record type; setResult
             * replaces it with whatever string is passed, null included.
             */
            private String result;
            /**
             * Starts false for every measure and changes only through setSelected, which lets a
             * caller mark picked measures on the loaded objects.
             */
            private boolean selected;
            private String user_id;

            public int getCan_edit() {
                return can_edit;
            }

            public void setCan_edit(int can_edit) {
                this.can_edit = can_edit;
            }

            public String getContractor_user_id() {
                return contractor_user_id;
            }

            public String getDetail() {
                return detail;
            }

            public String getId() {
                return id;
            }

            public String getMobile() {
                return mobile;
            }

            public String getPerson() {
                return person;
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

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public String getUser_id() {
                return user_id;
            }
        }
    }
}
