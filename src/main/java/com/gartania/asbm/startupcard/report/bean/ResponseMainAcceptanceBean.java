/*
 * Models a paged list response: data carries a count, a listRows number and a list of ListBean
 * rows. Each row is a flat record of applicant, company, check, status, time window, work detail
 * and fence values plus seventeen backup fields. Under Gson's default naming each JSON key fills
 * the field of the same name, except the row's status key, which @SerializedName routes to
 * statusX. Callers read getData(), then iterate getList(). Each accessor only stores or returns a
 * reference, so strings such as times and flags reach readers unparsed.
 */
package com.gartania.asbm.startupcard.report.bean;

import com.google.gson.annotations.SerializedName;
import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 主验收人列表
 */

public class ResponseMainAcceptanceBean extends ResponseDefaultBean implements Serializable {

    /**
     * Null until set or parsed; a response with no data object leaves it null, so check it before
     * calling getList().
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Page wrapper. Nothing here ties count to the rows, so list.size() can differ from the count
     * value.
     */
    public static class DataBean implements Serializable {

        /**
         * Count arrives as text while listRows is an int, so numeric use needs
         * Integer.parseInt(count) first: "25" parses to 25, while null or "" makes parseInt throw
         * NumberFormatException.
         */
        private String count;
        /**
         * CamelCase unlike the other keys, so under Gson's default naming the JSON key must be
         * exactly listRows; a missing key leaves 0.
         */
        private int listRows;
        /**
         * Null when the JSON has no list key; an empty JSON array gives an empty list instead, so
         * callers handle both.
         */
        private List<ListBean> list;

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public int getListRows() {
            return listRows;
        }

        public void setListRows(int listRows) {
            this.listRows = listRows;
        }

        /**
         * Returns the stored list itself, so removing or adding rows through it changes this
         * response.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One row. Java serialization of a row succeeds only if the runtime objects held in the
         * Object-typed backup fields and in fence are serializable as well, since their declared
         * types do not guarantee it.
         */
        public static class ListBean implements Serializable {

