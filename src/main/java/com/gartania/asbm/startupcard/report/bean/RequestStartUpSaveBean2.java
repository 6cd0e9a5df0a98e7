/*
 * Holds, as one mutable Serializable object graph, the applicant's company, department and user, a
 * work time window, checker and examiner, audit and report status codes, a void flag and reason, a
 * safety-measure template, and work details. It also holds a nested list of confirmation items,
 * each with its confirming people. Callers first build FourCommandConfirmPersonBean objects, group
 * them under a FourCommandConfirmBean with its content text, then pass that list to
 * setFour_command_confirm. Accessors only read or write one field each, and nothing validates,
 * converts or cross-checks values.
 */
package com.gartania.asbm.startupcard.report.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 创建启动单
 */

public class RequestStartUpSaveBean2 implements Serializable {

    /**
     * The applicant's company id and name are separate from company_id below, and no code here
     * keeps them equal, so each must be set on its own.
     */
    private String apply_company_id;
    private String apply_company_name;
    private String apply_dept_id;
    private String apply_dept_name;
    /**
     * Times here, in start_time and in end_time are plain strings; no format is parsed or
     * enforced, and nothing checks that start_time comes before end_time.
     */
    private String apply_time;
    private String apply_user_id;
    private String apply_user_name;
    private String apply_user_sign;
    /**
     * Primitive int, so an unset audit status reads as 0 rather than null and cannot be told apart
     * from an explicit 0; report_status behaves the same way.
     */
    private int audit_status;
    /**
     * Id and display name sit in two fields with no link; setting one never updates the other,
     * which holds for every id and name pair in this class.
     */
    private String check_id;
    private String check_name;
    private String company_id;
    private String end_time;
    /**
     * 审查人id
     */
    public String examine_id;
    /**
     * 审查人
     */
    public String examine_name;
    /**
     * Java serialization of the whole bean succeeds only if the List implementation passed in is
     * itself serializable, for example an ArrayList; otherwise writing the object throws
     * NotSerializableException.
     */
    private List<FourCommandConfirmBean> four_command_confirm;
    /**
     * Defaults to false when never set; void_reason is independent, so a reason can be present
     * while is_void is false.
     */
    private boolean is_void;
    private String no;
    private int report_status;
    private String safety_measure_tpl;
    private String safety_measure_tpl_name;
    private String start_time;
    private String type;
    private String void_reason;
    private String work_address;
    private String work_content;
    private String work_people;

    public String getApply_company_id() {
        return apply_company_id;
    }

    public void setApply_company_id(String apply_company_id) {
        this.apply_company_id = apply_company_id;
    }

    public String getApply_company_name() {
        return apply_company_name;
    }

    public void setApply_company_name(String apply_company_name) {
        this.apply_company_name = apply_company_name;
    }

    public String getApply_dept_id() {
        return apply_dept_id;
    }

    public void setApply_dept_id(String apply_dept_id) {
        this.apply_dept_id = apply_dept_id;
    }

    public String getApply_dept_name() {
        return apply_dept_name;
    }

    public void setApply_dept_name(String apply_dept_name) {
        this.apply_dept_name = apply_dept_name;
    }

    public String getApply_time() {
        return apply_time;
    }

    public void setApply_time(String apply_time) {
        this.apply_time = apply_time;
    }

    public String getApply_user_id() {
        return apply_user_id;
    }

    public void setApply_user_id(String apply_user_id) {
        this.apply_user_id = apply_user_id;
    }

    public String getApply_user_name() {
        return apply_user_name;
    }

    public void setApply_user_name(String apply_user_name) {
        this.apply_user_name = apply_user_name;
    }

    public String getApply_user_sign() {
        return apply_user_sign;
    }

    public void setApply_user_sign(String apply_user_sign) {
        this.apply_user_sign = apply_user_sign;
    }

    public int getAudit_status() {
        return audit_status;
    }

    public void setAudit_status(int audit_status) {
        this.audit_status = audit_status;
    }

    public String getCheck_id() {
        return check_id;
    }

    public void setCheck_id(String check_id) {
        this.check_id = check_id;
    }

    public String getCheck_name() {
        return check_name;
    }

    public void setCheck_name(String check_name) {
        this.check_name = check_name;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getExamine_id() {
        return examine_id;
    }

    public void setExamine_id(String examine_id) {
        this.examine_id = examine_id;
    }

    public String getExamine_name() {
        return examine_name;
    }

    public void setExamine_name(String examine_name) {
        this.examine_name = examine_name;
    }

    public List<FourCommandConfirmBean> getFour_command_confirm() {
        return four_command_confirm;
    }

    /**
     * Stores the caller's list reference itself rather than a copy, so items added to that list
     * afterwards also appear in this bean.
     */
    public void setFour_command_confirm(List<FourCommandConfirmBean> four_command_confirm) {
        this.four_command_confirm = four_command_confirm;
    }

    public boolean isIs_void() {
        return is_void;
    }

    public void setIs_void(boolean is_void) {
        this.is_void = is_void;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public int getReport_status() {
        return report_status;
    }

    public void setReport_status(int report_status) {
        this.report_status = report_status;
    }

    public String getSafety_measure_tpl() {
        return safety_measure_tpl;
    }

    public void setSafety_measure_tpl(String safety_measure_tpl) {
        this.safety_measure_tpl = safety_measure_tpl;
    }

    public String getSafety_measure_tpl_name() {
        return safety_measure_tpl_name;
    }

    public void setSafety_measure_tpl_name(String safety_measure_tpl_name) {
        this.safety_measure_tpl_name = safety_measure_tpl_name;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVoid_reason() {
        return void_reason;
    }

    public void setVoid_reason(String void_reason) {
        this.void_reason = void_reason;
    }

    public String getWork_address() {
        return work_address;
    }

    public void setWork_address(String work_address) {
        this.work_address = work_address;
    }

    public String getWork_content() {
        return work_content;
    }

    public void setWork_content(String work_content) {
        this.work_content = work_content;
    }

    public String getWork_people() {
        return work_people;
    }

    public void setWork_people(String work_people) {
        this.work_people = work_people;
    }

    /**
     * One confirmation item with its content text and the people confirming it; its only
     * constructor takes arguments, so each instance starts with both values supplied.
     */
    public static class FourCommandConfirmBean implements Serializable {

        private String content;
        private List<FourCommandConfirmPersonBean> four_command_confirm_person;

        /**
         * The person list is held by reference, so later edits to the caller's list show through
         * getFour_command_confirm_person.
         */
        public FourCommandConfirmBean(String content, List<FourCommandConfirmPersonBean> four_command_confirm_person, boolean isLast) {
            this.content = content;
            this.four_command_confirm_person = four_command_confirm_person;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<FourCommandConfirmPersonBean> getFour_command_confirm_person() {
            return four_command_confirm_person;
        }

        public void setFour_command_confirm_person(List<FourCommandConfirmPersonBean> four_command_confirm_person) {
            this.four_command_confirm_person = four_command_confirm_person;
        }

        /**
         * One confirming person, given by user_id and a display name, carried inside an item's
         * person list and Serializable like its container.
         */
        public static class FourCommandConfirmPersonBean implements Serializable {

            private String name;
            private String user_id;

            /**
             * User id comes first, then name, the reverse of the field order; new
             * FourCommandConfirmPersonBean("u7", "n7", 0) gives getUser_id() "u7" and getName()
             * "n7".
             */
            public FourCommandConfirmPersonBean(String user_id, String name, int isLast) {
                this.user_id = user_id;
                this.name = name;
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
        }
    }
}
