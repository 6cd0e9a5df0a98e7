/*
 * Wraps the reply of a safety-measures list request. The outer bean extends ResponseDefaultBean
 * and adds data, which holds a count and a list of ListBean rows. Every value is a String, and the
 * beans expose getters only, so their fields are filled during deserialization rather than by
 * callers. Each nested class implements Serializable, because Java serialization of the outer bean
 * needs every non-transient field in its graph to be serializable.
 */
package com.gartania.asbm.startupcard.report.bean;

import com.google.gson.annotations.SerializedName;
import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponseSafetyMeasuresListBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * Kept as text here, while ResponseStartUpCardListBean holds its count as an int, so the
         * two counts cannot be compared or summed without parsing.
         */
        private String count;
        private List<ListBean> list;

        public String getCount() {
            return count;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One row of the list, made of flat String fields only.
         */
        public static class ListBean implements Serializable {

            private String company_id;
            private String deal_status;
            private String deal_status_str;
            private String id;
            private String qr_code;
            private String report_time;
            private String second_type;
            /**
             * Under Gson the value comes from the JSON key "status", not from a key named statusX;
             * renaming the field is safe, but the annotation value must stay.
             */
            @SerializedName("status")
            private String statusX;
            private String status_str;
            private String type;
            private String type_id;
            private String update_time;
            private String verification_type;
            private String working_end;
            private String working_start;

            public String getCompany_id() {
                return company_id;
            }

            public String getDeal_status() {
                return deal_status;
            }

            public String getDeal_status_str() {
                return deal_status_str;
            }

            public String getId() {
                return id;
            }

            public String getQr_code() {
                return qr_code;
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

            public String getStatus_str() {
                return status_str;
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

            public String getVerification_type() {
                return verification_type;
            }

            public String getWorking_end() {
                return working_end;
            }

            public String getWorking_start() {
                return working_start;
            }
        }
    }
}
