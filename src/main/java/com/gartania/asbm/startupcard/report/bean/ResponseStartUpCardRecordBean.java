/*
 * Holds a server reply for a start-up card record as a plain object graph that Gson fills by
 * reflection. The outer class adds one DataBean to the fields inherited from ResponseDefaultBean.
 * DataBean carries the card's header values, the per-type detail blocks in type_list, safety
 * measure lists and related records, and the nested static classes give the shapes of those list
 * elements. No member computes anything: every accessor only reads or writes its own field, so
 * values get in only through reflection (JSON binding or Java deserialization) or through setter
 * calls. Under Gson's default naming each field name is also its JSON key, except statusX, which
 * the annotation binds to the key status.
 */
package com.gartania.asbm.startupcard.report.bean;

import com.google.gson.annotations.SerializedName;
import com.veldelia.safe.common.bean.ResponseDefaultBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.ReportPeopleListBean;
import com.gartania.asbm.personmanage.bean.WorkTypeBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 启动卡工作志记录
 */
public class ResponseStartUpCardRecordBean extends ResponseDefaultBean implements Serializable {

    /**
     * Gson binds the data key here and also binds the fields declared in ResponseDefaultBean,
     * because it walks up the class chain. If that superclass ever declares its own field named
     * data, Gson rejects the class with a duplicate-field error. The value stays null when the key
     * is absent or is JSON null. A JSON array or string in that slot makes the whole parse throw,
     * because the declared type expects an object.
     */
    private DataBean data;

    /**
     * Returns the stored DataBean itself, not a copy, so edits made through the returned object
     * change this response for anyone else holding it.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the payload reference. Null is accepted, and later getData calls then return null,
     * so readers must check before going deeper.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Card record body. Scalars are held as strings even when the server sends numbers or
     * booleans: for a String field Gson turns JSON 3 into "3" and true into "true", so tests on
     * them are text comparisons. has_signed and verification_type are the only primitive fields.
     * Getters hand back the stored references, so lists and nested objects obtained from them are
     * live parts of the record.
     */
    public static class DataBean implements Serializable {
        /**
         * None of the classes declares serialVersionUID, so the JVM derives one from each class's
         * shape. Adding, removing or retyping a field changes that value, and bytes written by
         * Java serialization before the change then fail to read back with InvalidClassException.
         */
        private String id;
        private String project_id;
        private String project_name;
        private String company_id;
        private String company_name;
        /**
         * Creation and update times stay as raw text in whatever format the server uses. Nothing
         * here parses them, so sorting or date arithmetic needs an explicit parse that can fail on
         * null, empty or unexpected values.
         */
        private String create_time;
        private String update_time;
        /**
         * type_id and type_name are single strings held apart from the per-type detail in
         * type_list, and no code here keeps the three consistent.
         */
        private String type_id;
        private String type_name;
        /**
         * Per-type detail blocks. Gson builds an ArrayList for this List field. The field is null
         * when the key is missing and an empty list when the reply sends [], so both cases need
         * handling before any indexing.
         */
        private List<TypeListBean> type_list;
        private String second_type;
        private String working_detail;
        private String working_unit;
        private String working_addr;
        private String device_name;
        /**
         * The reporter's name, id and time are independent strings; changing one through its
         * setter leaves the others as they were.
         */
        private String report_person;
        private String report_person_id;
        private String report_time;
        /**
         * Planned start and end, actual start and end, and delay_time are five unrelated strings.
         * Nothing here checks that an end follows its start or recomputes delay_time when the
         * others change.
         */
        private String working_start_plan;
        private String working_end_plan;
        private String working_start;
        private String working_end;
        private String delay_time;
        /**
         * Primitive int, so a missing key or JSON null leaves 0, which cannot be told apart from
         * an explicit 0. Gson accepts a quoted number and turns "1" into 1, but throws on
         * non-numeric text such as "yes", and that aborts the whole reply.
         */
        private int has_signed;
        /**
         * work_risk holds text while work_risk_arr holds parsed entries. The two are read from
         * separate keys, and nothing here derives either one from the other.
         */
        private String work_risk;
        /**
         * Shares its element type, WorkTypeBean.DataBean.ListBean, with work_risk_arr here and
         * with fire_type and risk_factor in TypeListBean. All four lists therefore parse with one
         * field layout, and a change to that class reaches all of them.
         */
        private ArrayList<WorkTypeBean.DataBean.ListBean> appliance;
        private String main_tools;
        /**
         * checkArr and recordArr are camelCase while most fields here are snake_case. Under
         * default naming the Java field name is the JSON key, so renaming either field silently
         * stops it from binding, with no error at parse time.
         */
        private ArrayList<ChooseWorkCheckCardListBean.DataBean> checkArr;
        private ArrayList<WorkRecordListBean.DataBean> recordArr;
        /**
         * The element type comes from the save request bean, so the request and this response
         * describe rel_dgk entries with the same class, and edits to that class affect both
         * directions.
         */
        private List<RequestStartUpSaveBean.RelDgkBean> rel_dgk;
        /**
         * safety_measure and safety_measure_all parse into separate SafetyMeasureBean objects even
         * when the server repeats an item in both lists, because Gson builds a new object for each
         * JSON occurrence. Setting check on an element of one list does not mark its twin in the
         * other.
         */
        private List<SafetyMeasureBean> safety_measure;
        private List<SafetyMeasureBean> safety_measure_all;
        private String checked_status;
        /**
         * Uses the save request's HarmEvaluateSheetBean type. An object in the reply fills it,
         * null or a missing key leaves it null, and a JSON array here makes the parse throw.
         */
        private RequestStartUpSaveBean.HarmEvaluateSheetBean harm_evaluate_sheet;
        private String check_work_name;
        private String check_device_name;
        private ArrayList<WorkTypeBean.DataBean.ListBean> work_risk_arr;
        /**
         * These is_ flags are strings, not booleans: Gson stores JSON true as "true" and 1 as "1".
         * Code that tests them must compare text and match whichever form the server actually
         * sends.
         */
        private String is_third_part;
        private String is_customize_check;
        private String is_customize_examine;
        /**
         * Primitive int like has_signed: a missing key or JSON null reads as 0.
         */
        private int verification_type;
        private String is_last_step;
        /**
         * examine_id and check_id sit next to examine_info and check_info, but each id and each
         * object is bound from its own key, and nothing here links them.
         */
        private String examine_id;
        /**
         * The annotation binds the JSON key status to statusX and takes precedence over any naming
         * policy set on the Gson instance. The Java name can change freely, but the annotation
         * value must stay status or the field stops receiving data.
         */
        @SerializedName("status")
        private String statusX;

        /**
         * Typed with WorkAnalysisTabDetailSaveBean.DataBean and keyed securityAnalysis in
         * camelCase. The value must be a JSON object or null, or the parse fails.
         */
        private WorkAnalysisTabDetailSaveBean.DataBean securityAnalysis;
        /**
         * examine_info and check_info share RequestStartUpSaveBean.ExamineInfo, so a field added
         * to that class shows up in both of them here and in the save request as well.
         */
        private RequestStartUpSaveBean.ExamineInfo examine_info;
        /**
         * Another request-bean type reused for reading; null when the key is absent.
         */
        private RequestStartUpSaveBean.RiskNotificationBean riskNotification;

        private String check_id;
        private RequestStartUpSaveBean.ExamineInfo check_info;

        /**
         * The cancellation reason and status are plain strings with no link to statusX or
         * checked_status.
         */
        private String cancel_reason;
        private String cancel_status;