            private String applicant;
            /**
             * Backup fields 1 to 12 are strings; 13 to 17 below are declared Object and so accept
             * any JSON shape.
             */
            private String backup_field_1;
            private String backup_field_10;
            private String backup_field_11;
            private String backup_field_12;
            /**
             * Declared Object, so Gson's default handling stores whatever value arrives: a JSON
             * string stays a String, a number such as 3 becomes the Double 3.0, an object becomes
             * a map and an array becomes a list. Readers must check the runtime type before
             * casting.
             */
            private Object backup_field_13;
            private Object backup_field_14;
            private Object backup_field_15;
            private Object backup_field_16;
            private Object backup_field_17;
            private String backup_field_2;
            private String backup_field_3;
            private String backup_field_4;
            private String backup_field_5;
            private String backup_field_6;
            private String backup_field_7;
            private String backup_field_8;
            private String backup_field_9;
            /**
             * Cancel, checked and deal statuses are strings while examine_status and
             * verification_status are ints, so each is compared in its own type: equals on a
             * String, never == against an int.
             */
            private String cancel_status;
            /**
             * User fields for the row and for its check, current and history alike, are plain
             * strings whose inner format is not parsed anywhere in this class.
             */
            private String check_current_users;
            private String check_device_name;
            private String check_history_users;
            private String check_id;
            private String check_work_name;
            private String checked_status;
            private String checked_user;
            /**
             * Company id and name are filled independently from the JSON, so one may be present
             * without the other.
             */
            private String company_id;
            private String company_name;
            /**
             * Creation, update, report and working times all stay strings; ordering or comparing
             * them as times needs parsing by the caller.
             */
            private String create_time;
            private String current_users;
            private String deal_status;
            /**
             * Exception text and donggongka_id are separate strings; an empty or null exception
             * value carries no meaning that this class interprets.
             */
            private String donggongka_exception;
            private String donggongka_id;
            /**
             * Primitive int: a missing key leaves 0, which cannot be told from an explicit 0, and
             * a non-numeric JSON value makes Gson's parse fail.
             */
            private int examine_status;
            /**
             * Typed with the fence class nested in ResponseStartUpCardListBean, so both responses
             * share one fence shape, and any change to that class changes how this field parses
             * here.
             */
            private ResponseStartUpCardListBean.DataBean.ListBean.FenceBean fence;
            /**
             * The fence warning string is filled on its own and is not derived from the fence
             * object.
             */
            private String fence_warning;
            /**
             * Kept as a string like the other flag-like values, so a reader compares text rather
             * than a boolean.
             */
            private String fenxi_data_valid;
            private String from;
            private String history_users;
            private String id;
            /**
             * is_reback is an int while is_third_company and is_third_part are strings, so these
             * flag-like values are not interchangeable and need different comparisons.
             */
            private int is_reback;
            private String is_third_company;
            private String is_third_part;
            private String main_tools;
            private String other_donggong_type;
            private String qr_code;
            private String relation_id;
            private String report_person;
            private String report_time;
            private String safety_edu_people;
            private String safety_measure;
            private String second_type;
            /**
             * Gson reads and writes this field under the JSON key "status"; statusX is only the
             * Java-side name, so renaming the field needs no JSON change, while dropping the
             * annotation would stop the status key from reaching it.
             */
            @SerializedName("status")
            private String statusX;
            /**
             * The status name is kept apart from statusX; setting one never updates the other.
             */
            private String status_name;
            private String type;
            private String type_id;
            private String update_time;
            private String user_id;
            /**
             * The int and its text form in verification_status_str are set independently, so they
             * can disagree if a caller sets only one.
             */
            private int verification_status;
            private String verification_status_str;
            private String work_grade;
            private String work_num;
            private String working_addr;
            private String working_detail;
            /**
             * End and start are strings with no ordering check; an end earlier than the start
             * passes through unchanged.
             */
            private String working_end;
            private String working_start;
            private String working_unit;

            public String getApplicant() {
                return applicant;
            }

            public void setApplicant(String applicant) {
                this.applicant = applicant;
            }

            public String getBackup_field_1() {
                return backup_field_1;
            }

            public void setBackup_field_1(String backup_field_1) {
                this.backup_field_1 = backup_field_1;
            }

            public String getBackup_field_10() {
                return backup_field_10;
            }

            public void setBackup_field_10(String backup_field_10) {
                this.backup_field_10 = backup_field_10;
            }

            public String getBackup_field_11() {
                return backup_field_11;
            }

            public void setBackup_field_11(String backup_field_11) {
                this.backup_field_11 = backup_field_11;
            }

            public String getBackup_field_12() {
                return backup_field_12;
            }

            public void setBackup_field_12(String backup_field_12) {
                this.backup_field_12 = backup_field_12;
            }

            /**
             * Returns the raw Object; casting it to String throws ClassCastException when Gson
             * produced a Double, map or list here.
             */
            public Object getBackup_field_13() {
                return backup_field_13;
            }

            public void setBackup_field_13(Object backup_field_13) {
                this.backup_field_13 = backup_field_13;
            }

            public Object getBackup_field_14() {
                return backup_field_14;
            }

            public void setBackup_field_14(Object backup_field_14) {
                this.backup_field_14 = backup_field_14;
            }

            public Object getBackup_field_15() {
                return backup_field_15;
            }

            public void setBackup_field_15(Object backup_field_15) {
                this.backup_field_15 = backup_field_15;
            }

            public Object getBackup_field_16() {
                return backup_field_16;
            }

            public void setBackup_field_16(Object backup_field_16) {
                this.backup_field_16 = backup_field_16;
            }

            public Object getBackup_field_17() {
                return backup_field_17;
            }

            public void setBackup_field_17(Object backup_field_17) {
                this.backup_field_17 = backup_field_17;
            }

            public String getBackup_field_2() {
                return backup_field_2;
            }

