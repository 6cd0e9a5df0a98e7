/*
 * Holds the data of one saved record as a tree of Serializable holder beans: top-level record
 * fields, a Step2Bean, a step3Bean with most of the detailed entries, and nested beans for
 * approval flows, check cards, risk notices, harm sheets and linked records. Setters store the
 * reference they are given and getters return the stored reference, so a list read from a bean is
 * the same list the bean keeps. Some String getters turn null or empty into "" through
 * TextUtils.isEmpty; all other getters, and every list and object getter, can return null. No
 * method keeps one field in step with another, so paired values such as an id list and its
 * matching bean list must be kept consistent by the callers that fill them.
 */
package com.gartania.asbm.startupcard.report.bean;

import android.text.TextUtils;

import com.veldelia.safe.safecollege.bean.ResponseCheckListBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.ReportPeopleListBean;
import com.gartania.asbm.personmanage.bean.WorkTypeBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Any value placed in a field must itself be Serializable at runtime, or writing the object with
 * ObjectOutputStream throws NotSerializableException. No serialVersionUID is declared, so the JVM
 * computes one from the class shape. Adding, removing or retyping a member changes that number,
 * and bytes written before the change then fail to read back with InvalidClassException.
 */
public class RequestStartUpSaveBean implements Serializable {
    /**
     * The "" start value holds only for objects built with new. Java deserialization does not run
     * this class's field initializers and takes the value from the stream instead.
     * getCreate_user_id does not coalesce, so after setCreate_user_id(null) it returns null.
     */
    private String create_user_id ="";

    /**
     * company_id and company_name are set separately; changing one never updates the other.
     */
    private String company_id;
    private String company_name;
    /**
     * working_start and working_end are free strings. Nothing here parses them or checks that the
     * start comes before the end.
     */
    private String working_start;
    private String working_end;
    /**
     * This id list and the main_tools string are independent. Setting one leaves the other as it
     * was, so a caller that changes the selection must update both.
     */
    private List<String> main_tools_id;
    private String safety_measure_tpl;
    private String safety_measure_tpl_name;
    private String main_tools;
    /**
     * A plain int. It reads 0 until set, so 0 cannot be told apart from "never set". It is not
     * tied to whether step2 or step3 are filled.
     */
    private int step;
    private String report_person;
    private String id;
    private String is_usual;
    private String working_unit;
    private String second_type;
    private String report_time;
    private String working_addr;
    /**
     * step2 and step3 stay null until their setters run, and their getters return them without a
     * null check, so callers must test for null before reading nested values.
     */
    private Step2Bean step2;
    private step3Bean step3;
    private String type_id;
    private String working_detail;
    /**
     * Reads 0 until set, like the other int flags here (is_reback, has_signed).
     */
    private int verification_type;
    /**
     * Holds a single nested sheet object that is replaced as a whole by its setter. Its measure
     * list uses a different element type from the top-level safety_measure list.
     */
    private HarmEvaluateSheetBean harm_evaluate_sheet;
    private String is_customize_check;
    private String project_id;
    private String report_person_id;
    /**
     * Typed int here and in RelDgkBean, so copying a value between the two needs no conversion.
     * RelDgkBean's is_third_part, however, is an int while this class's is_third_part is a String.
     */
    private int is_reback;
    /**
     * check_info and examine_info have the same type but are separate references. Setting one
     * leaves the other null unless both are set, and if the same instance is passed to both, a
     * change made through one getter shows through the other.
     */
    private ExamineInfo check_info;
    private String check_work_name;
    private RiskNotificationBean risk_notification;
    private String status;
    private String lat;
    private String lng;
    /**
     * Read and written through getSafetyMeasuresBeanListBean and setSafetyMeasuresBeanListBean,
     * whose names differ from this field. Java serialization writes the value under the field name
     * safety_measure.
     */
    private List<ResponseSafetyMeasuresBean.DataBean> safety_measure;
    private String project_name;
    private String fence_id;
    /**
     * rel_dgk_list holds full linked-record beans, while rel_dgk holds plain strings. The two are
     * set through different setters and nothing keeps their sizes or contents aligned.
     */
    private List<RelDgkBean> rel_dgk_list;
    private ArrayList<String> rel_dgk;
    private String check_id;
    private String examine_id;
    /**
     * Holds one ListBean object rather than a list. fence_id is a separate String with no link to
     * it.
     */
    private ElectronicFenceBean.DataBean.ListBean areaArr;
    private String check_device_name;
    /**
     * The list of check cards. Each CheckArrBean keeps its own item and person lists.
     */
    private ArrayList<CheckArrBean> checkArr;
    /**
     * The check and examine step lists share one element type but are separate lists with separate
     * is_customize_check and is_customize_examine flags. Nothing here makes a flag agree with
     * whether its list is filled.
     */
    private ArrayList<CustomizeExamineStepsBean> customize_check_steps;
    private ArrayList<CustomizeExamineStepsBean> customize_examine_steps;
    private ExamineInfo examine_info;
    /**
     * 0 until set; stored and returned unchanged.
     */
    private int has_signed;
    private String from;
    private WorkAnalysisTabDetailSaveBean.DataBean security_analysis;
    private String is_customize_examine;

    /**
     * These three third-party markers start as "" only for objects built with new. Their getters
     * return the raw value, so a null passed to a setter comes back as null. step3Bean has its own
     * applicant_is_third and is_third_company, with a different start value, and nothing syncs the
     * copies.
     */
    private String is_third_part = "";
    private String is_third_company = "";
    private String applicant_is_third = "";


    /**
     * Returns the raw field with no coalescing. The matching setter is declared at the end of the
     * class's setters.
     */
    public String getApplicant_is_third() {
        return applicant_is_third;
    }

    /**
     * Unlike step3Bean.getIs_third_company, this getter does not coalesce, so it can return null
     * after setIs_third_company(null).
     */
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

    /**
     * Returns the stored object itself, so changes made to it by a caller change this bean's state
     * too.
     */
    public ElectronicFenceBean.DataBean.ListBean getAreaArr() {
        return areaArr;
    }

    public void setAreaArr(ElectronicFenceBean.DataBean.ListBean areaArr) {
        this.areaArr = areaArr;
    }

    /**
     * Returns the live ArrayList. Adding or removing through the returned reference changes the
     * list this bean will serialize.
     */
    public ArrayList<CheckArrBean> getCheckArr() {
        return checkArr;
    }

    public void setCheckArr(ArrayList<CheckArrBean> checkArr) {
        this.checkArr = checkArr;
    }

    public String getCheck_device_name() {
        return check_device_name;
    }

    public void setCheck_device_name(String check_device_name) {
        this.check_device_name = check_device_name;
    }

    public String getCheck_work_name() {
        return check_work_name;
    }

    public void setCheck_work_name(String check_work_name) {
        this.check_work_name = check_work_name;
    }

    public String getFence_id() {
        return fence_id;
    }

    public void setFence_id(String fence_id) {
        this.fence_id = fence_id;
    }

    /**
     * Returns the stored list itself; it can be null until setRel_dgk_list runs.
     */
    public List<RelDgkBean> getRel_dgk_list() {
        return rel_dgk_list;
    }

    /**
     * The parameter is named rel_dgk but fills rel_dgk_list, not the rel_dgk field. The string
     * list is only changed through setRel_dgk.
     */
    public void setRel_dgk_list(List<RelDgkBean> rel_dgk) {
        this.rel_dgk_list = rel_dgk;
    }

    /**
     * The return type is widened to List while the field and setter use ArrayList. A value read
     * here must be cast or copied, for example with new ArrayList<>(list), before it can be passed
     * back to setRel_dgk.
     */
    public List<String> getRel_dgk() {
        return rel_dgk;
    }