        /**
         * Coordinates are kept as text, so a JSON number 30.5 arrives as "30.5". Turning them into
         * doubles needs a parse that throws on null, empty or malformed text, so check for those
         * first.
         */
        private String lat;
        private String lng;

        /**
         * Reads the value that arrived under the key status, not under statusX.
         */
        public String getStatusX() {
            return statusX;
        }

        /**
         * With default Gson settings, a non-null value set here is written back out under the key
         * status, and a null value is left out of the output.
         */
        public void setStatusX(String statusX) {
            this.statusX = statusX;
        }

        public WorkAnalysisTabDetailSaveBean.DataBean getSecurityAnalysis() {
            return securityAnalysis;
        }

        public void setSecurityAnalysis(WorkAnalysisTabDetailSaveBean.DataBean securityAnalysis) {
            this.securityAnalysis = securityAnalysis;
        }

        public String getWorking_detail() {
            return working_detail;
        }

        public void setWorking_detail(String working_detail) {
            this.working_detail = working_detail;
        }

        public String getWorking_unit() {
            return working_unit;
        }

        public void setWorking_unit(String working_unit) {
            this.working_unit = working_unit;
        }

        public String getWorking_addr() {
            return working_addr;
        }

        public void setWorking_addr(String working_addr) {
            this.working_addr = working_addr;
        }

        public String getDevice_name() {
            return device_name;
        }