            public void setBackup_field_2(String backup_field_2) {
                this.backup_field_2 = backup_field_2;
            }

            public String getBackup_field_3() {
                return backup_field_3;
            }

            public void setBackup_field_3(String backup_field_3) {
                this.backup_field_3 = backup_field_3;
            }

            public String getBackup_field_4() {
                return backup_field_4;
            }

            public void setBackup_field_4(String backup_field_4) {
                this.backup_field_4 = backup_field_4;
            }

            public String getBackup_field_5() {
                return backup_field_5;
            }

            public void setBackup_field_5(String backup_field_5) {
                this.backup_field_5 = backup_field_5;
            }

            public String getBackup_field_6() {
                return backup_field_6;
            }

            public void setBackup_field_6(String backup_field_6) {
                this.backup_field_6 = backup_field_6;
            }

            public String getBackup_field_7() {
                return backup_field_7;
            }

            public void setBackup_field_7(String backup_field_7) {
                this.backup_field_7 = backup_field_7;
            }

            public String getBackup_field_8() {
                return backup_field_8;
            }

            public void setBackup_field_8(String backup_field_8) {
                this.backup_field_8 = backup_field_8;
            }

            public String getBackup_field_9() {
                return backup_field_9;
            }

            public void setBackup_field_9(String backup_field_9) {
                this.backup_field_9 = backup_field_9;
            }

            public String getCancel_status() {
                return cancel_status;
            }

            public void setCancel_status(String cancel_status) {
                this.cancel_status = cancel_status;
            }

            public String getCheck_current_users() {
                return check_current_users;
            }

            public void setCheck_current_users(String check_current_users) {
                this.check_current_users = check_current_users;
            }

            public String getCheck_device_name() {
                return check_device_name;
            }

            public void setCheck_device_name(String check_device_name) {
                this.check_device_name = check_device_name;
            }

            public String getCheck_history_users() {
                return check_history_users;
            }

            public void setCheck_history_users(String check_history_users) {
                this.check_history_users = check_history_users;
            }

            public String getCheck_id() {
                return check_id;
            }

            public void setCheck_id(String check_id) {
                this.check_id = check_id;
            }

            public String getCheck_work_name() {
                return check_work_name;
            }

            public void setCheck_work_name(String check_work_name) {
                this.check_work_name = check_work_name;
            }

            public String getChecked_status() {
                return checked_status;
            }

            public void setChecked_status(String checked_status) {
                this.checked_status = checked_status;
            }

            public String getChecked_user() {
                return checked_user;
            }

            public void setChecked_user(String checked_user) {
                this.checked_user = checked_user;
            }

            public String getCompany_id() {
                return company_id;
            }

            public void setCompany_id(String company_id) {
                this.company_id = company_id;
            }

            public String getCompany_name() {
                return company_name;
            }

