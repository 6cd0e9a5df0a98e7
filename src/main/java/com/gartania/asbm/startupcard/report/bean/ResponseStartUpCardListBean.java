/*
 * Wraps the reply of a start-up card list request, where data carries an int count and a list of
 * ListBean rows. Each row is a wide flat record of strings and ints, a boolean, three nested bean
 * types and a list of rel_dgk_id strings. Under Gson, fields are matched to JSON keys by field
 * name, except statusX, which reads "status". Most members are getters, and a few setters let
 * callers patch a row after parsing. All nested types implement Serializable so the whole graph
 * can pass through Java serialization.
 */
package com.gartania.asbm.startupcard.report.bean;

import com.google.gson.annotations.SerializedName;
import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponseStartUpCardListBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * A primitive, so it reads 0 when the key is absent, and a missing count cannot be told
         * apart from an empty result.
         */
        private int count;
        private List<ListBean> list;

        public int getCount() {
            return count;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Row type; it holds both plain fields and the nested DeviceArrBean, FenceBean and
         * HasCommandRecordBean types declared at its end.
         */
        public static class ListBean implements Serializable {

            private String cancel_status;
            private String check_device_name;
            private String check_id;
            private String check_work_name;
            private String company_id;
            private String delay_time;
            private List<DeviceArrBean> deviceArr;
            private String donggongka_exception;
            private String examine_id;
            private FenceBean fence;
            private String fence_id;
            private String fence_warning;
            private String fenxi_data_valid;
            private String has_alert;
            /**
             * The int fields (has_checkcard, has_rel_dgk, has_risk_notification, has_threats,
             * is_reback) default to 0 when the key is missing. The other flag-like fields are
             * Strings and default to null, so callers must null-check those before comparing.
             */
            private int has_checkcard;
            /**
             * The list fields stay null when their key is absent, not empty, so iterate only after
             * a null check.
             */
            private List<HasCommandRecordBean> has_command_record;
            private String has_jksb;
            private String has_record;
            private int has_rel_dgk;
            private String has_report;
            private int has_risk_notification;
            private String has_safe;
            private String has_security_analysis;
            private int has_threats;
            private String has_wljk;
            private String hazardAssessId;
            private String id;
            private String is_guardian;
            private int is_reback;
            private String is_report;
            private String is_verifying;
            /**
             * A list of plain id strings, unlike the other lists in the row, which hold nested
             * beans.
             */
            private List<String> rel_dgk_id;
            private String report_person;
            private String report_time;
            private String safeBtnDisplay;
            private String second_type;
            /**
             * The only boolean in the row. It starts false unless the payload carries a selected
             * key, and setSelected changes it afterwards on the row instance itself.
             */
            private boolean selected;
            private String show_interrupt;
            private String show_resume;
            /**
             * Read from the JSON key "status" under Gson; the getter keeps the statusX name.
             */
            @SerializedName("status")
            private String statusX;
            private String status_name;
            private String type;
            private String type_id;
            private String update_time;
            private String verification_type;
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

            /**
             * Setters exist only for company_id, id, second_type, type, type_id, work_num and
             * selected. The remaining fields can be set only through deserialization.
             */
            public void setCompany_id(String company_id) {
                this.company_id = company_id;
            }

            public String getDelay_time() {
                return delay_time;
            }

            /**
             * Returns the held list itself, so changes made through it change this row.
             */
            public List<DeviceArrBean> getDeviceArr() {
                return deviceArr;
            }

            public String getDonggongka_exception() {
                return donggongka_exception;
            }

            public String getExamine_id() {
                return examine_id;
            }

            public FenceBean getFence() {
                return fence;
            }

            public String getFence_id() {
                return fence_id;
            }

            public String getFence_warning() {
                return fence_warning;
            }

            public String getFenxi_data_valid() {
                return fenxi_data_valid;
            }

            public String getHas_alert() {
                return has_alert;
            }

            public int getHas_checkcard() {
                return has_checkcard;
            }

            public List<HasCommandRecordBean> getHas_command_record() {
                return has_command_record;
            }

            public String getHas_jksb() {
                return has_jksb;
            }

            public String getHas_record() {
                return has_record;
            }

            public int getHas_rel_dgk() {
                return has_rel_dgk;
            }

            public String getHas_report() {
                return has_report;
            }

            public int getHas_risk_notification() {
                return has_risk_notification;
            }

            public String getHas_safe() {
                return has_safe;
            }

            public String getHas_security_analysis() {
                return has_security_analysis;
            }

            public int getHas_threats() {
                return has_threats;
            }

            public String getHas_wljk() {
                return has_wljk;
            }

            public String getHazardAssessId() {
                return hazardAssessId;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIs_guardian() {
                return is_guardian;
            }

            public int getIs_reback() {
                return is_reback;
            }

            public String getIs_report() {
                return is_report;
            }

            public String getIs_verifying() {
                return is_verifying;
            }

            public List<String> getRel_dgk_id() {
                return rel_dgk_id;
            }

            public String getReport_person() {
                return report_person;
            }

            public String getReport_time() {
                return report_time;
            }

            public String getSafeBtnDisplay() {
                return safeBtnDisplay;
            }

            public String getSecond_type() {
                return second_type;
            }

            public void setSecond_type(String second_type) {
                this.second_type = second_type;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public String getShow_interrupt() {
                return show_interrupt;
            }

            public String getShow_resume() {
                return show_resume;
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

            public void setType(String type) {
                this.type = type;
            }

            public String getType_id() {
                return type_id;
            }

            public void setType_id(String type_id) {
                this.type_id = type_id;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public String getVerification_type() {
                return verification_type;
            }

            public String getWork_grade() {
                return work_grade;
            }

            public String getWork_num() {
                return work_num;
            }

            public void setWork_num(String work_num) {
                this.work_num = work_num;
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
             * One device entry, holding only a device name.
             */
            public static class DeviceArrBean implements Serializable {

                private String device_name;

                public String getDevice_name() {
                    return device_name;
                }
            }

            /**
             * The row's fence, with its id, name and two QR-code strings. It sits beside fence_id
             * and fence_warning, which are flat fields on the row itself.
             */
            public static class FenceBean implements Serializable {

                private String check_qrcode_url;
                private String fence_name;
                private String id;
                private String qrcode;

                public String getCheck_qrcode_url() {
                    return check_qrcode_url;
                }

                public String getFence_name() {
                    return fence_name;
                }

                public String getId() {
                    return id;
                }

                public String getQrcode() {
                    return qrcode;
                }
            }

            /**
             * One entry of has_command_record, pairing a business_id with a command_id.
             */
            public static class HasCommandRecordBean implements Serializable {

                private String business_id;
                private String command_id;

                public String getBusiness_id() {
                    return business_id;
                }

                public String getCommand_id() {
                    return command_id;
                }
            }
        }
    }
}
