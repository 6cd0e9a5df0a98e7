/*
 * Holds a paged list response for start-up card review: a count and a list of entries, each with
 * report, examine and working details and an optional fence. Every class has only private fields
 * and getters, so values can only be filled by reflection, such as a JSON parser that maps field
 * names. Missing text fields stay null and missing int fields stay 0. All nested types are
 * Serializable so a whole response or a single entry can be put in an Intent or Bundle.
 */
package com.gartania.asbm.startupcard.review.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponseStartUpCardReviewListBean extends ResponseDefaultBean implements Serializable {

    /**
     * Null when the response carries no data object, so callers must check before reading count or
     * list.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Any field added to these nested classes must be Serializable too, or serializing the bean
     * throws NotSerializableException.
     */
    public static class DataBean implements Serializable {

        /**
         * Kept as a String, so callers must parse it before using it as a number.
         */
        private String count;
        /**
         * Null when absent rather than empty.
         */
        private List<ListBean> list;

        public String getCount() {
            return count;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One entry of the list; examine_status and verification_type are ints, and all other
         * scalar fields are text.
         */
        public static class ListBean implements Serializable {

            private String cancel_status;
            private String check_device_name;
            private String check_id;
            private String check_work_name;
            private String company_id;
            private String examine_id;
            /**
             * An int, so an absent value reads as 0 and cannot be told apart from a real 0.
             */
            private int examine_status;
            /**
             * Nested object that may be null when an entry has no fence.
             */
            private FenceBean fence;
            private String fence_warning;
            private String id;
            private String is_verifying;
            private String report_person;
            private String report_time;
            private String second_type;
            private String statusX;
            private String status_name;
            private String type;
            private String type_id;
            private String update_time;
            /**
             * An int, so an absent value reads as 0.
             */
            private int verification_type;
            private String work_grade;
            private String work_num;
            private String working_addr;
            private String working_detail;
            private String working_end;
            private String working_start;

            public String getCancel_status() {
                return cancel_status;
            }

            public String getCheck_device_name() {
                return check_device_name;
            }

            public String getCheck_id() {
                return check_id;
            }

            public String getCheck_work_name() {
                return check_work_name;
            }

            public String getCompany_id() {
                return company_id;
            }

            public String getExamine_id() {
                return examine_id;
            }

            public int getExamine_status() {
                return examine_status;
            }

            public FenceBean getFence() {
                return fence;
            }

            public String getFence_warning() {
                return fence_warning;
            }

            public String getId() {
                return id;
            }

            public String getIs_verifying() {
                return is_verifying;
            }

            public String getReport_person() {
                return report_person;
            }

            public String getReport_time() {
                return report_time;
            }

            public String getSecond_type() {
                return second_type;
            }

            public String getStatusX() {
                return statusX;
            }

            public String getStatus_name() {
                return status_name;
            }

            public String getType() {
                return type;
            }

            public String getType_id() {
                return type_id;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public int getVerification_type() {
                return verification_type;
            }

            public String getWork_grade() {
                return work_grade;
            }

            public String getWork_num() {
                return work_num;
            }

            public String getWorking_addr() {
                return working_addr;
            }

            public String getWorking_detail() {
                return working_detail;
            }

            public String getWorking_end() {
                return working_end;
            }

            public String getWorking_start() {
                return working_start;
            }

            /**
             * Holds only a name and an id, both text and possibly null.
             */
            public static class FenceBean implements Serializable {

                private String fence_name;
                private String id;

                public String getFence_name() {
                    return fence_name;
                }

                public String getId() {
                    return id;
                }
            }
        }
    }
}