            public void setCompany_name(String company_name) {
                this.company_name = company_name;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getCurrent_users() {
                return current_users;
            }

            public void setCurrent_users(String current_users) {
                this.current_users = current_users;
            }

            public String getDeal_status() {
                return deal_status;
            }

            public void setDeal_status(String deal_status) {
                this.deal_status = deal_status;
            }

            public String getDonggongka_exception() {
                return donggongka_exception;
            }

            public void setDonggongka_exception(String donggongka_exception) {
                this.donggongka_exception = donggongka_exception;
            }

            public String getDonggongka_id() {
                return donggongka_id;
            }

            public void setDonggongka_id(String donggongka_id) {
                this.donggongka_id = donggongka_id;
            }

            public int getExamine_status() {
                return examine_status;
            }

            public void setExamine_status(int examine_status) {
                this.examine_status = examine_status;
            }

            /**
             * Returns the fence object itself rather than a copy, so edits through it change this
             * row.
             */
            public ResponseStartUpCardListBean.DataBean.ListBean.FenceBean getFence() {
                return fence;
            }

            public void setFence(ResponseStartUpCardListBean.DataBean.ListBean.FenceBean fence) {
                this.fence = fence;
            }

            public String getFence_warning() {
                return fence_warning;
            }

            public void setFence_warning(String fence_warning) {
                this.fence_warning = fence_warning;
            }

            public String getFenxi_data_valid() {
                return fenxi_data_valid;
            }

            public void setFenxi_data_valid(String fenxi_data_valid) {
                this.fenxi_data_valid = fenxi_data_valid;
            }

            public String getFrom() {
                return from;
            }

            public void setFrom(String from) {
                this.from = from;
            }

            public String getHistory_users() {
                return history_users;
            }

            public void setHistory_users(String history_users) {
                this.history_users = history_users;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getIs_reback() {
                return is_reback;
            }

            public void setIs_reback(int is_reback) {
                this.is_reback = is_reback;
            }

            public String getIs_third_company() {
                return is_third_company;
            }

            public void setIs_third_company(String is_third_company) {
                this.is_third_company = is_third_company;
            }

            public String getIs_third_part() {
                return is_third_part;
            }

            public void setIs_third_part(String is_third_part) {
                this.is_third_part = is_third_part;
            }

            public String getMain_tools() {
                return main_tools;
            }

            public void setMain_tools(String main_tools) {
                this.main_tools = main_tools;
            }

            public String getOther_donggong_type() {
                return other_donggong_type;
            }

            public void setOther_donggong_type(String other_donggong_type) {
                this.other_donggong_type = other_donggong_type;
            }

            public String getQr_code() {
                return qr_code;
            }

            public void setQr_code(String qr_code) {
                this.qr_code = qr_code;
            }

            public String getRelation_id() {
                return relation_id;
            }

            public void setRelation_id(String relation_id) {
                this.relation_id = relation_id;
            }

            public String getReport_person() {
                return report_person;
            }

            public void setReport_person(String report_person) {
                this.report_person = report_person;
            }

            public String getReport_time() {
                return report_time;
            }

            public void setReport_time(String report_time) {
                this.report_time = report_time;
            }

            public String getSafety_edu_people() {
                return safety_edu_people;
            }

            public void setSafety_edu_people(String safety_edu_people) {
                this.safety_edu_people = safety_edu_people;
            }

            public String getSafety_measure() {
                return safety_measure;
            }

            public void setSafety_measure(String safety_measure) {
                this.safety_measure = safety_measure;
            }

            public String getSecond_type() {
                return second_type;
            }

            public void setSecond_type(String second_type) {
                this.second_type = second_type;
            }

            /**
             * Accessor keeps the Java name statusX while the JSON key stays status.
             */
            public String getStatusX() {
                return statusX;
            }

            public void setStatusX(String statusX) {
                this.statusX = statusX;
            }

            public String getStatus_name() {
                return status_name;
            }

            public void setStatus_name(String status_name) {
                this.status_name = status_name;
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

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public int getVerification_status() {
                return verification_status;
            }

            public void setVerification_status(int verification_status) {
                this.verification_status = verification_status;
            }

            public String getVerification_status_str() {
                return verification_status_str;
            }

            public void setVerification_status_str(String verification_status_str) {
                this.verification_status_str = verification_status_str;
            }

            public String getWork_grade() {
                return work_grade;
            }

            public void setWork_grade(String work_grade) {
                this.work_grade = work_grade;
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

            public void setWorking_addr(String working_addr) {
                this.working_addr = working_addr;
            }

            public String getWorking_detail() {
                return working_detail;
            }

            public void setWorking_detail(String working_detail) {
                this.working_detail = working_detail;
            }

            public String getWorking_end() {
                return working_end;
            }

            public void setWorking_end(String working_end) {
                this.working_end = working_end;
            }

            public String getWorking_start() {
                return working_start;
            }

            public void setWorking_start(String working_start) {
                this.working_start = working_start;
            }

            public String getWorking_unit() {
                return working_unit;
            }

            public void setWorking_unit(String working_unit) {
                this.working_unit = working_unit;
            }
        }
    }
}
