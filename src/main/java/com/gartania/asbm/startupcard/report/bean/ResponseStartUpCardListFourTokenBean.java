/*
 * Wraps the reply of a start-up card list whose data object nests a second list, also named data,
 * of DataBean2 records next to a String count. Each record carries applicant, time range, audit
 * status, void and selection flags, and user strings. The beans expose getters only, so values
 * come from deserialization, and every level implements Serializable for Java serialization.
 */
package com.gartania.asbm.startupcard.report.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponseStartUpCardListFourTokenBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * A list field named data sits inside the outer data, so reading it takes
         * getData().getData().
         */
        private List<DataBean2> data;
        private String count;

        public List<DataBean2> getData() {
            return data;
        }

        public String getCount() {
            return count;
        }

        public static class DataBean2 implements Serializable {

            private String apply_time;
            private String apply_user_id;
            private String apply_user_name;
            /**
             * An int, so it reads 0 when the key is missing.
             */
            private int audit_status;
            private String check_current_users;
            private String check_history_users;
            private String check_id;
            private String company_id;
            private String current_users;
            private String end_time;
            private String examine_id;
            private String history_users;
            private String id;
            /**
             * A boolean read by isIs_void. It is false when absent, which makes a missing key look
             * the same as a non-voided record.
             */
            private boolean is_void;
            /**
             * Has no setter here, so its value only comes from the payload and is false otherwise.
             */
            private boolean selected;
            private String start_time;
            private String type;
            private String type_id;
            private String updated_at;

            public String getApply_time() {
                return apply_time;
            }

            public String getApply_user_id() {
                return apply_user_id;
            }

            public String getApply_user_name() {
                return apply_user_name;
            }

            public int getAudit_status() {
                return audit_status;
            }

            public String getCheck_current_users() {
                return check_current_users;
            }

            public String getCheck_history_users() {
                return check_history_users;
            }

            public String getCheck_id() {
                return check_id;
            }

            public String getCompany_id() {
                return company_id;
            }

            public String getCurrent_users() {
                return current_users;
            }

            public String getEnd_time() {
                return end_time;
            }

            public String getExamine_id() {
                return examine_id;
            }

            public String getHistory_users() {
                return history_users;
            }

            public String getId() {
                return id;
            }

            public boolean isIs_void() {
                return is_void;
            }

            public boolean isSelected() {
                return selected;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getType() {
                return type;
            }

            public String getType_id() {
                return type_id;
            }

            public String getUpdated_at() {
                return updated_at;
            }
        }
    }
}