        public void setDevice_name(String device_name) {
            this.device_name = device_name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProject_id() {
            return project_id;
        }

        public void setProject_id(String project_id) {
            this.project_id = project_id;
        }

        public String getProject_name() {
            return project_name;
        }

        public void setProject_name(String project_name) {
            this.project_name = project_name;
        }

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public String getCheck_id() {
            return check_id;
        }

        public void setCheck_id(String check_id) {
            this.check_id = check_id;
        }

        public RequestStartUpSaveBean.ExamineInfo getCheck_info() {
            return check_info;
        }

        public void setCheck_info(RequestStartUpSaveBean.ExamineInfo check_info) {
            this.check_info = check_info;
        }

        public String getCheck_work_name() {
            return check_work_name;
        }

        public void setCheck_work_name(String check_work_name) {
            this.check_work_name = check_work_name;
        }

        public String getCheck_device_name() {
            return check_device_name;
        }

        public void setCheck_device_name(String check_device_name) {
            this.check_device_name = check_device_name;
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

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getType_id() {
            return type_id;
        }

        public void setType_id(String type_id) {
            this.type_id = type_id;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public String getSecond_type() {
            return second_type;
        }

        public void setSecond_type(String second_type) {
            this.second_type = second_type;
        }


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

        public String getWorking_start_plan() {
            return working_start_plan;
        }

        public void setWorking_start_plan(String working_start_plan) {
            this.working_start_plan = working_start_plan;
        }

        public String getWorking_end_plan() {
            return working_end_plan;
        }

        public void setWorking_end_plan(String working_end_plan) {
            this.working_end_plan = working_end_plan;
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

        public RequestStartUpSaveBean.ExamineInfo getExamine_info() {
            return examine_info;
        }

        public void setExamine_info(RequestStartUpSaveBean.ExamineInfo examine_info) {
            this.examine_info = examine_info;
        }

        public RequestStartUpSaveBean.RiskNotificationBean getRiskNotification() {
            return riskNotification;
        }

        public void setRiskNotification(RequestStartUpSaveBean.RiskNotificationBean riskNotification) {
            this.riskNotification = riskNotification;
        }

        public String getCancel_reason() {
            return cancel_reason;
        }

        public void setCancel_reason(String cancel_reason) {
            this.cancel_reason = cancel_reason;
        }

        public String getCancel_status() {
            return cancel_status;
        }

        public void setCancel_status(String cancel_status) {
            this.cancel_status = cancel_status;
        }

        public String getIs_third_part() {
            return is_third_part;
        }

        public void setIs_third_part(String is_third_part) {
            this.is_third_part = is_third_part;
        }

        public String getIs_customize_check() {
            return is_customize_check;
        }

        public void setIs_customize_check(String is_customize_check) {
            this.is_customize_check = is_customize_check;
        }

        public String getIs_customize_examine() {
            return is_customize_examine;
        }

        public void setIs_customize_examine(String is_customize_examine) {
            this.is_customize_examine = is_customize_examine;
        }

        public int getVerification_type() {
            return verification_type;
        }

        public void setVerification_type(int verification_type) {
            this.verification_type = verification_type;
        }

        public String getExamine_id() {
            return examine_id;
        }

        public void setExamine_id(String examine_id) {
            this.examine_id = examine_id;
        }

        public String getIs_last_step() {
            return is_last_step;
        }

        public void setIs_last_step(String is_last_step) {
            this.is_last_step = is_last_step;
        }

        public String getDelay_time() {
            return delay_time;
        }

        public void setDelay_time(String delay_time) {
            this.delay_time = delay_time;
        }

        public int getHas_signed() {
            return has_signed;
        }

        public void setHas_signed(int has_signed) {
            this.has_signed = has_signed;
        }

        public String getWork_risk() {
            return work_risk;
        }

        public void setWork_risk(String work_risk) {
            this.work_risk = work_risk;
        }

        /**
         * Returns the live list. Adding or removing entries through it changes the record
         * directly, and a null return means the key never arrived or was set to null.
         */
        public ArrayList<WorkTypeBean.DataBean.ListBean> getWork_risk_arr() {
            return work_risk_arr;
        }

        public void setWork_risk_arr(ArrayList<WorkTypeBean.DataBean.ListBean> work_risk_arr) {
            this.work_risk_arr = work_risk_arr;
        }

        public String getMain_tools() {
            return main_tools;
        }

        public void setMain_tools(String main_tools) {
            this.main_tools = main_tools;
        }

        public ArrayList<ChooseWorkCheckCardListBean.DataBean> getCheckArr() {
            return checkArr;
        }

        /**
         * Takes an ArrayList specifically, so a list from Arrays.asList or an unmodifiable view
         * must first be copied into a new ArrayList. The List-typed setters in this class accept
         * such lists directly.
         */
        public void setCheckArr(ArrayList<ChooseWorkCheckCardListBean.DataBean> checkArr) {
            this.checkArr = checkArr;
        }

        public ArrayList<WorkRecordListBean.DataBean> getRecordArr() {
            return recordArr;
        }

        public void setRecordArr(ArrayList<WorkRecordListBean.DataBean> recordArr) {
            this.recordArr = recordArr;
        }

        public List<RequestStartUpSaveBean.RelDgkBean> getRel_dgk() {
            return rel_dgk;
        }

        public void setRel_dgk(List<RequestStartUpSaveBean.RelDgkBean> rel_dgk) {
            this.rel_dgk = rel_dgk;
        }

        public List<SafetyMeasureBean> getSafety_measure() {
            return safety_measure;
        }

        /**
         * Accepts any List, but Java serialization of the record then needs that list to be
         * serializable. A subList view of an ArrayList is not, so serializing after storing one
         * throws NotSerializableException.
         */
        public void setSafety_measure(List<SafetyMeasureBean> safety_measure) {
            this.safety_measure = safety_measure;
        }

        public ArrayList<WorkTypeBean.DataBean.ListBean> getAppliance() {
            return appliance;
        }

        public void setAppliance(ArrayList<WorkTypeBean.DataBean.ListBean> appliance) {
            this.appliance = appliance;
        }

        public String getChecked_status() {
            return checked_status;
        }

        public void setChecked_status(String checked_status) {
            this.checked_status = checked_status;
        }

        public RequestStartUpSaveBean.HarmEvaluateSheetBean getHarm_evaluate_sheet() {
            return harm_evaluate_sheet;
        }

        public void setHarm_evaluate_sheet(RequestStartUpSaveBean.HarmEvaluateSheetBean harm_evaluate_sheet) {
            this.harm_evaluate_sheet = harm_evaluate_sheet;
        }

        public List<SafetyMeasureBean> getSafety_measure_all() {
            return safety_measure_all;
        }

        public void setSafety_measure_all(List<SafetyMeasureBean> safety_measure_all) {
            this.safety_measure_all = safety_measure_all;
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

        /**
         * Returns the stored list. If an unmodifiable list was passed to setType_list, later add
         * or remove calls on the returned list throw UnsupportedOperationException.
         */
        public List<TypeListBean> getType_list() {
            return type_list;
        }

        public void setType_list(List<TypeListBean> type_list) {
            this.type_list = type_list;
        }

        public String getReport_person_id() {
            return report_person_id;
        }

        public void setReport_person_id(String report_person_id) {
            this.report_person_id = report_person_id;
        }

        /**
         * Entry of safety_measure and safety_measure_all: server strings for the measure and the
         * people involved, one boolean check, and the sure_person list. check is the only
         * primitive, so it starts false and stays false unless the reply carries a check key.
         */
        public static class SafetyMeasureBean implements Serializable {

            private String detail;
            private String id;
            private String measure_id;
            private String mobile;
            private String name;
            private String person;
            private String person_sign;
            private String result;
            private String type;
            private String user_id;
            /**
             * Gson reads and writes this field directly, not through isCheck or setCheck, so its
             * key is check. Because a primitive is never null, Gson writes false out on
             * serialization even with default settings.
             */
            private boolean check;// 是否选中
            /**
             * The element type comes from ResponseSafetyMeasuresBean. The field is declared as
             * ArrayList, so setSure_person needs an ArrayList instance.
             */
            private ArrayList<ResponseSafetyMeasuresBean.DataBean.SurePersonBean> sure_person;

            /**
             * The is prefix follows the bean convention for boolean getters and has no effect on
             * how the JSON binds.
             */
            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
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

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public ArrayList<ResponseSafetyMeasuresBean.DataBean.SurePersonBean> getSure_person() {
                return sure_person;
            }

            public void setSure_person(ArrayList<ResponseSafetyMeasuresBean.DataBean.SurePersonBean> sure_person) {
                this.sure_person = sure_person;
            }
        }

        /**
         * Detail block for one entry of type_list. Many person fields come as a String name next
         * to an Object of the same stem, and many others are declared Object, so the server may
         * send any JSON shape for them. Typed fields, in contrast, must match their declared shape
         * or the whole reply fails to parse. The flags is_safe, has_special_situation and
         * has_risk_factor are strings stored next to their lists, and nothing here checks that
         * they agree.
         */
        public static class TypeListBean implements Serializable {

            private String hot_work_people_name;
            private String id;
            /**
             * Declared as one ListBean, not a list: the areaArr value must be a JSON object or
             * null, and a JSON array there makes Gson throw for the whole reply.
             */
            private ElectronicFenceBean.DataBean.ListBean areaArr; // 电子围栏

            private ArrayList<WorkTypeBean.DataBean.ListBean> fire_type; //火种属性
            private String is_safe;
            private String has_special_situation;
            private ArrayList<SituationListBean.DataBean.ListBean> special_situation;
            private String has_risk_factor;
            private ArrayList<WorkTypeBean.DataBean.ListBean> risk_factor;
            private String warning_device;
            private String protective_equipments;
            /**
             * protective_equipments_info and four_color_ids_info are parsed entry lists, while
             * protective_equipments and four_color_ids hold text. Each pair comes from separate
             * keys, and neither side is rebuilt from the other.
             */
            private List<ProtectiveEquipmentsBean.DataBean> protective_equipments_info;
            private List<RiskAnalyseFourColorBean.DataBean.ListBean> four_color_ids_info;
            private String department_name; ///< 部门名称
            private String is_third_company; ///< 是否承包商
            private String shim_spec; ///< 垫木档板规格
            private String shim_material; ///< 垫木档板材质
            /**
             * Head count is held as text, so a JSON 12 arrives as "12". Any arithmetic needs
             * Integer.parseInt, with handling for null or non-numeric text.
             */
            private String work_num; ///< 施工人数
            private String production_people_name; ///< 生产负责人
            private String safety_discloser_name; ///< 安全交底人
            /**
             * Object fields accept any JSON shape through Gson's generic adapter: an object
             * becomes a Map, an array an ArrayList, a string a String, a boolean a Boolean, and a
             * number a Double, so 12 reads back as 12.0. Test the runtime type before casting, or
             * a ClassCastException follows when the server sends a different shape.
             */
            private Object safety_discloser; ///< 安全交底人
            private String safety_edu_people_name; ///< 安全教育人
            private Object safety_edu_people; ///< 安全教育人
            private String accept_safety_edu_people_name; ///< 接受安全教育人
            private Object accept_safety_edu_people; ///< 接受安全教育人
            private String accept_discloser_name; ///< 接受安全交底人
            private Object accept_discloser; ///< 接受安全交底人
            /**
             * rescue_person_id and rescue_person_name are single strings, while rescue_person_arr
             * holds a parsed list. All three are bound from separate keys, and nothing here keeps
             * them in step.
             */
            private String rescue_person_id; ///< 救援人
            private String rescue_person_name; ///< 救援人
            private String operation_people_name; ///< 作业责任人
            private String local_manager; ///< 当地区域负责人
            /**
             * Array of strings. A JSON number element becomes its text, so 7 becomes "7", while a
             * nested object element makes the parse throw.
             */
            private ArrayList<String> report_guardian;
            private String report_guardian_name;
            private String fire_supervisor_name; ///< 监火人

            /**
             * Of the twenty numbered backup fields, 1, 4, 5 and 16 are String and all the others
             * are Object. A JSON object or array sent under a String-typed backup key makes the
             * parse throw, while the Object-typed ones take any shape and need a type check when
             * read.
             */
            private String backup_field_1;
            private Object backup_field_2;
            private Object backup_field_3;
            private String backup_field_4;
            private String backup_field_5;
            private Object backup_field_6;
            private Object backup_field_7;
            private Object backup_field_8;
            private Object backup_field_9;
            private Object backup_field_10;
            private Object backup_field_11;
            private Object backup_field_12;
            private Object backup_field_13;
            private Object backup_field_14;
            private Object backup_field_15;
            private Object backup_field_17;
            private Object backup_field_18;
            private Object backup_field_19;
            private Object backup_field_20;
            private String relation_id;
            private String donggongka_id;
            private String relation_company;
            private Object rel_guardian;
            private Object third_rel_guardian;
            private ArrayList<ReportPeopleListBean.DataBean.ListBean> rescue_person_arr;

            /**
             * The field name biaozhun, not the class name BiaozhunyBean, sets the JSON key. The
             * value must be an object or null.
             */
            private BiaozhunyBean biaozhun;

            private Object analysis_data;
            private String applicant;
            private String applicant_is_third;

            /**
             * The pipe_ fields reuse RequestStartUpSaveBean.step3Bean types, so the same classes
             * shape these values when they are saved and when they are read back here.
             */
            private ArrayList<RequestStartUpSaveBean.step3Bean.PipeWorkPlanBean> pipe_work_plan;
            private RequestStartUpSaveBean.step3Bean.LocalUnitBean local_unit;
            private ArrayList<RequestStartUpSaveBean.step3Bean.PipeInfoBean> pipe_info;
            private String pipe_create_time;
            private String pipe_creator;
            /**
             * pipe_pic is one string and pipe_pic_arr is a list. They are bound from separate
             * keys, and nothing here splits one into the other.
             */
            private String pipe_pic;
            private ArrayList<String> pipe_pic_arr;

            private Object inside_guardian;//内部动火监护人
            /**
             * A numeric value in these plate fields becomes a Double, so 1024 prints as 1024.0
             * through toString, while a quoted value stays a String. Display code has to allow for
             * both forms.
             */
            private Object inside_guardian_plate_in;//内部动火监护人挂牌工号
            private Object inside_guardian_plate_out;//内部动火监护人摘牌工号
            private Object third_part_guardian;//外部动火监护人
            private Object third_part_guardian_plate_in;//外部动火监护人挂牌工号
            private Object third_part_guardian_plate_out;//外部动火监护人摘牌工号
            /**
             * jhr_confirmed and dhcsr_confirmed are ints, so a missing key and JSON null both read
             * as 0.
             */
            private int jhr_confirmed;
            private int dhcsr_confirmed;
            private String department_id;
            private String fence_id;//电子围栏
            /**
             * The element type comes from ReleaseSignPersonBean, and the setter needs an ArrayList
             * instance.
             */
            private ArrayList<ReleaseSignPersonBean.DataBean> customize_sign;
            private ArrayList<String> site_photos;//作业现场照片
            /**
             * operator and operator_info take any JSON shape, while operator_name is plain text
             * bound from its own key. A missing name does not mean the Object fields are empty.
             */
            private Object operator;
            private Object operator_info;
            private String operator_name;
            private Object work_manager;//作业负责人
            private String work_manager_name;//作业负责人
            private String work_grade;//动火级别
            private String other_donggong_type;
            private String other_donggong_type_name;

            private String four_color_ids;//四色id
            /**
             * companyPerson and thirdCompany are camelCase keys. Their element classes,
             * CompanyPersonBean and ThirdCompanyBean, are nested further down in this class.
             */
            private List<CompanyPersonBean> companyPerson;
            private List<ThirdCompanyBean> thirdCompany;//第三方单位

            /**
             * Reads a field declared further down. Java lets methods use fields declared later in
             * the class, and Gson binds by field, so where the declaration sits has no effect on
             * parsing.
             */
            public String getFence_central_point() {
                return fence_central_point;
            }

            public void setFence_central_point(String fence_central_point) {
                this.fence_central_point = fence_central_point;
            }

            /**
             * Kept as one string; nothing here parses it into separate coordinates.
             */
            private String fence_central_point;         //电子围栏-坐标范围

            public String getFence_id() {
                return fence_id;
            }

            public void setFence_id(String fence_id) {
                this.fence_id = fence_id;
            }

            public ArrayList<ReleaseSignPersonBean.DataBean> getCustomize_sign() {
                return customize_sign;
            }

            public void setCustomize_sign(ArrayList<ReleaseSignPersonBean.DataBean> customize_sign) {
                this.customize_sign = customize_sign;
            }

            public List<ThirdCompanyBean> getThirdCompany() {
                return thirdCompany;
            }

            public void setThirdCompany(List<ThirdCompanyBean> thirdCompany) {
                this.thirdCompany = thirdCompany;
            }

            public List<CompanyPersonBean> getCompanyPerson() {
                return companyPerson;
            }

            public void setCompanyPerson(List<CompanyPersonBean> companyPerson) {
                this.companyPerson = companyPerson;
            }

            public String getFour_color_ids() {
                return four_color_ids;
            }

            public void setFour_color_ids(String four_color_ids) {
                this.four_color_ids = four_color_ids;
            }

            public String getProtective_equipments() {
                return protective_equipments;
            }

            public void setProtective_equipments(String protective_equipments) {
                this.protective_equipments = protective_equipments;
            }

            public List<ProtectiveEquipmentsBean.DataBean> getProtective_equipments_info() {
                return protective_equipments_info;
            }

            public void setProtective_equipments_info(List<ProtectiveEquipmentsBean.DataBean> protective_equipments_info) {
                this.protective_equipments_info = protective_equipments_info;
            }

            public List<RiskAnalyseFourColorBean.DataBean.ListBean> getFour_color_ids_info() {
                return four_color_ids_info;
            }

            public void setFour_color_ids_info(List<RiskAnalyseFourColorBean.DataBean.ListBean> four_color_ids_info) {
                this.four_color_ids_info = four_color_ids_info;
            }

            public String getDepartment_id() {
                return department_id;
            }

            public void setDepartment_id(String department_id) {
                this.department_id = department_id;
            }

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

            public String getPipe_create_time() {
                return pipe_create_time;
            }

            public void setPipe_create_time(String pipe_create_time) {
                this.pipe_create_time = pipe_create_time;
            }

            public String getPipe_creator() {
                return pipe_creator;
            }

            public void setPipe_creator(String pipe_creator) {
                this.pipe_creator = pipe_creator;
            }

            public ArrayList<String> getPipe_pic_arr() {
                return pipe_pic_arr;
            }

            public void setPipe_pic_arr(ArrayList<String> pipe_pic_arr) {
                this.pipe_pic_arr = pipe_pic_arr;
            }

            public String getPipe_pic() {
                return pipe_pic;
            }

            public void setPipe_pic(String pipe_pic) {
                this.pipe_pic = pipe_pic;
            }

            public ArrayList<RequestStartUpSaveBean.step3Bean.PipeWorkPlanBean> getPipe_work_plan() {
                return pipe_work_plan;
            }

            public void setPipe_work_plan(ArrayList<RequestStartUpSaveBean.step3Bean.PipeWorkPlanBean> pipe_work_plan) {
                this.pipe_work_plan = pipe_work_plan;
            }

            public RequestStartUpSaveBean.step3Bean.LocalUnitBean getLocal_unit() {
                return local_unit;
            }

            public void setLocal_unit(RequestStartUpSaveBean.step3Bean.LocalUnitBean local_unit) {
                this.local_unit = local_unit;
            }

            public ArrayList<RequestStartUpSaveBean.step3Bean.PipeInfoBean> getPipe_info() {
                return pipe_info;
            }

            public void setPipe_info(ArrayList<RequestStartUpSaveBean.step3Bean.PipeInfoBean> pipe_info) {
                this.pipe_info = pipe_info;
            }

            public ArrayList<String> getSite_photos() {
                return site_photos;
            }

            public void setSite_photos(ArrayList<String> site_photos) {
                this.site_photos = site_photos;
            }

            /**
             * Returns whatever Gson built for operator: a Map, List, String, Double, Boolean or
             * null. Cast only after an instanceof test.
             */
            public Object getOperator() {
                return operator;
            }

            public void setOperator(Object operator) {
                this.operator = operator;
            }

            public Object getOperator_info() {
                return operator_info;
            }

            public void setOperator_info(Object operator_info) {
                this.operator_info = operator_info;
            }

            public String getOperator_name() {
                return operator_name;
            }

            public void setOperator_name(String operator_name) {
                this.operator_name = operator_name;
            }

            public Object getWork_manager() {
                return work_manager;
            }

            public void setWork_manager(Object work_manager) {
                this.work_manager = work_manager;
            }

            public String getWork_manager_name() {
                return work_manager_name;
            }

            public void setWork_manager_name(String work_manager_name) {
                this.work_manager_name = work_manager_name;
            }

            public Object getInside_guardian() {
                return inside_guardian;
            }

            public void setInside_guardian(Object inside_guardian) {
                this.inside_guardian = inside_guardian;
            }

            public Object getInside_guardian_plate_in() {
                return inside_guardian_plate_in;
            }

            public void setInside_guardian_plate_in(Object inside_guardian_plate_in) {
                this.inside_guardian_plate_in = inside_guardian_plate_in;
            }

            public Object getInside_guardian_plate_out() {
                return inside_guardian_plate_out;
            }

            public void setInside_guardian_plate_out(Object inside_guardian_plate_out) {
                this.inside_guardian_plate_out = inside_guardian_plate_out;
            }

            public Object getThird_part_guardian() {
                return third_part_guardian;
            }

            public void setThird_part_guardian(Object third_part_guardian) {
                this.third_part_guardian = third_part_guardian;
            }

            public Object getThird_part_guardian_plate_in() {
                return third_part_guardian_plate_in;
            }

            public void setThird_part_guardian_plate_in(Object third_part_guardian_plate_in) {
                this.third_part_guardian_plate_in = third_part_guardian_plate_in;
            }

            public Object getThird_part_guardian_plate_out() {
                return third_part_guardian_plate_out;
            }

            public void setThird_part_guardian_plate_out(Object third_part_guardian_plate_out) {
                this.third_part_guardian_plate_out = third_part_guardian_plate_out;
            }

            public String getWork_grade() {
                return work_grade;
            }

            public void setWork_grade(String work_grade) {
                this.work_grade = work_grade;
            }

            public String getDonggongka_id() {
                return donggongka_id;
            }

            public void setDonggongka_id(String donggongka_id) {
                this.donggongka_id = donggongka_id;
            }

            public String getOther_donggong_type() {
                return other_donggong_type;
            }

            public void setOther_donggong_type(String other_donggong_type) {
                this.other_donggong_type = other_donggong_type;
            }

            public String getOther_donggong_type_name() {
                return other_donggong_type_name;
            }

            public void setOther_donggong_type_name(String other_donggong_type_name) {
                this.other_donggong_type_name = other_donggong_type_name;
            }

            /**
             * Null when the reply omits areaArr or sends null for it.
             */
            public ElectronicFenceBean.DataBean.ListBean getAreaArr() {
                return areaArr;
            }

            public void setAreaArr(ElectronicFenceBean.DataBean.ListBean areaArr) {
                this.areaArr = areaArr;
            }

            public Object getRel_guardian() {
                return rel_guardian;
            }

            public void setRel_guardian(Object rel_guardian) {
                this.rel_guardian = rel_guardian;
            }

            public Object getThird_rel_guardian() {
                return third_rel_guardian;
            }

            public void setThird_rel_guardian(Object third_rel_guardian) {
                this.third_rel_guardian = third_rel_guardian;
            }

            public String getRelation_id() {
                return relation_id;
            }

            public void setRelation_id(String relation_id) {
                this.relation_id = relation_id;
            }

            public String getRelation_company() {
                return relation_company;
            }

            public void setRelation_company(String relation_company) {
                this.relation_company = relation_company;
            }

            public ArrayList<ReportPeopleListBean.DataBean.ListBean> getRescue_person_arr() {
                return rescue_person_arr;
            }

            public void setRescue_person_arr(ArrayList<ReportPeopleListBean.DataBean.ListBean> rescue_person_arr) {
                this.rescue_person_arr = rescue_person_arr;
            }

            public BiaozhunyBean getBiaozhun() {
                return biaozhun;
            }

            public void setBiaozhun(BiaozhunyBean biaozhun) {
                this.biaozhun = biaozhun;
            }

            public String getDepartment_name() {
                return department_name;
            }

            public void setDepartment_name(String department_name) {
                this.department_name = department_name;
            }

            public String getIs_third_company() {
                return is_third_company;
            }

            public void setIs_third_company(String is_third_company) {
                this.is_third_company = is_third_company;
            }

            public String getShim_spec() {
                return shim_spec;
            }

            public void setShim_spec(String shim_spec) {
                this.shim_spec = shim_spec;
            }

            public String getShim_material() {
                return shim_material;
            }

            public void setShim_material(String shim_material) {
                this.shim_material = shim_material;
            }

            public String getWork_num() {
                return work_num;
            }

            public void setWork_num(String work_num) {
                this.work_num = work_num;
            }

            public String getProduction_people_name() {
                return production_people_name;
            }

            public void setProduction_people_name(String production_people_name) {
                this.production_people_name = production_people_name;
            }

            public String getSafety_discloser_name() {
                return safety_discloser_name;
            }

            public void setSafety_discloser_name(String safety_discloser_name) {
                this.safety_discloser_name = safety_discloser_name;
            }

            public Object getSafety_discloser() {
                return safety_discloser;
            }

            public void setSafety_discloser(Object safety_discloser) {
                this.safety_discloser = safety_discloser;
            }

            public String getSafety_edu_people_name() {
                return safety_edu_people_name;
            }

            public void setSafety_edu_people_name(String safety_edu_people_name) {
                this.safety_edu_people_name = safety_edu_people_name;
            }

            public Object getSafety_edu_people() {
                return safety_edu_people;
            }

            public void setSafety_edu_people(Object safety_edu_people) {
                this.safety_edu_people = safety_edu_people;
            }

            public String getAccept_safety_edu_people_name() {
                return accept_safety_edu_people_name;
            }

            public void setAccept_safety_edu_people_name(String accept_safety_edu_people_name) {
                this.accept_safety_edu_people_name = accept_safety_edu_people_name;
            }

            public Object getAccept_safety_edu_people() {
                return accept_safety_edu_people;
            }

            public void setAccept_safety_edu_people(Object accept_safety_edu_people) {
                this.accept_safety_edu_people = accept_safety_edu_people;
            }

            public String getAccept_discloser_name() {
                return accept_discloser_name;
            }

            public void setAccept_discloser_name(String accept_discloser_name) {
                this.accept_discloser_name = accept_discloser_name;
            }

            public Object getAccept_discloser() {
                return accept_discloser;
            }

            public void setAccept_discloser(Object accept_discloser) {
                this.accept_discloser = accept_discloser;
            }

            public String getRescue_person_id() {
                return rescue_person_id;
            }

            public void setRescue_person_id(String rescue_person_id) {
                this.rescue_person_id = rescue_person_id;
            }

            public String getRescue_person_name() {
                return rescue_person_name;
            }

            public void setRescue_person_name(String rescue_person_name) {
                this.rescue_person_name = rescue_person_name;
            }

            public String getOperation_people_name() {
                return operation_people_name;
            }

            public void setOperation_people_name(String operation_people_name) {
                this.operation_people_name = operation_people_name;
            }

            public String getHot_work_people_name() {
                return hot_work_people_name;
            }

            public void setHot_work_people_name(String hot_work_people_name) {
                this.hot_work_people_name = hot_work_people_name;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public ArrayList<WorkTypeBean.DataBean.ListBean> getFire_type() {
                return fire_type;
            }

            public void setFire_type(ArrayList<WorkTypeBean.DataBean.ListBean> fire_type) {
                this.fire_type = fire_type;
            }

            public String getIs_safe() {
                return is_safe;
            }

            public void setIs_safe(String is_safe) {
                this.is_safe = is_safe;
            }

            public String getHas_special_situation() {
                return has_special_situation;
            }

            public void setHas_special_situation(String has_special_situation) {
                this.has_special_situation = has_special_situation;
            }

            public ArrayList<SituationListBean.DataBean.ListBean> getSpecial_situation() {
                return special_situation;
            }

            public void setSpecial_situation(ArrayList<SituationListBean.DataBean.ListBean> special_situation) {
                this.special_situation = special_situation;
            }

            public String getHas_risk_factor() {
                return has_risk_factor;
            }

            public void setHas_risk_factor(String has_risk_factor) {
                this.has_risk_factor = has_risk_factor;
            }

            public ArrayList<WorkTypeBean.DataBean.ListBean> getRisk_factor() {
                return risk_factor;
            }

            public void setRisk_factor(ArrayList<WorkTypeBean.DataBean.ListBean> risk_factor) {
                this.risk_factor = risk_factor;
            }

            public String getWarning_device() {
                return warning_device;
            }

            public void setWarning_device(String warning_device) {
                this.warning_device = warning_device;
            }

            public String getLocal_manager() {
                return local_manager;
            }

            public void setLocal_manager(String local_manager) {
                this.local_manager = local_manager;
            }

            public ArrayList<String> getReport_guardian() {
                return report_guardian;
            }

            public void setReport_guardian(ArrayList<String> report_guardian) {
                this.report_guardian = report_guardian;
            }

            public String getReport_guardian_name() {
                return report_guardian_name;
            }

            public void setReport_guardian_name(String report_guardian_name) {
                this.report_guardian_name = report_guardian_name;
            }

            public String getFire_supervisor_name() {
                return fire_supervisor_name;
            }

            public void setFire_supervisor_name(String fire_supervisor_name) {
                this.fire_supervisor_name = fire_supervisor_name;
            }

            public Object getAnalysis_data() {
                return analysis_data;
            }

            public void setAnalysis_data(Object analysis_data) {
                this.analysis_data = analysis_data;
            }

            public String getApplicant() {
                return applicant;
            }

            public void setApplicant(String applicant) {
                this.applicant = applicant;
            }

            public String getApplicant_is_third() {
                return applicant_is_third;
            }

            public void setApplicant_is_third(String applicant_is_third) {
                this.applicant_is_third = applicant_is_third;
            }

            /**
             * The getter returns backup_field_1 as raw text, since it is one of the String-typed
             * backup fields.
             */
            public String getBackup_field_1() {
                return backup_field_1;
            }

            public void setBackup_field_1(String backup_field_1) {
                this.backup_field_1 = backup_field_1;
            }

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

            public String getBackup_field_5() {
                return backup_field_5;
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

            /**
             * backup_field_16 is declared here, apart from the other backup fields, and is
             * String-typed. Where a field is declared does not change how Gson parses it.
             */
            private String backup_field_16;

            public String getBackup_field_16() {
                return backup_field_16;
            }

            public void setBackup_field_16(String backup_field_16) {
                this.backup_field_16 = backup_field_16;
            }

            /**
             * Shape of the biaozhun object: three fenxi_ strings, a status string and two lists of
             * AnalysisJiezhiBean.DataBean. fenxi_keranqi and fenxi_jiezhi sit next to
             * fenxi_keranqi_arr and fenxi_jiezhi_arr, and each of those pairs is bound from
             * separate keys.
             */
            public static class BiaozhunyBean implements Serializable {

                private String fenxi_yanghanliang;
                private String fenxi_jiezhi;
                private String fenxi_keranqi;
                /**
                 * A plain status key with no annotation, so here the Java name and the JSON key
                 * match, unlike DataBean's statusX.
                 */
                private String status;
                private ArrayList<AnalysisJiezhiBean.DataBean> fenxi_keranqi_arr;
                private ArrayList<AnalysisJiezhiBean.DataBean> fenxi_jiezhi_arr;

                public String getFenxi_yanghanliang() {
                    return fenxi_yanghanliang;
                }

                public void setFenxi_yanghanliang(String fenxi_yanghanliang) {
                    this.fenxi_yanghanliang = fenxi_yanghanliang;
                }

                public String getFenxi_jiezhi() {
                    return fenxi_jiezhi;
                }

                public void setFenxi_jiezhi(String fenxi_jiezhi) {
                    this.fenxi_jiezhi = fenxi_jiezhi;
                }

                public String getFenxi_keranqi() {
                    return fenxi_keranqi;
                }

                public void setFenxi_keranqi(String fenxi_keranqi) {
                    this.fenxi_keranqi = fenxi_keranqi;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public ArrayList<AnalysisJiezhiBean.DataBean> getFenxi_keranqi_arr() {
                    return fenxi_keranqi_arr;
                }

                public void setFenxi_keranqi_arr(ArrayList<AnalysisJiezhiBean.DataBean> fenxi_keranqi_arr) {
                    this.fenxi_keranqi_arr = fenxi_keranqi_arr;
                }

                public ArrayList<AnalysisJiezhiBean.DataBean> getFenxi_jiezhi_arr() {
                    return fenxi_jiezhi_arr;
                }

                public void setFenxi_jiezhi_arr(ArrayList<AnalysisJiezhiBean.DataBean> fenxi_jiezhi_arr) {
                    this.fenxi_jiezhi_arr = fenxi_jiezhi_arr;
                }

            }


            public String getBackup_field_4() {
                return backup_field_4;
            }

            public void setBackup_field_4(String backup_field_4) {
                this.backup_field_4 = backup_field_4;
            }

            public static class backupField8Bean implements Serializable {

                private Object obj;
                private String str;

                public Object getObj() {
                    return obj;
                }

                public void setObj(Object obj) {
                    this.obj = obj;
                }

                public String getStr() {
                    return str;
                }

                public void setStr(String str) {
                    this.str = str;
                }
            }

            /**
             * Element of thirdCompany. It carries company and certificate scalars, three fixed
             * picture slots and five lists: all, certificates, checked, certificate and
             * tszy_groups. Every field of AllBean has a field with the same name and type here, so
             * an AllBean lines up with the scalar part of this class by name.
             */
            public static class ThirdCompanyBean implements Serializable {

                private String company_id;
                private String id;
                private String is_expired;
                private String name;
                private String tszy_id;
                /**
                 * Primitive int, unlike the string status fields elsewhere in this reply. A
                 * missing key gives 0, and a non-numeric string makes the parse throw.
                 */
                private int status;
                private String certificate_no;
                private String certificate_deadline;
                private String certificate_dep;
                private String certificate_date;
                private String third_part_id;
                private String type_id;
                private String contractor_company_id;
                private String certificate_type;
                private String third_part_name;
                /**
                 * Pictures take three fixed slots rather than a list. Gson ignores any reply key
                 * that has no matching field.
                 */
                private String certificate_pic1;
                private String certificate_pic2;
                private String certificate_pic3;

                /**
                 * Null when the key is absent and empty when the reply sends [], like every list
                 * here.
                 */
                private List<AllBean> all;

                //人员的证件类型
                private List<ResponseStartUpThirdCompanyBean.DataBean.CertificateBean> certificates;

                /**
                 * certificate and certificates share one element type but are bound from different
                 * keys into separate lists, and nothing here keeps them in step.
                 */
                private List<CheckedBean> checked;//选中人员
                private List<ResponseStartUpThirdCompanyBean.DataBean.CertificateBean> certificate;//全部证件类型

                /**
                 * Declared as List here but as ArrayList in CheckedBean, so the two setters differ
                 * in which collections they accept.
                 */
                private List<ResponseStartUpThirdCompanyWorkerBean.DataBean.TszyGroupsBean> tszy_groups;//特种作业分类

                public List<CheckedBean> getChecked() {
                    return checked;
                }

                public void setChecked(List<CheckedBean> checked) {
                    this.checked = checked;
                }

                public List<ResponseStartUpThirdCompanyBean.DataBean.CertificateBean> getCertificate() {
                    return certificate;
                }

                public void setCertificate(List<ResponseStartUpThirdCompanyBean.DataBean.CertificateBean> certificate) {
                    this.certificate = certificate;
                }

                public List<ResponseStartUpThirdCompanyWorkerBean.DataBean.TszyGroupsBean> getTszy_groups() {
                    return tszy_groups;
                }

                public void setTszy_groups(List<ResponseStartUpThirdCompanyWorkerBean.DataBean.TszyGroupsBean> tszy_groups) {
                    this.tszy_groups = tszy_groups;
                }

                public String getThird_part_name() {
                    return third_part_name;
                }

                public void setThird_part_name(String third_part_name) {
                    this.third_part_name = third_part_name;
                }

                public String getCertificate_type() {
                    return certificate_type;
                }

                public void setCertificate_type(String certificate_type) {
                    this.certificate_type = certificate_type;
                }

                public String getCertificate_no() {
                    return certificate_no;
                }

                public void setCertificate_no(String certificate_no) {
                    this.certificate_no = certificate_no;
                }

                public String getCertificate_deadline() {
                    return certificate_deadline;
                }

                public void setCertificate_deadline(String certificate_deadline) {
                    this.certificate_deadline = certificate_deadline;
                }

                public String getCertificate_dep() {
                    return certificate_dep;
                }

                public void setCertificate_dep(String certificate_dep) {
                    this.certificate_dep = certificate_dep;
                }

                public String getCertificate_date() {
                    return certificate_date;
                }

                public void setCertificate_date(String certificate_date) {
                    this.certificate_date = certificate_date;
                }

                public List<AllBean> getAll() {
                    return all;
                }

                public void setAll(List<AllBean> all) {
                    this.all = all;
                }


                public List<ResponseStartUpThirdCompanyBean.DataBean.CertificateBean> getCertificates() {
                    return certificates;
                }

                public void setCertificates(List<ResponseStartUpThirdCompanyBean.DataBean.CertificateBean> certificates) {
                    this.certificates = certificates;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public String getType_id() {
                    return type_id;
                }

                public void setType_id(String type_id) {
                    this.type_id = type_id;
                }

                public String getContractor_company_id() {
                    return contractor_company_id;
                }

                public void setContractor_company_id(String contractor_company_id) {
                    this.contractor_company_id = contractor_company_id;
                }

                public String getCompany_id() {
                    return company_id;
                }

                public void setCompany_id(String company_id) {
                    this.company_id = company_id;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getIs_expired() {
                    return is_expired;
                }

                public void setIs_expired(String is_expired) {
                    this.is_expired = is_expired;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getTszy_id() {
                    return tszy_id;
                }

                public void setTszy_id(String tszy_id) {
                    this.tszy_id = tszy_id;
                }

                public String getThird_part_id() {
                    return third_part_id;
                }

                public void setThird_part_id(String third_part_id) {
                    this.third_part_id = third_part_id;
                }

                public String getCertificate_pic1() {
                    return certificate_pic1;
                }

                public void setCertificate_pic1(String certificate_pic1) {
                    this.certificate_pic1 = certificate_pic1;
                }

                public String getCertificate_pic2() {
                    return certificate_pic2;
                }

                public void setCertificate_pic2(String certificate_pic2) {
                    this.certificate_pic2 = certificate_pic2;
                }

                public String getCertificate_pic3() {
                    return certificate_pic3;
                }

                public void setCertificate_pic3(String certificate_pic3) {
                    this.certificate_pic3 = certificate_pic3;
                }

                /**
                 * Entry of the checked list. Besides the certificate scalars, it holds occupation,
                 * certificates and certs, three lists of the same
                 * ResponseStartUpThirdCompanyWorkerBean.DataBean.CertificateBean type under
                 * different keys, plus work_type and pics as plain string lists. Every field of
                 * CompanyPersonBean reappears here with the same name and type.
                 */
                public static class CheckedBean implements Serializable {

                    private String certificate_type;
                    private String certificate_no;
                    private String certificate_deadline;
                    private String certificate_deadline_str;
                    /**
                     * is_permanent sits beside certificate_deadline and certificate_deadline_str,
                     * and none of the three is computed from another here.
                     */
                    private String is_permanent;
                    private String is_expired;
                    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean.CertificateBean> occupation;
                    private List<String> work_type;
                    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean.CertificateBean> certificates;// 入厂证
                    private List<String> pics;
                    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean.TszyGroupsBean> tszy_groups;
                    private String type_id;
                    private String mobile;
                    private String person_id;
                    private String name;
                    private String id;
                    private String third_part_id;
                    private String company_id;
                    /**
                     * Capitalised field name. Under Gson's default naming the key must be
                     * Person_type, so a reply spelling it person_type leaves this null even though
                     * the accessors are named getPerson_type and setPerson_type.
                     */
                    private String Person_type;

                    private String identity_card_number;
                    private String tszy_id;
                    private List<ResponseStartUpThirdCompanyWorkerBean.DataBean.JobTypeLevelListBean> job_type_level_list;//特种作业分类
                    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean.CertificateBean> certs;

                    public String getCertificate_type() {
                        return certificate_type;
                    }

                    public void setCertificate_type(String certificate_type) {
                        this.certificate_type = certificate_type;
                    }

                    public String getCertificate_no() {
                        return certificate_no;
                    }

                    public void setCertificate_no(String certificate_no) {
                        this.certificate_no = certificate_no;
                    }

                    public String getCertificate_deadline() {
                        return certificate_deadline;
                    }

                    public void setCertificate_deadline(String certificate_deadline) {
                        this.certificate_deadline = certificate_deadline;
                    }

                    public String getCertificate_deadline_str() {
                        return certificate_deadline_str;
                    }

                    public void setCertificate_deadline_str(String certificate_deadline_str) {
                        this.certificate_deadline_str = certificate_deadline_str;
                    }

                    public String getIs_permanent() {
                        return is_permanent;
                    }

                    public void setIs_permanent(String is_permanent) {
                        this.is_permanent = is_permanent;
                    }

                    public String getIs_expired() {
                        return is_expired;
                    }

                    public void setIs_expired(String is_expired) {
                        this.is_expired = is_expired;
                    }

                    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean.CertificateBean> getOccupation() {
                        return occupation;
                    }

                    public void setOccupation(ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean.CertificateBean> occupation) {
                        this.occupation = occupation;
                    }

                    public List<String> getWork_type() {
                        return work_type;
                    }

                    public void setWork_type(List<String> work_type) {
                        this.work_type = work_type;
                    }

                    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean.CertificateBean> getCertificates() {
                        return certificates;
                    }

                    public void setCertificates(ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean.CertificateBean> certificates) {
                        this.certificates = certificates;
                    }

                    public List<String> getPics() {
                        return pics;
                    }

                    public void setPics(List<String> pics) {
                        this.pics = pics;
                    }

                    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean.TszyGroupsBean> getTszy_groups() {
                        return tszy_groups;
                    }

                    public void setTszy_groups(ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean.TszyGroupsBean> tszy_groups) {
                        this.tszy_groups = tszy_groups;
                    }

                    public String getType_id() {
                        return type_id;
                    }

                    public void setType_id(String type_id) {
                        this.type_id = type_id;
                    }

                    public String getMobile() {
                        return mobile;
                    }

                    public void setMobile(String mobile) {
                        this.mobile = mobile;
                    }

                    public String getPerson_id() {
                        return person_id;
                    }

                    public void setPerson_id(String person_id) {
                        this.person_id = person_id;
                    }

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

                    public String getThird_part_id() {
                        return third_part_id;
                    }

                    public void setThird_part_id(String third_part_id) {
                        this.third_part_id = third_part_id;
                    }

                    public String getCompany_id() {
                        return company_id;
                    }

                    public void setCompany_id(String company_id) {
                        this.company_id = company_id;
                    }

                    public String getPerson_type() {
                        return Person_type;
                    }

                    /**
                     * The parameter differs from the field only in the case of its first letter,
                     * so the assignment needs no this prefix.
                     */
                    public void setPerson_type(String person_type) {
                        Person_type = person_type;
                    }

                    public String getIdentity_card_number() {
                        return identity_card_number;
                    }

                    public void setIdentity_card_number(String identity_card_number) {
                        this.identity_card_number = identity_card_number;
                    }

                    public String getTszy_id() {
                        return tszy_id;
                    }

                    public void setTszy_id(String tszy_id) {
                        this.tszy_id = tszy_id;
                    }

                    public List<ResponseStartUpThirdCompanyWorkerBean.DataBean.JobTypeLevelListBean> getJob_type_level_list() {
                        return job_type_level_list;
                    }

                    public void setJob_type_level_list(List<ResponseStartUpThirdCompanyWorkerBean.DataBean.JobTypeLevelListBean> job_type_level_list) {
                        this.job_type_level_list = job_type_level_list;
                    }

                    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean.CertificateBean> getCerts() {
                        return certs;
                    }

                    public void setCerts(ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean.CertificateBean> certs) {
                        this.certs = certs;
                    }
                }

                /**
                 * Entry of ThirdCompanyBean's all list: twelve strings, each matching a String
                 * field of the same name in ThirdCompanyBean.
                 */
                public static class AllBean implements Serializable {

                    private String company_id;
                    private String id;
                    private String is_expired;
                    private String name;
                    private String third_part_id;
                    private String certificate_pic1;
                    private String certificate_pic2;
                    private String certificate_pic3;
                    private String certificate_no;
                    private String certificate_type;
                    private String certificate_deadline;
                    private String type_id;

                    public String getCertificate_pic1() {
                        return certificate_pic1;
                    }

                    public void setCertificate_pic1(String certificate_pic1) {
                        this.certificate_pic1 = certificate_pic1;
                    }

                    public String getCertificate_pic2() {
                        return certificate_pic2;
                    }

                    public void setCertificate_pic2(String certificate_pic2) {
                        this.certificate_pic2 = certificate_pic2;
                    }

                    public String getCertificate_pic3() {
                        return certificate_pic3;
                    }

                    public void setCertificate_pic3(String certificate_pic3) {
                        this.certificate_pic3 = certificate_pic3;
                    }

                    public String getCertificate_type() {
                        return certificate_type;
                    }

                    public void setCertificate_type(String certificate_type) {
                        this.certificate_type = certificate_type;
                    }

                    public String getCertificate_no() {
                        return certificate_no;
                    }

                    public void setCertificate_no(String certificate_no) {
                        this.certificate_no = certificate_no;
                    }

                    public String getCertificate_deadline() {
                        return certificate_deadline;
                    }

                    public void setCertificate_deadline(String certificate_deadline) {
                        this.certificate_deadline = certificate_deadline;
                    }

                    public String getType_id() {
                        return type_id;
                    }

                    public void setType_id(String type_id) {
                        this.type_id = type_id;
                    }

                    public String getCompany_id() {
                        return company_id;
                    }

                    public void setCompany_id(String company_id) {
                        this.company_id = company_id;
                    }

                    public String getId() {
                        return id;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public String getIs_expired() {
                        return is_expired;
                    }

                    public void setIs_expired(String is_expired) {
                        this.is_expired = is_expired;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getThird_part_id() {
                        return third_part_id;
                    }

                    public void setThird_part_id(String third_part_id) {
                        this.third_part_id = third_part_id;
                    }
                }
            }

            /**
             * Entry of companyPerson. Each of its fifteen fields has a counterpart of the same
             * name and type in CheckedBean, though no code here copies between the two. pics and
             * job_type_level_list are List fields, and the rest are strings.
             */
            public static class CompanyPersonBean implements Serializable {
                private String person_id;
                private String id;
                private String name;
                private String tszy_id;
                private String type_id;
                private String company_id;
                private String is_expired;
                private String certificate_no;//证书编号
                /**
                 * certificate_deadline and certificate_deadline_str are bound from separate keys,
                 * and neither is formatted from the other.
                 */
                private String certificate_deadline;//证书有效期

                //特种作业（人员）
                private String certificate_type;// 证书类型
                private String certificate_deadline_str;//证书有效期
                private String is_permanent;//证书有效期是否永久
                private List<ResponseStartUpThirdCompanyWorkerBean.DataBean.JobTypeLevelListBean> job_type_level_list;//特种作业工种等级列表
                /**
                 * List of strings: null when the key is absent and empty when the reply sends [].
                 */
                private List<String> pics;
                private String third_part_id;


                public String getPerson_id() {
                    return person_id;
                }

                public void setPerson_id(String person_id) {
                    this.person_id = person_id;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getTszy_id() {
                    return tszy_id;
                }

                public void setTszy_id(String tszy_id) {
                    this.tszy_id = tszy_id;
                }

                public String getType_id() {
                    return type_id;
                }

                public void setType_id(String type_id) {
                    this.type_id = type_id;
                }

                public String getCompany_id() {
                    return company_id;
                }

                public void setCompany_id(String company_id) {
                    this.company_id = company_id;
                }

                public String getIs_expired() {
                    return is_expired;
                }

                public void setIs_expired(String is_expired) {
                    this.is_expired = is_expired;
                }

                public List<ResponseStartUpThirdCompanyWorkerBean.DataBean.JobTypeLevelListBean> getJob_type_level_list() {
                    return job_type_level_list;
                }

                public void setJob_type_level_list(List<ResponseStartUpThirdCompanyWorkerBean.DataBean.JobTypeLevelListBean> job_type_level_list) {
                    this.job_type_level_list = job_type_level_list;
                }

                public String getCertificate_no() {
                    return certificate_no;
                }

                public void setCertificate_no(String certificate_no) {
                    this.certificate_no = certificate_no;
                }

                public String getCertificate_deadline() {
                    return certificate_deadline;
                }

                public void setCertificate_deadline(String certificate_deadline) {
                    this.certificate_deadline = certificate_deadline;
                }

                public String getCertificate_type() {
                    return certificate_type;
                }

                public void setCertificate_type(String certificate_type) {
                    this.certificate_type = certificate_type;
                }

                public String getCertificate_deadline_str() {
                    return certificate_deadline_str;
                }

                public void setCertificate_deadline_str(String certificate_deadline_str) {
                    this.certificate_deadline_str = certificate_deadline_str;
                }

                public String getIs_permanent() {
                    return is_permanent;
                }

                public void setIs_permanent(String is_permanent) {
                    this.is_permanent = is_permanent;
                }

                public List<String> getPics() {
                    return pics;
                }

                public void setPics(List<String> pics) {
                    this.pics = pics;
                }

                public String getThird_part_id() {
                    return third_part_id;
                }

                public void setThird_part_id(String third_part_id) {
                    this.third_part_id = third_part_id;
                }
            }
        }

    }
}