    public void setRel_dgk(ArrayList<String> rel_dgk) {
        this.rel_dgk = rel_dgk;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    /**
     * The accessor names do not follow the field name; this pair is the only way to read or set
     * the safety_measure field.
     */
    public List<ResponseSafetyMeasuresBean.DataBean> getSafetyMeasuresBeanListBean() {
        return safety_measure;
    }

    public void setSafetyMeasuresBeanListBean(List<ResponseSafetyMeasuresBean.DataBean> safety_measure) {
        this.safety_measure = safety_measure;
    }

    public String getCompany_name() {
        // Coalesces through TextUtils.isEmpty, which is true for null and for length 0. For
        // example, null gives "", "" gives "", and "A" gives "A". A string of spaces has length
        // above 0 and is returned as is.
        return !TextUtils.isEmpty(company_name) ? company_name : "";
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    /**
     * lat and lng are stored as strings and returned raw, possibly null. No numeric parsing or
     * range check happens here, so callers that convert them must handle null and bad formats.
     */
    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    /**
     * Returns the single nested notice object or null. Its fields are edited in place through the
     * returned reference.
     */
    public RiskNotificationBean getRisk_notification() {
        return risk_notification;
    }

    public void setRisk_notification(RiskNotificationBean risk_notification) {
        this.risk_notification = risk_notification;
    }

    public ExamineInfo getCheck_info() {
        return check_info;
    }

    public void setCheck_info(ExamineInfo check_info) {
        this.check_info = check_info;
    }

    /**
     * An int flag, 0 until set.
     */
    public int getIs_reback() {
        return is_reback;
    }

    public void setIs_reback(int is_reback) {
        this.is_reback = is_reback;
    }

    /**
     * Returned raw, while getReport_person coalesces to "". An id can therefore be null while the
     * name reads "", and callers should test each one on its own terms.
     */
    public String getReport_person_id() {
        return report_person_id;
    }

    public void setReport_person_id(String report_person_id) {
        this.report_person_id = report_person_id;
    }

    /**
     * Returned raw and possibly null, so compare it with a constant on the left, or test for null
     * first.
     */
    public String getIs_customize_check() {
        return is_customize_check;
    }

    public void setIs_customize_check(String is_customize_check) {
        this.is_customize_check = is_customize_check;
    }

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    /**
     * Null until set; the sheet's own lists may also be null.
     */
    public HarmEvaluateSheetBean getHarm_evaluate_sheet() {
        return harm_evaluate_sheet;
    }

    public void setHarm_evaluate_sheet(HarmEvaluateSheetBean harm_evaluate_sheet) {
        this.harm_evaluate_sheet = harm_evaluate_sheet;
    }

    public int getVerification_type() {
        return verification_type;
    }

    public void setVerification_type(int verification_type) {
        this.verification_type = verification_type;
    }

    public String getWorking_detail() {
        // Returns "" for a null or empty detail, so text shown from it never needs a null check.
        return !TextUtils.isEmpty(working_detail) ? working_detail : "";
    }

    public void setWorking_detail(String working_detail) {
        this.working_detail = working_detail;
    }

    /**
     * type_id and second_type are independent strings; nothing here checks that a second type
     * belongs to the chosen type.
     */
    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    /**
     * No lazy creation: this returns null until setStep2 runs.
     */
    public Step2Bean getStep2() {
        return step2;
    }

    public void setStep2(Step2Bean step2) {
        this.step2 = step2;
    }

    /**
     * As with getStep2, this returns null until setStep3 runs. Every step3 value sits behind that
     * null check.
     */
    public step3Bean getStep3() {
        return step3;
    }

    public void setStep3(step3Bean step3) {
        this.step3 = step3;
    }

    public String getWorking_addr() {
        // Coalesces to "". For example, setWorking_addr(null) followed by this getter gives "".
        return !TextUtils.isEmpty(working_addr) ? working_addr : "";
    }

    public void setWorking_addr(String working_addr) {
        this.working_addr = working_addr;
    }

    public String getReport_time() {
        // Returns "" for null or empty. No date parsing or format check is done.
        return !TextUtils.isEmpty(report_time) ? report_time : "";
    }

    public void setReport_time(String report_time) {
        this.report_time = report_time;
    }

    public String getSecond_type() {
        return second_type;
    }

    public void setSecond_type(String second_type) {
        this.second_type = second_type;
    }

    public String getWorking_unit() {
        // Returns "" for null or empty.
        return !TextUtils.isEmpty(working_unit) ? working_unit : "";
    }

    public void setWorking_unit(String working_unit) {
        this.working_unit = working_unit;
    }

    /**
     * Returned raw. The setter's parameter is named action but writes is_usual.
     */
    public String getIs_usual() {
        return is_usual;
    }

    public void setIs_usual(String action) {
        this.is_usual = action;
    }

    public String getId() {
        // Never returns null. A bean without an id reads as "", so code that tells new records
        // from existing ones must test isEmpty rather than null.
        return !TextUtils.isEmpty(id) ? id : "";
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getStep() {
        // Returns the int as stored, 0 for a new object.
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public String getSafety_measure_tpl() {
        // The template id and its display name (safety_measure_tpl_name) are set separately and
        // both returned raw.
        return safety_measure_tpl;
    }

    public void setSafety_measure_tpl(String safety_measure_tpl) {
        this.safety_measure_tpl = safety_measure_tpl;
    }

    public String getMain_tools() {
        // Returns "" for null or empty. The related main_tools_id list is returned raw and can be
        // null.
        return !TextUtils.isEmpty(main_tools) ? main_tools : "";
    }

    public void setMain_tools(String main_tools) {
        this.main_tools = main_tools;
    }

    public String getCompany_id() {
        // Coalesces to "" while getCompany_name does the same on its own field, so an id of ""
        // together with a real name is possible.
        return !TextUtils.isEmpty(company_id) ? company_id : "";
    }


    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getWorking_start() {
        // Returns "" for null or empty; getWorking_end does the same independently.
        return !TextUtils.isEmpty(working_start) ? working_start : "";
    }

    public void setWorking_start(String working_start) {
        this.working_start = working_start;
    }

    public String getWorking_end() {
        return !TextUtils.isEmpty(working_end) ? working_end : "";
    }

    public void setWorking_end(String working_end) {
        this.working_end = working_end;
    }

    public String getReport_person() {
        // Returns "" for null or empty.
        return !TextUtils.isEmpty(report_person) ? report_person : "";
    }

    public void setReport_person(String report_person) {
        this.report_person = report_person;
    }

    public String getStatus() {
        // Returns "" for null or empty. This is a String, while RelDgkBean's status is an int, so
        // copying between them needs an explicit conversion.
        return !TextUtils.isEmpty(status) ? status : "";
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ArrayList<CustomizeExamineStepsBean> getCustomize_check_steps() {
        // Returns the live list or null.
        return customize_check_steps;
    }

    public void setCustomize_check_steps(ArrayList<CustomizeExamineStepsBean> customize_check_steps) {
        this.customize_check_steps = customize_check_steps;
    }

    public ArrayList<CustomizeExamineStepsBean> getCustomize_examine_steps() {
        // Returns the live list or null; it is a separate list from customize_check_steps.
        return customize_examine_steps;
    }

    public void setCustomize_examine_steps(ArrayList<CustomizeExamineStepsBean> customize_examine_steps) {
        this.customize_examine_steps = customize_examine_steps;
    }

    public String getCheck_id() {
        // check_id and examine_id are returned raw and are not linked to check_info or
        // examine_info.
        return check_id;
    }

    public void setCheck_id(String check_id) {
        this.check_id = check_id;
    }

    public String getExamine_id() {
        return examine_id;
    }

    public void setExamine_id(String examine_id) {
        this.examine_id = examine_id;
    }

    public List<String> getMain_tools_id() {
        // Returns the live list or null. Callers that change the selection should also update
        // main_tools.
        return main_tools_id;
    }

    public void setMain_tools_id(List<String> main_tools_id) {
        this.main_tools_id = main_tools_id;
    }

    public String getSafety_measure_tpl_name() {
        return safety_measure_tpl_name;
    }

    public void setSafety_measure_tpl_name(String safety_measure_tpl_name) {
        this.safety_measure_tpl_name = safety_measure_tpl_name;
    }

    public ExamineInfo getExamine_info() {
        // Returns the stored flow object or null.
        return examine_info;
    }

    public void setExamine_info(ExamineInfo examine_info) {
        this.examine_info = examine_info;
    }

    public int getHas_signed() {
        return has_signed;
    }

    public void setHas_signed(int has_signed) {
        this.has_signed = has_signed;
    }

    public String getFrom() {
        // Returned raw and possibly null. ExamineInfo and RelDgkBean carry their own from fields,
        // which are not linked to this one.
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getCreate_user_id() {
        // Returns "" for a new object, but null after setCreate_user_id(null), since no coalescing
        // is done.
        return create_user_id;
    }

    public void setCreate_user_id(String create_user_id) {
        this.create_user_id = create_user_id;
    }

    public WorkAnalysisTabDetailSaveBean.DataBean getSecurity_analysis() {
        // Returns the stored analysis object or null.
        return security_analysis;
    }

    public void setSecurity_analysis(WorkAnalysisTabDetailSaveBean.DataBean security_analysis) {
        this.security_analysis = security_analysis;
    }

    public String getIs_customize_examine() {
        return is_customize_examine;
    }

    public void setIs_customize_examine(String is_customize_examine) {
        this.is_customize_examine = is_customize_examine;
    }

    public void setApplicant_is_third(String applicant_is_third) {
        // The setter for the applicant_is_third field declared near the top. It has no effect on
        // step3Bean's field of the same name.
        this.applicant_is_third = applicant_is_third;
    }

    /**
     * One customized approval step. group_name holds one entry per group, and verify_person holds
     * one inner list per group. Nothing checks that the two outer lists have the same size, so
     * code that indexes both by the same position must check bounds.
     */
    public static class CustomizeExamineStepsBean implements Serializable {
        private String step_id;
        private ArrayList<String> group_name;
        /**
         * A list of lists: the outer index picks an entry and the inner list holds strings for it.
         * Either level may be null.
         */
        private ArrayList<ArrayList<String>> verify_person;

        public ArrayList<String> getGroup_name() {
            return group_name;
        }

        public void setGroup_name(ArrayList<String> group_name) {
            this.group_name = group_name;
        }

        public String getStep_id() {
            return step_id;
        }

        public void setStep_id(String step_id) {
            this.step_id = step_id;
        }

        public ArrayList<ArrayList<String>> getVerify_person() {
            return verify_person;
        }

        public void setVerify_person(ArrayList<ArrayList<String>> verify_person) {
            this.verify_person = verify_person;
        }
    }

    /**
     * Holds values for the second step. company is an ArrayList while person is a List, so person
     * values read back must be copied into an ArrayList if a caller needs one.
     */
    public static class Step2Bean implements Serializable {
        private ArrayList<String> company;
        private String company_type;
        private String department_id;
        private String department_name;
        private List<String> person;
        private String person_type;

        public ArrayList<String> getCompany() {
            return company;
        }

        public void setCompany(ArrayList<String> company) {
            this.company = company;
        }

        public String getCompany_type() {
            // Returns "" for a null or empty company_type; getPerson_type does the same. The other
            // getters in this bean return raw values.
            return !TextUtils.isEmpty(company_type) ? company_type : "";
        }

        public void setCompany_type(String company_type) {
            this.company_type = company_type;
        }

        /**
         * department_id and department_name are set separately and returned raw.
         */
        public String getDepartment_id() {
            return department_id;
        }

        public void setDepartment_id(String department_id) {
            this.department_id = department_id;
        }

        public String getDepartment_name() {
            return department_name;
        }

        public void setDepartment_name(String department_name) {
            this.department_name = department_name;
        }

        public List<String> getPerson() {
            return person;
        }

        public void setPerson(List<String> person) {
            this.person = person;
        }

        public String getPerson_type() {
            return !TextUtils.isEmpty(person_type) ? person_type : "";
        }

        public void setPerson_type(String person_type) {
            this.person_type = person_type;
        }
    }

    /**
     * Holds an approval-flow record. type, second_type, is_auto and is_valid are ints here, while
     * the top-level second_type is a String, so copying between them needs a conversion. All
     * getters return raw values.
     */
    public static class ExamineInfo implements Serializable {
        private int type;
        private int second_type;
        private String id;
        private int is_auto;
        private String name;
        private String flow_type;
        private String comment;
        private int is_valid;
        private String flow_name;
        private String company_id;
        private String created_at;
        private String updated_at;

        private String from;
        /**
         * Its elements are ResponseCheckListBean.DataBean.StepBean instances, not the StepBean
         * class nested just below, so code that builds this list must use the imported type.
         */
        private ArrayList<ResponseCheckListBean.DataBean.StepBean> step;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getSecond_type() {
            return second_type;
        }

        public void setSecond_type(int second_type) {
            this.second_type = second_type;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getIs_auto() {
            return is_auto;
        }

        public void setIs_auto(int is_auto) {
            this.is_auto = is_auto;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getFlow_type() {
            return flow_type;
        }

        public void setFlow_type(String flow_type) {
            this.flow_type = flow_type;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public int getIs_valid() {
            return is_valid;
        }

        public void setIs_valid(int is_valid) {
            this.is_valid = is_valid;
        }

        public String getFlow_name() {
            return flow_name;
        }

        public void setFlow_name(String flow_name) {
            this.flow_name = flow_name;
        }

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public String getFrom() {
            return from;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public ArrayList<ResponseCheckListBean.DataBean.StepBean> getStep() {
            return step;
        }

        public void setStep(ArrayList<ResponseCheckListBean.DataBean.StepBean> step) {
            this.step = step;
        }

        /**
         * verify_person here is one String, while CustomizeExamineStepsBean keeps verify_person as
         * a list of string lists. step, is_limit and is_reback are ints that read 0 until set.
         */
        public static class StepBean implements Serializable {
            private String id;
            private String examine_id;
            private String created_at;
            private String updated_at;
            /**
             * limit_time is a raw string with no parsing. is_limit is a separate int, and nothing
             * ties the two together.
             */
            private String limit_time;
            private String verify_person;
            private int step;
            private String step_id;
            private int is_limit;
            private int is_reback;
            private List<ResponseCheckListBean.DataBean.StepBean.GroupBean> group;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getExamine_id() {
                return examine_id;
            }

            public void setExamine_id(String examine_id) {
                this.examine_id = examine_id;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            public void setUpdated_at(String updated_at) {
                this.updated_at = updated_at;
            }

            public String getLimit_time() {
                return limit_time;
            }

            public void setLimit_time(String limit_time) {
                this.limit_time = limit_time;
            }

            public String getVerify_person() {
                return verify_person;
            }

            public void setVerify_person(String verify_person) {
                this.verify_person = verify_person;
            }

            public int getStep() {
                return step;
            }

            public void setStep(int step) {
                this.step = step;
            }

            public String getStep_id() {
                return step_id;
            }

            public void setStep_id(String step_id) {
                this.step_id = step_id;
            }

            public int getIs_limit() {
                return is_limit;
            }

            public void setIs_limit(int is_limit) {
                this.is_limit = is_limit;
            }

            public int getIs_reback() {
                return is_reback;
            }

            public void setIs_reback(int is_reback) {
                this.is_reback = is_reback;
            }
        }
    }

    /**
     * Holds one selected check card: its id and name, the chosen item strings, and the people
     * list. The four fields are independent and can be null.
     */
    public static class CheckArrBean implements Serializable {

        private String card_name;
        private String card_id;
        private ArrayList<String> item_arr;
        /**
         * Holds ChooseWorkCheckCardListBean.DataBean.CheckPersonArrArrBean elements, returned as
         * the live list.
         */
        private ArrayList<ChooseWorkCheckCardListBean.DataBean.CheckPersonArrArrBean> personArr;

        public String getCard_name() {
            return card_name;
        }

        public void setCard_name(String card_name) {
            this.card_name = card_name;
        }

        public String getCard_id() {
            return card_id;
        }

        public void setCard_id(String card_id) {
            this.card_id = card_id;
        }

        public ArrayList<String> getItem_arr() {
            return item_arr;
        }

        public void setItem_arr(ArrayList<String> item_arr) {
            this.item_arr = item_arr;
        }

        public ArrayList<ChooseWorkCheckCardListBean.DataBean.CheckPersonArrArrBean> getPersonArr() {
            return personArr;
        }

        public void setPersonArr(ArrayList<ChooseWorkCheckCardListBean.DataBean.CheckPersonArrArrBean> personArr) {
            this.personArr = personArr;
        }
    }


    /**
     * The harm evaluation sheet. is_measure_tpl is a String, and measure uses
     * ResponseSafetyMeasuresBean2.DataBean, a different element type from the top-level
     * safety_measure list.
     */
    public static class HarmEvaluateSheetBean implements Serializable {
        /**
         * is_measure_tpl : 1
         * measure_tpl_name : 煤气危作业及清理检修作业
         * measure : []
         * sign_person : []
         */

        private String is_measure_tpl;
        private String measure_tpl_name;
        /**
         * Returned live or null. Nothing checks it against is_measure_tpl or measure_tpl_name.
         */
        private List<ResponseSafetyMeasuresBean2.DataBean> measure;
        private List<SignPersonBean.DataBean> sign_person;
        /**
         * A free-text extra measure, stored and returned raw.
         */
        private String another_measure;

        public String getAnother_measure() {
            return another_measure;
        }

        public void setAnother_measure(String another_measure) {
            this.another_measure = another_measure;
        }

        public String getIs_measure_tpl() {
            return is_measure_tpl;
        }

        public void setIs_measure_tpl(String is_measure_tpl) {
            this.is_measure_tpl = is_measure_tpl;
        }

        public String getMeasure_tpl_name() {
            return measure_tpl_name;
        }

        public void setMeasure_tpl_name(String measure_tpl_name) {
            this.measure_tpl_name = measure_tpl_name;
        }

        public List<ResponseSafetyMeasuresBean2.DataBean> getMeasure() {
            return measure;
        }

        public void setMeasure(List<ResponseSafetyMeasuresBean2.DataBean> measure) {
            this.measure = measure;
        }

        public List<SignPersonBean.DataBean> getSign_person() {
            return sign_person;
        }

        public void setSign_person(List<SignPersonBean.DataBean> sign_person) {
            this.sign_person = sign_person;
        }
    }

    /**
     * A risk-notice record. Work risk appears three ways: work_risk_id (id strings), work_risk
     * (one string) and work_risk_arr (WorkTypeBean list items). Each has its own setter, and none
     * updates the others. safety_measure here is a single String, unlike the top-level list.
     */
    public static class RiskNotificationBean implements Serializable {
        private String id;
        private String confirm_time;
        private String dgk_id;
        private String enterprise_signature;
        private String enterprise_name;
        private String onsite_signature;
        private String onsite_name;
        private String create_time;
        private String update_time;
        /**
         * Each WorkPersonBean keeps a name, a user_id and a sign string. The list is returned
         * live.
         */
        private ArrayList<WorkPersonBean> work_person;
        /**
         * workshop_person_id and workshop_person are set separately; the same holds for each
         * signature/name pair below.
         */
        private String workshop_person_id;
        private String workshop_person;
        private List<String> work_risk_id;
        private String emergency_measure;
        private String notice;
        private String safety_measure;
        private String environment;

        private String rel_risk_id;
        private String rel_risk_name;
        private String work_risk;

        /**
         * WorkTypeBean.DataBean.ListBean is the same element type step3Bean uses for fire_type and
         * risk_factor.
         */
        private ArrayList<WorkTypeBean.DataBean.ListBean> work_risk_arr;

        public String getRel_risk_id() {
            return rel_risk_id;
        }

        public void setRel_risk_id(String rel_risk_id) {
            this.rel_risk_id = rel_risk_id;
        }

        public String getRel_risk_name() {
            return rel_risk_name;
        }

        public void setRel_risk_name(String rel_risk_name) {
            this.rel_risk_name = rel_risk_name;
        }

        public String getWork_risk() {
            return work_risk;
        }

        public void setWork_risk(String work_risk) {
            this.work_risk = work_risk;
        }

        public ArrayList<WorkTypeBean.DataBean.ListBean> getWork_risk_arr() {
            return work_risk_arr;
        }

        public void setWork_risk_arr(ArrayList<WorkTypeBean.DataBean.ListBean> work_risk_arr) {
            this.work_risk_arr = work_risk_arr;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getConfirm_time() {
            return confirm_time;
        }

        public void setConfirm_time(String confirm_time) {
            this.confirm_time = confirm_time;
        }

        public String getDgk_id() {
            return dgk_id;
        }

        public void setDgk_id(String dgk_id) {
            this.dgk_id = dgk_id;
        }

        public String getEnterprise_signature() {
            return enterprise_signature;
        }

        public void setEnterprise_signature(String enterprise_signature) {
            this.enterprise_signature = enterprise_signature;
        }

        public String getEnterprise_name() {
            return enterprise_name;
        }

        public void setEnterprise_name(String enterprise_name) {
            this.enterprise_name = enterprise_name;
        }

        public String getOnsite_signature() {
            return onsite_signature;
        }

        public void setOnsite_signature(String onsite_signature) {
            this.onsite_signature = onsite_signature;
        }

        public String getOnsite_name() {
            return onsite_name;
        }

        public void setOnsite_name(String onsite_name) {
            this.onsite_name = onsite_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public ArrayList<WorkPersonBean> getWork_person() {
            return work_person;
        }

        public void setWork_person(ArrayList<WorkPersonBean> work_person) {
            this.work_person = work_person;
        }

        public String getWorkshop_person_id() {
            return workshop_person_id;
        }

        public void setWorkshop_person_id(String workshop_person_id) {
            this.workshop_person_id = workshop_person_id;
        }

        public String getWorkshop_person() {
            return workshop_person;
        }

        public void setWorkshop_person(String workshop_person) {
            this.workshop_person = workshop_person;
        }

        public List<String> getWork_risk_id() {
            return work_risk_id;
        }

        public void setWork_risk_id(List<String> work_risk_id) {
            this.work_risk_id = work_risk_id;
        }

        public String getEmergency_measure() {
            return emergency_measure;
        }

        public void setEmergency_measure(String emergency_measure) {
            this.emergency_measure = emergency_measure;
        }

        public String getNotice() {
            return notice;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public String getSafety_measure() {
            return safety_measure;
        }

        public void setSafety_measure(String safety_measure) {
            this.safety_measure = safety_measure;
        }

        public String getEnvironment() {
            return environment;
        }

        public void setEnvironment(String environment) {
            this.environment = environment;
        }

        /**
         * One person on the notice. Its three strings are returned raw and may be null.
         */
        public static class WorkPersonBean implements Serializable {
            private String name;
            private String user_id;
            private String sign;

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

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }
        }
    }

    /**
     * Pairs an ObjBean with a string. getStr coalesces to "" but getObj can return null, so
     * reading obj.getJuti() needs two null checks.
     */
    public static class backupField8Bean implements Serializable {
        private ObjBean obj;
        private String str;

        public ObjBean getObj() {
            return obj;
        }

        public void setObj(ObjBean obj) {
            this.obj = obj;
        }

        public String getStr() {
            return !TextUtils.isEmpty(str) ? str : "";
        }

        public void setStr(String str) {
            this.str = str;
        }
    }


    /**
     * Wraps only the juti list; it can be null until set.
     */
    public static class ObjBean implements Serializable {
        private List<jutiBean> juti;

        public List<jutiBean> getJuti() {
            return juti;
        }

        public void setJuti(List<jutiBean> juti) {
            this.juti = juti;
        }
    }

    /**
     * Each of its nine getters returns "" for a null or empty value, so a jutiBean never returns
     * null from a getter. The fenxi_* values here are single strings, while step3Bean keeps fields
     * of the same names as lists.
     */
    public static class jutiBean implements Serializable {

        private String fenxi_name;
        private String fenxi_user;
        private String fenxi_time;
        private String fenxi_data;
        private String fenxi_buwei;
        private String fenxi_keranqi;
        private String fenxi_jiezhi;
        private String fenxi_yanghanliang;
        private String status;

        public String getFenxi_name() {
            return !TextUtils.isEmpty(fenxi_name) ? fenxi_name : "";
        }

        public void setFenxi_name(String fenxi_name) {
            this.fenxi_name = fenxi_name;
        }

        public String getFenxi_user() {
            return !TextUtils.isEmpty(fenxi_user) ? fenxi_user : "";
        }

        public void setFenxi_user(String fenxi_user) {
            this.fenxi_user = fenxi_user;
        }

        public String getFenxi_time() {
            return !TextUtils.isEmpty(fenxi_time) ? fenxi_time : "";
        }

        public void setFenxi_time(String fenxi_time) {
            this.fenxi_time = fenxi_time;
        }

        public String getFenxi_data() {
            return !TextUtils.isEmpty(fenxi_data) ? fenxi_data : "";
        }

        public void setFenxi_data(String fenxi_data) {
            this.fenxi_data = fenxi_data;
        }

        public String getFenxi_buwei() {
            return !TextUtils.isEmpty(fenxi_buwei) ? fenxi_buwei : "";
        }

        public void setFenxi_buwei(String fenxi_buwei) {
            this.fenxi_buwei = fenxi_buwei;
        }

        public String getFenxi_keranqi() {
            return !TextUtils.isEmpty(fenxi_keranqi) ? fenxi_keranqi : "";
        }

        public void setFenxi_keranqi(String fenxi_keranqi) {
            this.fenxi_keranqi = fenxi_keranqi;
        }

        public String getFenxi_jiezhi() {
            return !TextUtils.isEmpty(fenxi_jiezhi) ? fenxi_jiezhi : "";
        }

        public void setFenxi_jiezhi(String fenxi_jiezhi) {
            this.fenxi_jiezhi = fenxi_jiezhi;
        }

        public String getFenxi_yanghanliang() {
            return !TextUtils.isEmpty(fenxi_yanghanliang) ? fenxi_yanghanliang : "";
        }

        public void setFenxi_yanghanliang(String fenxi_yanghanliang) {
            this.fenxi_yanghanliang = fenxi_yanghanliang;
        }

        public String getStatus() {
            return !TextUtils.isEmpty(status) ? status : "";
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    /**
     * The only constructor takes both values, so new CertificateBean() does not compile. Java
     * serialization still works without a no-arg constructor, because it calls Object's
     * constructor for a class whose direct superclass is Object.
     */
    public static class CertificateBean implements Serializable {
        private String name;
        private String certificate_no;

        public CertificateBean(String name, String certificate_no) {
            this.name = name;
            this.certificate_no = certificate_no;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCertificate_no() {
            return certificate_no;
        }

        public void setCertificate_no(String certificate_no) {
            this.certificate_no = certificate_no;
        }
    }

    /**
     * A linked record as a flat set of fields with no coalescing; every getter can return null or
     * 0. status, is_third_part, is_verifying, is_reback and checked_status are ints, while the
     * top-level class keeps status and is_third_part as Strings.
     */
    public static class RelDgkBean implements Serializable {
        private String id;
        private String company_id;
        private String working_detail;
        private int status;
        private String user_id;
        private String working_start;
        private String working_end;
        private int is_third_part;
        private String examine_id;
        private String working_unit;
        private String work_num;
        private String deal_status;
        private String working_addr;
        private int is_verifying;
        private String report_time;
        private String report_person_id;
        private String second_type;
        private int is_reback;
        private String report_person;
        private String safety_measure;
        private String company_name;
        private String type_id;
        private String qr_code;
        private String from;
        private String type_name;
        private String main_tools;
        private String create_time;
        private String update_time;
        /**
         * The user fields here are single strings, not lists. Nothing in this bean splits or
         * parses them.
         */
        private String current_users;
        private String check_current_users;
        private String history_users;
        private String checked_user;
        private String check_history_users;
        private int checked_status;
        /**
         * A list of id strings, matching the top-level main_tools_id type. It is returned live.
         */
        private List<String> main_tools_id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public String getWorking_detail() {
            return working_detail;
        }

        public void setWorking_detail(String working_detail) {
            this.working_detail = working_detail;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getWorking_start() {
            return working_start;
        }

        public void setWorking_start(String working_start) {
            this.working_start = working_start;
        }

        public String getWorking_end() {
            return working_end;
        }

        public void setWorking_end(String working_end) {
            this.working_end = working_end;
        }

        public int getIs_third_part() {
            return is_third_part;
        }

        public void setIs_third_part(int is_third_part) {
            this.is_third_part = is_third_part;
        }

        public String getExamine_id() {
            return examine_id;
        }

        public void setExamine_id(String examine_id) {
            this.examine_id = examine_id;
        }

        public String getWorking_unit() {
            return working_unit;
        }

        public void setWorking_unit(String working_unit) {
            this.working_unit = working_unit;
        }

        public String getWork_num() {
            return work_num;
        }

        public void setWork_num(String work_num) {
            this.work_num = work_num;
        }

        public String getDeal_status() {
            return deal_status;
        }

        public void setDeal_status(String deal_status) {
            this.deal_status = deal_status;
        }

        public String getWorking_addr() {
            return working_addr;
        }

        public void setWorking_addr(String working_addr) {
            this.working_addr = working_addr;
        }

        public int getIs_verifying() {
            return is_verifying;
        }

        public void setIs_verifying(int is_verifying) {
            this.is_verifying = is_verifying;
        }

        public String getReport_time() {
            return report_time;
        }

        public void setReport_time(String report_time) {
            this.report_time = report_time;
        }

        public String getReport_person_id() {
            return report_person_id;
        }

        public void setReport_person_id(String report_person_id) {
            this.report_person_id = report_person_id;
        }

        public String getSecond_type() {
            return second_type;
        }

        public void setSecond_type(String second_type) {
            this.second_type = second_type;
        }

        public int getIs_reback() {
            return is_reback;
        }

        public void setIs_reback(int is_reback) {
            this.is_reback = is_reback;
        }

        public String getReport_person() {
            return report_person;
        }

        public void setReport_person(String report_person) {
            this.report_person = report_person;
        }

        public String getSafety_measure() {
            return safety_measure;
        }

        public void setSafety_measure(String safety_measure) {
            this.safety_measure = safety_measure;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getType_id() {
            return type_id;
        }

        public void setType_id(String type_id) {
            this.type_id = type_id;
        }

        public String getQr_code() {
            return qr_code;
        }

        public void setQr_code(String qr_code) {
            this.qr_code = qr_code;
        }

        public String getFrom() {
            return from;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public String getMain_tools() {
            return main_tools;
        }

        public void setMain_tools(String main_tools) {
            this.main_tools = main_tools;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getCurrent_users() {
            return current_users;
        }

        public void setCurrent_users(String current_users) {
            this.current_users = current_users;
        }

        public String getCheck_current_users() {
            return check_current_users;
        }

        public void setCheck_current_users(String check_current_users) {
            this.check_current_users = check_current_users;
        }

        public String getHistory_users() {
            return history_users;
        }

        public void setHistory_users(String history_users) {
            this.history_users = history_users;
        }

        public String getChecked_user() {
            return checked_user;
        }

        public void setChecked_user(String checked_user) {
            this.checked_user = checked_user;
        }

        public String getCheck_history_users() {
            return check_history_users;
        }

        public void setCheck_history_users(String check_history_users) {
            this.check_history_users = check_history_users;
        }

        public int getChecked_status() {
            return checked_status;
        }

        public void setChecked_status(int checked_status) {
            this.checked_status = checked_status;
        }

        public List<String> getMain_tools_id() {
            return main_tools_id;
        }

        public void setMain_tools_id(List<String> main_tools_id) {
            this.main_tools_id = main_tools_id;
        }
    }

    /**
     * Holds the third-step values. Many of its fields are typed Object, so a getter hands back
     * whatever was set and callers must check with instanceof before casting. For Java
     * serialization each such value must also be Serializable at runtime.
     */
    public static class step3Bean implements Serializable {

        /**
         * Starts as "0" only for objects built with new, unlike the top-level field of the same
         * name, which starts as "". The getter returns it raw, so a set null comes back as null.
         */
        private String applicant_is_third = "0";
        private String is_third_company; //施工单位是否为第三方 0本单位 1第三方
        /**
         * jhr_confirmed and dhcsr_confirmed are ints that read 0 until set. 0 is also the value
         * the field comments give for "not confirmed".
         */
        private int jhr_confirmed;  //是否已确认计划编制人员 0未确认 1已确认
        private int dhcsr_confirmed;    //是否已确认 动火测试人員 0未确认 1已确认
        private String is_safe; //是否确定编制人  0未确定 1已确定 动火作业
        private String applicant;   //实际编制人员

        private String backup_field_1;  //确定人员名称
        /**
         * backup_field_2 and backup_field_3 are typed Object while backup_field_1 is a String, so
         * their stored type depends on the caller that set them.
         */
        private Object backup_field_2;  //安全交底人员名称
        private Object backup_field_3;  //内部监护人员名称
        private String backup_field_4;  //是否涉及特殊情况  0否  1是
        /**
         * special_situation, situation_id, has_special_situation and backup_field_4 are each set
         * on their own. Nothing here keeps the bean list, the id list and the flags in agreement.
         */
        private ArrayList<SituationListBean.DataBean.ListBean> special_situation;  //特殊情况列表
        private ArrayList<String> situation_id; //特殊情况ID和其他特殊情况相关文字说明

        private String work_grade; //  特殊情况中的等级
        private String work_num;
        private String backup_field_5;   //psa钩 品牌
        /**
         * backup_field_6 through backup_field_15 (except backup_field_16) are Object fields
         * returned exactly as stored, with no conversion.
         */
        private Object backup_field_6;  //型号
        private Object backup_field_7;   //出厂日期
        private Object backup_field_8;  //生产企业
        private Object backup_field_9;  //企业备案证号
        private Object backup_field_10;  //漏气报警仪 测试时间
        /**
         * One of the three backup fields typed String whose getter coalesces to "", along with
         * backup_field_4 and backup_field_5.
         */
        private String backup_field_16;  //温馨提示 是否已阅读

        private Object backup_field_11;  //漏气报警仪 测试结论
        private Object backup_field_12;  //是否包含第三方单位/元素
        private Object backup_field_13;  //第三方单位
        private Object backup_field_14;  //第三方单位校验码
        private Object backup_field_15;  //危险识别危险指标





        /**
         * Object-typed, like the guardian plate fields and backup_field_17 to backup_field_20. A
         * caller reading them must know or check which type was stored.
         */
        private Object inside_guardian; //内部监护人 用户id
        private Object third_part_guardian;  // 第三方监护人  用户id
        private Object backup_field_17;  //动火测试人 id
        private Object backup_field_18;  //实际编制人用户id
        private Object backup_field_19;  //安全交底人用户id
        private Object backup_field_20;  //确定人员用户id

        /**
         * rescue_person_arr, rescue_person_name and rescue_person_id are stored separately, and
         * setting the list does not fill the name or id.
         */
        private ArrayList<ReportPeopleListBean.DataBean.ListBean> rescue_person_arr;
        private String rescue_person_name;   //救援人员名称



        private Object inside_guardian_plate_out;  //指定内监护人 离场 车牌
        private Object third_part_guardian_plate_out;  //指定第三方安全监护人 离场 车牌

        /**
         * Object-typed, so any value can be stored; it must be Serializable if the bean is written
         * with Java serialization.
         */
        private Object operator_info; //动火测试人 用户id/用户名称/电话
        private Object safety_edu_people;  //安全交底人用户id/用户名称/电话

        /**
         * Both relation getters coalesce to "", so an unset relation reads as "" rather than null.
         */
        private String relation_id; //第三方关联报告id(审批表id动火监护=DHJH)
        private String relation_company; // 第三方单位的单位id
        /**
         * fire_type_id holds id strings, and fire_type (declared further down) holds the matching
         * beans. The two are set separately and may differ in size.
         */
        private List<String> fire_type_id; //动火等级 的 等级 id
        /**
         * risk_factor beans, factor_id strings and the has_risk_factor flag are independent
         * fields.
         */
        private ArrayList<WorkTypeBean.DataBean.ListBean> risk_factor; //动火危险因素

        /**
         * Eight separate fenxi_* lists, each with its own setter. Nothing here keeps their sizes
         * equal, so code that reads them by a shared index must check each list's size.
         */
        private List<String> fenxi_name; //气体分析列表
        private List<String> fenxi_user; //气体分析
        private List<String> fenxi_time; //气体分析
        private List<String> fenxi_buwei; //气体分析
        private List<String> fenxi_data; //气体分析
        private List<String> fenxi_jiezhi; //气体分析值
        private List<String> fenxi_yanghanliang; //气体分析含量
        private List<String> fenxi_keranqi; //气体分析可燃气
        /**
         * The three biaozhun_* strings coalesce to "" in their getters, unlike the list fields
         * around them.
         */
        private String biaozhun_fenxi_jiezhi; //气体分析标准值
        private String biaozhun_fenxi_yanghanliang; //气体分析氧含量
        private String biaozhun_fenxi_keranqi; //气体分析可燃气
        /**
         * Flat lists of AnalysisJiezhiBean.DataBean. The fenxi_jiezhi_arr and fenxi_keranqi_arr
         * fields further down hold the same element type one level deeper.
         */
        private ArrayList<AnalysisJiezhiBean.DataBean> biaozhun_fenxi_jiezhi_arr;
        private ArrayList<AnalysisJiezhiBean.DataBean> biaozhun_fenxi_keranqi_arr;


        /**
         * pipe_pic_arr (a list) and pipe_pic (a single string) are independent fields.
         */
        private ArrayList<String> pipe_pic_arr; //涉及动土 水电气管道铺设位置示意图

        private String local_manager;   //属地管理者
        /**
         * local_unit is an object with its own name and id, separate from the local_manager
         * string.
         */
        private LocalUnitBean local_unit;

        private String rescue_person_id;
        private ArrayList<WorkTypeBean.DataBean.ListBean> fire_type;
        private String has_risk_factor;

        private String has_special_situation;
        private String pipe_pic;
        private ArrayList<String> factor_id;

        /**
         * protective_equipments is a single string, while protective_equipments_info is a typed
         * list. Setting one leaves the other unchanged.
         */
        private String protective_equipments; //防护器材页面 数据
        private Object inside_guardian_plate_in;  //指定内监护人 进场 车牌
        private Object third_part_guardian_plate_in;  //指定第三方安全监护人 进场 车牌
        private String other_donggong_type;

        /**
         * four_color_ids is a single string, separate from the four_color_ids_info list. Nothing
         * here parses the string into the list.
         */
        private String four_color_ids; //四色图ID

        private String pipe_creator;
        private String pipe_create_time;
        /**
         * PipeInfoBean entries, each with its own value and warning flags. The list is returned
         * live.
         */
        private ArrayList<PipeInfoBean> pipe_info;

        /**
         * PipeWorkPlanBean entries, each with type, size, url and name strings.
         */
        private ArrayList<PipeWorkPlanBean> pipe_work_plan;

        private String shim_material;
        private String shim_spec;
        /**
         * 气体分析动态字段
         * */
        private List<String> fenxi_jiezhi_field;
        /**
         * fenxi_jiezhi_field and fenxi_keranqi_field are flat string lists, while dynamic_data,
         * fenxi_pic and the two *_arr fields are lists of lists. Inner lists may differ in size,
         * and any of them may be null.
         */
        private List<String> fenxi_keranqi_field;
        /**
         * The outer list is a List but each inner one is an ArrayList, so values added must be
         * ArrayList instances.
         */
        private List<ArrayList<AnalysisDataTypeBean>> dynamic_data;
        private List<ArrayList<String>> fenxi_pic;
        /**
         * Two levels of AnalysisJiezhiBean.DataBean: the outer index picks an entry and the inner
         * list holds its values. Nothing enforces a fixed inner size.
         */
        private ArrayList<ArrayList<AnalysisJiezhiBean.DataBean>> fenxi_jiezhi_arr;
        private ArrayList<ArrayList<AnalysisJiezhiBean.DataBean>> fenxi_keranqi_arr;


        private ArrayList<HazardIdentificationBean.DataBean> hazard_identification;//危险辨识

        private List<RiskAnalyseFourColorBean.DataBean.ListBean> four_color_ids_info;//四色图数据

        //保护设备
        private List<ProtectiveEquipmentsBean.DataBean> protective_equipments_info;


        /**
         * Returns the live list or null.
         */
        public ArrayList<HazardIdentificationBean.DataBean> getHazard_identification() {
            return hazard_identification;
        }

        public void setHazard_identification(ArrayList<HazardIdentificationBean.DataBean> hazard_identification) {
            this.hazard_identification = hazard_identification;
        }




        /**
         * One pipe row. Each of medium, pipe_name, pressure and temperature has a boolean warning
         * flag beside it. Nothing here sets a flag from its value, so whoever edits a value must
         * also set its flag.
         */
        public static class PipeInfoBean implements Serializable {
            private String medium;
            /**
             * true for objects built with new; the other booleans start false. After Java
             * deserialization the value comes from the stream, not from this initializer.
             */
            private boolean Expanded = true;
            private boolean medium_warning;

            private String pipe_name;
            private boolean pipe_name_warning;

            /**
             * pressure and temperature are strings with no parsing or unit check here.
             */
            private String pressure;   //压力

            private boolean pressure_warning;

            private String temperature;  //温度
            private boolean temperature_warning;

            private boolean isEdit; //管道信息是否为编辑状态  true是 false否

            /**
             * The boolean accessors use two naming styles: isEdit and isExpanded, but
             * getMedium_warning and the other get* names for the warning flags.
             */
            public boolean isEdit() {
                return isEdit;
            }

            public void setEdit(boolean edit) {
                isEdit = edit;
            }

            public boolean isExpanded() {
                return Expanded;
            }

            public void setExpanded(boolean expanded) {
                Expanded = expanded;
            }

            public String getMedium() {
                return medium;
            }

            public void setMedium(String medium) {
                this.medium = medium;
            }

            public boolean getMedium_warning() {
                return medium_warning;
            }

            public void setMedium_warning(boolean medium_warning) {
                this.medium_warning = medium_warning;
            }

            public String getPipe_name() {
                return pipe_name;
            }

            public void setPipe_name(String pipe_name) {
                this.pipe_name = pipe_name;
            }

            public boolean getPipe_name_warning() {
                return pipe_name_warning;
            }

            public void setPipe_name_warning(boolean pipe_name_warning) {
                this.pipe_name_warning = pipe_name_warning;
            }

            public String getPressure() {
                return pressure;
            }

            public void setPressure(String pressure) {
                this.pressure = pressure;
            }

            public boolean getPressure_warning() {
                return pressure_warning;
            }

            public void setPressure_warning(boolean pressure_warning) {
                this.pressure_warning = pressure_warning;
            }

            public String getTemperature() {
                return temperature;
            }

            public void setTemperature(String temperature) {
                this.temperature = temperature;
            }

            public boolean getTemperature_warning() {
                return temperature_warning;
            }

            public void setTemperature_warning(boolean temperature_warning) {
                this.temperature_warning = temperature_warning;
            }
        }

        /**
         * A single attached file's type, size, url and name, all strings; size is not parsed as a
         * number.
         */
        public static class PipeWorkPlanBean implements Serializable {

            private String type;
            private String size;
            private String url;
            private String name;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getSize() {
                return size;
            }

            public void setSize(String size) {
                this.size = size;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * A name and id pair, both returned raw.
         */
        public static class LocalUnitBean implements Serializable {
            private String name;
            private String id;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }

        /**
         * Returned raw; the matching info list is read through getFour_color_ids_info.
         */
        public String getFour_color_ids() {
            return four_color_ids;
        }

        public void setFour_color_ids(String four_color_ids) {
            this.four_color_ids = four_color_ids;
        }

        public List<RiskAnalyseFourColorBean.DataBean.ListBean> getFour_color_ids_info() {
            return four_color_ids_info;
        }

        public void setFour_color_ids_info(List<RiskAnalyseFourColorBean.DataBean.ListBean> four_color_ids_info) {
            this.four_color_ids_info = four_color_ids_info;
        }

        /**
         * Returns 0 until set.
         */
        public int getJhr_confirmed() {
            return jhr_confirmed;
        }

        public void setJhr_confirmed(int jhr_confirmed) {
            this.jhr_confirmed = jhr_confirmed;
        }

        public int getDhcsr_confirmed() {
            return dhcsr_confirmed;
        }

        public void setDhcsr_confirmed(int dhcsr_confirmed) {
            this.dhcsr_confirmed = dhcsr_confirmed;
        }

        /**
         * Returned raw and possibly null, unlike getApplicant below, which coalesces.
         */
        public String getIs_safe() {
            return is_safe;
        }

        public void setIs_safe(String is_safe) {
            this.is_safe = is_safe;
        }

        /**
         * Returns "" for null or empty.
         */
        public String getApplicant() {
            return !TextUtils.isEmpty(applicant) ? applicant : "";
        }

        public void setApplicant(String applicant) {
            this.applicant = applicant;
        }

        /**
         * Returns "0" for a new object, but null if null was set; there is no coalescing.
         */
        public String getApplicant_is_third() {
            return applicant_is_third;
        }

        public void setApplicant_is_third(String applicant_is_third) {
            this.applicant_is_third = applicant_is_third;
        }

        /**
         * Returns "" for null or empty, so an unset value reads as "" and not as the "0" used by
         * applicant_is_third.
         */
        public String getIs_third_company() {
            return !TextUtils.isEmpty(is_third_company) ? is_third_company : "";
        }

        public void setIs_third_company(String is_third_company) {
            this.is_third_company = is_third_company;
        }

        public String getBackup_field_1() {
            return backup_field_1;
        }

        public void setBackup_field_1(String backup_field_1) {
            this.backup_field_1 = backup_field_1;
        }

        /**
         * Returns the stored Object unchanged. Callers must check its runtime type before casting,
         * since setters accept any Object.
         */
        public Object getBackup_field_2() {
            return backup_field_2;
        }

        public void setBackup_field_2(Object backup_field_2) {
            this.backup_field_2 = backup_field_2;
        }

        public Object getBackup_field_3() {
            return backup_field_3;
        }

        public void setBackup_field_3(Object backup_field_3) {
            this.backup_field_3 = backup_field_3;
        }

        /**
         * Returns "" for null or empty.
         */
        public String getBackup_field_4() {
            return !TextUtils.isEmpty(backup_field_4) ? backup_field_4 : "";
        }

        public void setBackup_field_4(String backup_field_4) {
            this.backup_field_4 = backup_field_4;
        }

        public ArrayList<SituationListBean.DataBean.ListBean> getSpecial_situation() {
            return special_situation;
        }

        public void setSpecial_situation(ArrayList<SituationListBean.DataBean.ListBean> special_situation) {
            this.special_situation = special_situation;
        }

        public ArrayList<String> getSituation_id() {
            return situation_id;
        }

        public void setSituation_id(ArrayList<String> situation_id) {
            this.situation_id = situation_id;
        }

        public String getWork_grade() {
            return work_grade;
        }

        public void setWork_grade(String work_grade) {
            this.work_grade = work_grade;
        }

        /**
         * Returns "" for null or empty. RelDgkBean has its own work_num, which is returned raw.
         */
        public String getWork_num() {
            return !TextUtils.isEmpty(work_num) ? work_num : "";
        }

        public void setWork_num(String work_num) {
            this.work_num = work_num;
        }

        /**
         * Returns "" for null or empty.
         */
        public String getBackup_field_5() {
            return !TextUtils.isEmpty(backup_field_5) ? backup_field_5 : "";
        }

        public void setBackup_field_5(String backup_field_5) {
            this.backup_field_5 = backup_field_5;
        }

        public Object getBackup_field_6() {
            return backup_field_6;
        }

        public void setBackup_field_6(Object backup_field_6) {
            this.backup_field_6 = backup_field_6;
        }

        public Object getBackup_field_7() {
            return backup_field_7;
        }

        public void setBackup_field_7(Object backup_field_7) {
            this.backup_field_7 = backup_field_7;
        }

        /**
         * Returns whatever Object was set, with no conversion into a specific bean type.
         */
        public Object getBackup_field_8() {
            return backup_field_8;
        }

        public void setBackup_field_8(Object backup_field_8) {
            this.backup_field_8 = backup_field_8;
        }

        public Object getBackup_field_9() {
            return backup_field_9;
        }

        public void setBackup_field_9(Object backup_field_9) {
            this.backup_field_9 = backup_field_9;
        }

        public Object getBackup_field_10() {
            return backup_field_10;
        }

        public void setBackup_field_10(Object backup_field_10) {
            this.backup_field_10 = backup_field_10;
        }

        /**
         * Returns "" for null or empty.
         */
        public String getBackup_field_16() {
            return !TextUtils.isEmpty(backup_field_16) ? backup_field_16 : "";
        }

        public void setBackup_field_16(String backup_field_16) {
            this.backup_field_16 = backup_field_16;
        }

        public Object getBackup_field_11() {
            return backup_field_11;
        }

        public void setBackup_field_11(Object backup_field_11) {
            this.backup_field_11 = backup_field_11;
        }

        public Object getBackup_field_12() {
            return backup_field_12;
        }

        public void setBackup_field_12(Object backup_field_12) {
            this.backup_field_12 = backup_field_12;
        }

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

        /**
         * Object values returned as stored; the guardian ids and plate fields share this pattern.
         */
        public Object getInside_guardian() {
            return inside_guardian;
        }

        public void setInside_guardian(Object inside_guardian) {
            this.inside_guardian = inside_guardian;
        }

        public Object getThird_part_guardian() {
            return third_part_guardian;
        }

        public void setThird_part_guardian(Object third_part_guardian) {
            this.third_part_guardian = third_part_guardian;
        }

        public Object getBackup_field_17() {
            return backup_field_17;
        }

        public void setBackup_field_17(Object backup_field_17) {
            this.backup_field_17 = backup_field_17;
        }

        public Object getBackup_field_18() {
            return backup_field_18;
        }

        public void setBackup_field_18(Object backup_field_18) {
            this.backup_field_18 = backup_field_18;
        }

        public Object getBackup_field_19() {
            return backup_field_19;
        }

        public void setBackup_field_19(Object backup_field_19) {
            this.backup_field_19 = backup_field_19;
        }

        public Object getBackup_field_20() {
            return backup_field_20;
        }

        public void setBackup_field_20(Object backup_field_20) {
            this.backup_field_20 = backup_field_20;
        }

        public Object getInside_guardian_plate_out() {
            return inside_guardian_plate_out;
        }

        public void setInside_guardian_plate_out(Object inside_guardian_plate_out) {
            this.inside_guardian_plate_out = inside_guardian_plate_out;
        }

        public Object getThird_part_guardian_plate_out() {
            return third_part_guardian_plate_out;
        }

        public void setThird_part_guardian_plate_out(Object third_part_guardian_plate_out) {
            this.third_part_guardian_plate_out = third_part_guardian_plate_out;
        }

        /**
         * Returned as stored; the shape of the value depends on the setter's caller.
         */
        public Object getOperator_info() {
            return operator_info;
        }

        public void setOperator_info(Object operator_info) {
            this.operator_info = operator_info;
        }

        public Object getSafety_edu_people() {
            return safety_edu_people;
        }

        public void setSafety_edu_people(Object safety_edu_people) {
            this.safety_edu_people = safety_edu_people;
        }

        /**
         * Returns "" for null or empty.
         */
        public String getRelation_id() {
            return !TextUtils.isEmpty(relation_id) ? relation_id : "";
        }

        public void setRelation_id(String relation_id) {
            this.relation_id = relation_id;
        }

        /**
         * Returns "" for null or empty.
         */
        public String getRelation_company() {
            return !TextUtils.isEmpty(relation_company) ? relation_company : "";
        }

        public void setRelation_company(String relation_company) {
            this.relation_company = relation_company;
        }

        /**
         * Returns the live id list or null.
         */
        public List<String> getFire_type_id() {
            return fire_type_id;
        }

        public void setFire_type_id(List<String> fire_type_id) {
            this.fire_type_id = fire_type_id;
        }

        public ArrayList<WorkTypeBean.DataBean.ListBean> getRisk_factor() {
            return risk_factor;
        }

        public void setRisk_factor(ArrayList<WorkTypeBean.DataBean.ListBean> risk_factor) {
            this.risk_factor = risk_factor;
        }

        /**
         * Each fenxi_* getter returns its own live list or null, with no size check against the
         * others.
         */
        public List<String> getFenxi_name() {
            return fenxi_name;
        }

        public void setFenxi_name(List<String> fenxi_name) {
            this.fenxi_name = fenxi_name;
        }

        public List<String> getFenxi_user() {
            return fenxi_user;
        }

        public void setFenxi_user(List<String> fenxi_user) {
            this.fenxi_user = fenxi_user;
        }

        public List<String> getFenxi_time() {
            return fenxi_time;
        }

        public void setFenxi_time(List<String> fenxi_time) {
            this.fenxi_time = fenxi_time;
        }

        public List<String> getFenxi_buwei() {
            return fenxi_buwei;
        }

        public void setFenxi_buwei(List<String> fenxi_buwei) {
            this.fenxi_buwei = fenxi_buwei;
        }

        public List<String> getFenxi_data() {
            return fenxi_data;
        }

        public void setFenxi_data(List<String> fenxi_data) {
            this.fenxi_data = fenxi_data;
        }

        public List<String> getFenxi_jiezhi() {
            return fenxi_jiezhi;
        }

        public void setFenxi_jiezhi(List<String> fenxi_jiezhi) {
            this.fenxi_jiezhi = fenxi_jiezhi;
        }

        public List<String> getFenxi_yanghanliang() {
            return fenxi_yanghanliang;
        }

        public void setFenxi_yanghanliang(List<String> fenxi_yanghanliang) {
            this.fenxi_yanghanliang = fenxi_yanghanliang;
        }

        public List<String> getFenxi_keranqi() {
            return fenxi_keranqi;
        }

        public void setFenxi_keranqi(List<String> fenxi_keranqi) {
            this.fenxi_keranqi = fenxi_keranqi;
        }

        /**
         * Returns "" for null or empty; the two biaozhun getters that follow behave the same way.
         */
        public String getBiaozhun_fenxi_jiezhi() {
            return !TextUtils.isEmpty(biaozhun_fenxi_jiezhi) ? biaozhun_fenxi_jiezhi : "";
        }

        public void setBiaozhun_fenxi_jiezhi(String biaozhun_fenxi_jiezhi) {
            this.biaozhun_fenxi_jiezhi = biaozhun_fenxi_jiezhi;
        }

        public String getBiaozhun_fenxi_yanghanliang() {
            return !TextUtils.isEmpty(biaozhun_fenxi_yanghanliang) ? biaozhun_fenxi_yanghanliang : "";
        }

        public void setBiaozhun_fenxi_yanghanliang(String biaozhun_fenxi_yanghanliang) {
            this.biaozhun_fenxi_yanghanliang = biaozhun_fenxi_yanghanliang;
        }

        public String getBiaozhun_fenxi_keranqi() {
            return !TextUtils.isEmpty(biaozhun_fenxi_keranqi) ? biaozhun_fenxi_keranqi : "";
        }

        public void setBiaozhun_fenxi_keranqi(String biaozhun_fenxi_keranqi) {
            this.biaozhun_fenxi_keranqi = biaozhun_fenxi_keranqi;
        }

        public ArrayList<String> getPipe_pic_arr() {
            return pipe_pic_arr;
        }

        public void setPipe_pic_arr(ArrayList<String> pipe_pic_arr) {
            this.pipe_pic_arr = pipe_pic_arr;
        }

        public String getLocal_manager() {
            return local_manager;
        }

        public void setLocal_manager(String local_manager) {
            this.local_manager = local_manager;
        }

        public LocalUnitBean getLocal_unit() {
            return local_unit;
        }

        public void setLocal_unit(LocalUnitBean local_unit) {
            this.local_unit = local_unit;
        }

        /**
         * Returned raw and not tied to rescue_person_arr.
         */
        public String getRescue_person_id() {
            return rescue_person_id;
        }

        public void setRescue_person_id(String rescue_person_id) {
            this.rescue_person_id = rescue_person_id;
        }

        public ArrayList<WorkTypeBean.DataBean.ListBean> getFire_type() {
            return fire_type;
        }

        public void setFire_type(ArrayList<WorkTypeBean.DataBean.ListBean> fire_type) {
            this.fire_type = fire_type;
        }

        /**
         * Returned raw; has_special_situation behaves the same way.
         */
        public String getHas_risk_factor() {
            return has_risk_factor;
        }

        public void setHas_risk_factor(String has_risk_factor) {
            this.has_risk_factor = has_risk_factor;
        }

        public String getHas_special_situation() {
            return has_special_situation;
        }

        public void setHas_special_situation(String has_special_situation) {
            this.has_special_situation = has_special_situation;
        }

        public String getPipe_pic() {
            return pipe_pic;
        }

        public void setPipe_pic(String pipe_pic) {
            this.pipe_pic = pipe_pic;
        }

        public ArrayList<String> getFactor_id() {
            return factor_id;
        }

        public void setFactor_id(ArrayList<String> factor_id) {
            this.factor_id = factor_id;
        }

        public String getRescue_person_name() {
            return rescue_person_name;
        }

        public void setRescue_person_name(String rescue_person_name) {
            this.rescue_person_name = rescue_person_name;
        }

        /**
         * Returns the string form only; the typed list comes from getProtective_equipments_info.
         */
        public String getProtective_equipments() {
            return protective_equipments;
        }

        public void setProtective_equipments(String protective_equipments) {
            this.protective_equipments = protective_equipments;
        }

        public ArrayList<ReportPeopleListBean.DataBean.ListBean> getRescue_person_arr() {
            return rescue_person_arr;
        }

        public void setRescue_person_arr(ArrayList<ReportPeopleListBean.DataBean.ListBean> rescue_person_arr) {
            this.rescue_person_arr = rescue_person_arr;
        }

        public Object getInside_guardian_plate_in() {
            return inside_guardian_plate_in;
        }

        public void setInside_guardian_plate_in(Object inside_guardian_plate_in) {
            this.inside_guardian_plate_in = inside_guardian_plate_in;
        }

        public Object getThird_part_guardian_plate_in() {
            return third_part_guardian_plate_in;
        }

        public void setThird_part_guardian_plate_in(Object third_part_guardian_plate_in) {
            this.third_part_guardian_plate_in = third_part_guardian_plate_in;
        }

        /**
         * Returns "" for null or empty.
         */
        public String getOther_donggong_type() {
            return !TextUtils.isEmpty(other_donggong_type) ? other_donggong_type : "";
        }

        public void setOther_donggong_type(String other_donggong_type) {
            this.other_donggong_type = other_donggong_type;
        }

        public String getPipe_creator() {
            return pipe_creator;
        }

        public void setPipe_creator(String pipe_creator) {
            this.pipe_creator = pipe_creator;
        }

        /**
         * Returns the live list, so toggling a row's flags through it changes the bean.
         */
        public ArrayList<PipeInfoBean> getPipe_info() {
            return pipe_info;
        }

        public void setPipe_info(ArrayList<PipeInfoBean> pipe_info) {
            this.pipe_info = pipe_info;
        }

        public ArrayList<PipeWorkPlanBean> getPipe_work_plan() {
            return pipe_work_plan;
        }

        public void setPipe_work_plan(ArrayList<PipeWorkPlanBean> pipe_work_plan) {
            this.pipe_work_plan = pipe_work_plan;
        }

        public String getPipe_create_time() {
            return pipe_create_time;
        }

        public void setPipe_create_time(String pipe_create_time) {
            this.pipe_create_time = pipe_create_time;
        }

        public String getShim_material() {
            return shim_material;
        }

        public void setShim_material(String shim_material) {
            this.shim_material = shim_material;
        }

        public String getShim_spec() {
            return shim_spec;
        }

        public void setShim_spec(String shim_spec) {
            this.shim_spec = shim_spec;
        }

        public List<String> getFenxi_jiezhi_field() {
            return fenxi_jiezhi_field;
        }

        public void setFenxi_jiezhi_field(List<String> fenxi_jiezhi_field) {
            this.fenxi_jiezhi_field = fenxi_jiezhi_field;
        }

        public List<String> getFenxi_keranqi_field() {
            return fenxi_keranqi_field;
        }

        public void setFenxi_keranqi_field(List<String> fenxi_keranqi_field) {
            this.fenxi_keranqi_field = fenxi_keranqi_field;
        }

        /**
         * Returns the live nested list or null. Inner lists are returned by reference as well.
         */
        public List<ArrayList<AnalysisDataTypeBean>> getDynamic_data() {
            return dynamic_data;
        }

        public void setDynamic_data(List<ArrayList<AnalysisDataTypeBean>> dynamic_data) {
            this.dynamic_data = dynamic_data;
        }

        public List<ArrayList<String>> getFenxi_pic() {
            return fenxi_pic;
        }

        public void setFenxi_pic(List<ArrayList<String>> fenxi_pic) {
            this.fenxi_pic = fenxi_pic;
        }

        /**
         * Returns the live two-level list. Inner lists can be changed in place through it.
         */
        public ArrayList<ArrayList<AnalysisJiezhiBean.DataBean>> getFenxi_jiezhi_arr() {
            return fenxi_jiezhi_arr;
        }

        public void setFenxi_jiezhi_arr(ArrayList<ArrayList<AnalysisJiezhiBean.DataBean>> fenxi_jiezhi_arr) {
            this.fenxi_jiezhi_arr = fenxi_jiezhi_arr;
        }

        public ArrayList<ArrayList<AnalysisJiezhiBean.DataBean>> getFenxi_keranqi_arr() {
            return fenxi_keranqi_arr;
        }

        public void setFenxi_keranqi_arr(ArrayList<ArrayList<AnalysisJiezhiBean.DataBean>> fenxi_keranqi_arr) {
            this.fenxi_keranqi_arr = fenxi_keranqi_arr;
        }

        public ArrayList<AnalysisJiezhiBean.DataBean> getBiaozhun_fenxi_jiezhi_arr() {
            return biaozhun_fenxi_jiezhi_arr;
        }

        public void setBiaozhun_fenxi_jiezhi_arr(ArrayList<AnalysisJiezhiBean.DataBean> biaozhun_fenxi_jiezhi_arr) {
            this.biaozhun_fenxi_jiezhi_arr = biaozhun_fenxi_jiezhi_arr;
        }

        public ArrayList<AnalysisJiezhiBean.DataBean> getBiaozhun_fenxi_keranqi_arr() {
            return biaozhun_fenxi_keranqi_arr;
        }

        public void setBiaozhun_fenxi_keranqi_arr(ArrayList<AnalysisJiezhiBean.DataBean> biaozhun_fenxi_keranqi_arr) {
            this.biaozhun_fenxi_keranqi_arr = biaozhun_fenxi_keranqi_arr;
        }

        /**
         * Returns the live list or null; it is independent of getProtective_equipments.
         */
        public List<ProtectiveEquipmentsBean.DataBean> getProtective_equipments_info() {
            return protective_equipments_info;
        }

        public void setProtective_equipments_info(List<ProtectiveEquipmentsBean.DataBean> protective_equipments_info) {
            this.protective_equipments_info = protective_equipments_info;
        }
    }


}
