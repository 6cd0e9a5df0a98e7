/*
 * Holds one response payload as plain mutable data: the outer model adds a single DataBean to
 * whatever ResponseDefaultBean already carries. DataBean nests lists of CheckBean, and each
 * CheckBean nests MeasureArrBean (which nests VariableArrBean) and ParametersBean; DataBean also
 * holds a list of DevicePointInfoBean. No class here computes anything. Each method either returns
 * a field or overwrites it, so values and list references pass unchanged between the code that
 * fills the tree and the code that reads it. Some flag fields start with fixed values such as 1,
 * true or "0". Other reference fields start null and other int fields start 0. Every class
 * declares Serializable, so a filled tree can go through Java serialization as long as every
 * object it reaches is serializable too.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;
import com.gartania.asbm.personmanage.bean.ReformPersonListBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.RiskFromListBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Wraps one DataBean under data; all other response fields are inherited from ResponseDefaultBean.
 * No serialVersionUID is declared, so the runtime derives one from the class shape. Adding,
 * removing or retyping a field changes that value, and instances serialized before the change can
 * then no longer be read back by Java serialization.
 */
public class PhysicaCotentlListModel extends ResponseDefaultBean implements Serializable{

    /**
     * Null until setData runs, because the model never creates a DataBean itself. Readers must
     * check it before drilling into nested lists.
     */
    private DataBean data;

    /**
     * Returns the stored instance itself, not a copy, so edits made through the returned object
     * are seen by every other holder of this model.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the reference outright with no validation; passing null clears the payload.
     */
    public void setData(DataBean data) {
        this.data = data;
    }



    /**
     * One record of mostly text fields. Ids, times, dates and names are all String here, and no
     * method parses, trims or checks them, so format and emptiness rules belong to whoever fills
     * and reads the bean. List-valued parts hold nested types: CheckBean items in check and
     * content_arr, DevicePointInfoBean entries in device_point_info, and plain strings elsewhere.
     */
    public static class DataBean implements Serializable{

        private String analysis_unit_base_str;
        /**
         * An int, so it reads 0 when never set, while type_str reads null in the same case. The
         * two are stored independently and nothing here keeps them in step, so code that reads
         * both must allow them to disagree.
         */
        private int type;
        private String type_str;
        /**
         * Level stays text even though type and stop_status are int, so compare it with equals
         * rather than ==.
         */
        private String level;
        private String content;
        private String card_date;
        private String analysis_unit_str;
        private String device_name;
        private String analysis_unit_id;
        private String analysis_unit_name;
        private String period_name;
        private String control_objects;
        private String card_name;
        /**
         * The capitalized name is read through getExpanded and written through setExpanded. It
         * starts false here, unlike the same-named CheckBean field, which starts true, so a new
         * record reads collapsed while a new item inside it reads expanded.
         */
        private boolean Expanded;
        /**
         * Starts null rather than empty. A record with no device point data has no list at all, so
         * iterate only after a null check.
         */
        private List<DevicePointInfoBean> device_point_info;
        /**
         * Its getter hands back this exact list, so adding or removing items through the returned
         * reference changes this record with no setter call.
         */
        private ArrayList<CheckBean> check;
        private String id;
        private String nickname;
        private String create_time;
        private String update_time;
        private String nfc_id;
        private String set_type;
        private String period_id;
        private String card_time;
        private String update_time_str;
        private String content_name;
        private String tibao_user;
        private String tibao_user_id;
        /**
         * Holds the same element type as check, but the two are separate fields with separate
         * setters, and nothing here copies one into the other or keeps them the same length.
         */
        private ArrayList<CheckBean> content_arr;
        /**
         * Declared as ArrayList, while CheckBean declares its own pic as List. A list from
         * CheckBean.getPic must therefore be wrapped in a new ArrayList before setPic here accepts
         * it; the other direction compiles as is.
         */
        private ArrayList<String> pic;
        private ArrayList<String> sign;
        private String tibao_time;
        private String reason;
        /**
         * Typed as List rather than ArrayList, so setDay_set accepts any List implementation,
         * including fixed-size or unmodifiable ones from the caller.
         */
        private List<String> day_set;
        private String responsible_entry_id;
        private String risk_point_name;
        private String role_name;
        /**
         * An int that reads 0 when unset, while the stop_start_time and stop_end_time fields
         * beside it are text. Nothing here relates the status to those two times.
         */
        private int stop_status;
        private String tibao_time_str;
        private String risk_point_id;
        private String role_user_name;
        /**
         * A list of ids, while role_id below is a single string. Both can be set independently,
         * and nothing here checks that one belongs with the other.
         */
        private ArrayList<String> role_user_id;
        private String role_id;
        private String device_id;
        private String responsible_task_name;
        private String operation_time;
        private String responsible_task_entry;
        private String stop_end_time;
        private String responsible_type_id;
        private String stop_start_time;

        public String getAnalysis_unit_base_str() {
            return analysis_unit_base_str;
        }

        public void setAnalysis_unit_base_str(String analysis_unit_base_str) {
            this.analysis_unit_base_str = analysis_unit_base_str;
        }

        /**
         * Returns 0 for a record whose type was never set, since int fields cannot be null.
         */
        public int getType() {
            return type;
        }

        /**
         * Stores the value as given. No range is enforced, so negative or unexpected codes are
         * kept unchanged.
         */
        public void setType(int type) {
            this.type = type;
        }

        public String getType_str() {
            return type_str;
        }

        public void setType_str(String type_str) {
            this.type_str = type_str;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCard_date() {
            return card_date;
        }

        public void setCard_date(String card_date) {
            this.card_date = card_date;
        }

        public String getAnalysis_unit_str() {
            return analysis_unit_str;
        }

        public void setAnalysis_unit_str(String analysis_unit_str) {
            this.analysis_unit_str = analysis_unit_str;
        }

        public String getDevice_name() {
            return device_name;
        }

        public void setDevice_name(String device_name) {
            this.device_name = device_name;
        }

        public String getAnalysis_unit_id() {
            return analysis_unit_id;
        }

        public void setAnalysis_unit_id(String analysis_unit_id) {
            this.analysis_unit_id = analysis_unit_id;
        }

        public String getAnalysis_unit_name() {
            return analysis_unit_name;
        }

        public void setAnalysis_unit_name(String analysis_unit_name) {
            this.analysis_unit_name = analysis_unit_name;
        }

        public String getPeriod_name() {
            return period_name;
        }

        public void setPeriod_name(String period_name) {
            this.period_name = period_name;
        }

        public String getControl_objects() {
            return control_objects;
        }

        public void setControl_objects(String control_objects) {
            this.control_objects = control_objects;
        }

        public String getCard_name() {
            return card_name;
        }

        public void setCard_name(String card_name) {
            this.card_name = card_name;
        }

        /**
         * Uses the get prefix although it returns boolean. Callers must use getExpanded(), because
         * no isExpanded() exists on this class.
         */
        public boolean getExpanded() {
            return Expanded;
        }

        /**
         * The parameter differs from the field only in letter case, and Java treats those as
         * distinct names, so the unqualified assignment writes the field without needing this.
         */
        public void setExpanded(boolean expanded) {
            Expanded = expanded;
        }

        /**
         * Returns the stored list or null. Because it is the same object, sorting or filtering it
         * in place reorders this record's items as well.
         */
        public ArrayList<CheckBean> getCheck() {
            return check;
        }

        /**
         * Keeps the caller's reference rather than copying it, so later changes the caller makes
         * to that list also appear here.
         */
        public void setCheck(ArrayList<CheckBean> check) {
            this.check = check;
        }

        /**
         * Returns null when no device point list was supplied, which is different from an empty
         * list.
         */
        public List<DevicePointInfoBean> getDevice_point_info() {
            return device_point_info;
        }

        /**
         * Stores the given list reference unchanged; null is accepted and simply clears the field.
         */
        public void setDevice_point_info(List<DevicePointInfoBean> device_point_info) {
            this.device_point_info = device_point_info;
        }
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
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

        public String getNfc_id() {
            return nfc_id;
        }

        public void setNfc_id(String nfc_id) {
            this.nfc_id = nfc_id;
        }

        public String getSet_type() {
            return set_type;
        }

        public void setSet_type(String set_type) {
            this.set_type = set_type;
        }

        public String getPeriod_id() {
            return period_id;
        }

        public void setPeriod_id(String period_id) {
            this.period_id = period_id;
        }

        public String getCard_time() {
            return card_time;
        }

        public void setCard_time(String card_time) {
            this.card_time = card_time;
        }

        public String getUpdate_time_str() {
            return update_time_str;
        }

        public void setUpdate_time_str(String update_time_str) {
            this.update_time_str = update_time_str;
        }

        public String getContent_name() {
            return content_name;
        }

        public void setContent_name(String content_name) {
            this.content_name = content_name;
        }

        public String getTibao_user() {
            return tibao_user;
        }

        public void setTibao_user(String tibao_user) {
            this.tibao_user = tibao_user;
        }

        public String getTibao_user_id() {
            return tibao_user_id;
        }

        public void setTibao_user_id(String tibao_user_id) {
            this.tibao_user_id = tibao_user_id;
        }

        /**
         * Returns the content_arr list itself, which can be a different object from the one
         * getCheck returns even though both hold CheckBean.
         */
        public ArrayList<CheckBean> getContent_arr() {
            return content_arr;
        }

        /**
         * Only this setter writes content_arr; setting check does not affect it.
         */
        public void setContent_arr(ArrayList<CheckBean> content_arr) {
            this.content_arr = content_arr;
        }

        public ArrayList<String> getPic() {
            return pic;
        }

        public void setPic(ArrayList<String> pic) {
            this.pic = pic;
        }

        public ArrayList<String> getSign() {
            return sign;
        }

        public void setSign(ArrayList<String> sign) {
            this.sign = sign;
        }

        public String getTibao_time() {
            return tibao_time;
        }

        public void setTibao_time(String tibao_time) {
            this.tibao_time = tibao_time;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        /**
         * May return null or an empty list, and nothing here distinguishes the two cases.
         */
        public List<String> getDay_set() {
            return day_set;
        }

        public void setDay_set(List<String> day_set) {
            this.day_set = day_set;
        }

        public String getResponsible_entry_id() {
            return responsible_entry_id;
        }

        public void setResponsible_entry_id(String responsible_entry_id) {
            this.responsible_entry_id = responsible_entry_id;
        }

        public String getRisk_point_name() {
            return risk_point_name;
        }

        public void setRisk_point_name(String risk_point_name) {
            this.risk_point_name = risk_point_name;
        }

        public String getRole_name() {
            return role_name;
        }

        public void setRole_name(String role_name) {
            this.role_name = role_name;
        }

        /**
         * Reads 0 until set, so an unset record and a record explicitly set to 0 look the same
         * here.
         */
        public int getStop_status() {
            return stop_status;
        }

        /**
         * Accepts any int; no allowed set of values is checked.
         */
        public void setStop_status(int stop_status) {
            this.stop_status = stop_status;
        }

        public String getTibao_time_str() {
            return tibao_time_str;
        }

        public void setTibao_time_str(String tibao_time_str) {
            this.tibao_time_str = tibao_time_str;
        }

        public String getRisk_point_id() {
            return risk_point_id;
        }

        public void setRisk_point_id(String risk_point_id) {
            this.risk_point_id = risk_point_id;
        }

        public String getRole_user_name() {
            return role_user_name;
        }

        public void setRole_user_name(String role_user_name) {
            this.role_user_name = role_user_name;
        }

        /**
         * Hands back the stored list itself, so a caller adding an id changes this record
         * directly.
         */
        public ArrayList<String> getRole_user_id() {
            return role_user_id;
        }

        /**
         * Stores the list as given. Duplicate ids are kept, since ArrayList does not reject them.
         */
        public void setRole_user_id(ArrayList<String> role_user_id) {
            this.role_user_id = role_user_id;
        }

        public String getRole_id() {
            return role_id;
        }

        public void setRole_id(String role_id) {
            this.role_id = role_id;
        }

        public String getDevice_id() {
            return device_id;
        }

        public void setDevice_id(String device_id) {
            this.device_id = device_id;
        }

        public String getResponsible_task_name() {
            return responsible_task_name;
        }

        public void setResponsible_task_name(String responsible_task_name) {
            this.responsible_task_name = responsible_task_name;
        }

        public String getOperation_time() {
            return operation_time;
        }

        public void setOperation_time(String operation_time) {
            this.operation_time = operation_time;
        }

        public String getResponsible_task_entry() {
            return responsible_task_entry;
        }

        public void setResponsible_task_entry(String responsible_task_entry) {
            this.responsible_task_entry = responsible_task_entry;
        }

        public String getStop_end_time() {
            return stop_end_time;
        }

        public void setStop_end_time(String stop_end_time) {
            this.stop_end_time = stop_end_time;
        }

        public String getResponsible_type_id() {
            return responsible_type_id;
        }

        public void setResponsible_type_id(String responsible_type_id) {
            this.responsible_type_id = responsible_type_id;
        }

        public String getStop_start_time() {
            return stop_start_time;
        }

        public void setStop_start_time(String stop_start_time) {
            this.stop_start_time = stop_start_time;
        }

        /**
         * One item inside DataBean.check or content_arr. For example, a new CheckBean reads
         * getIs_normal() 1, getResult() 1, getIs_not_need() 0, getExpanded() true,
         * getParameter_display() "0" and getIs_view_content() "0". It reads
         * getStop_rectification_value(), getHas_danger_button() and getIssue_level() as 0 only
         * because int fields default to 0.
         */
        public static class CheckBean implements Serializable{
            /**
             * Kept apart from the single deduction_points string below. Each has its own setter
             * and neither is derived from the other.
             */
            private ArrayList<String> deduction_points_list;
            /**
             * An int here, unlike the String id of DataBean and MeasureArrBean, so ids cannot be
             * compared across those types without conversion.
             */
            private int id;
            private String risk_event;
            private String item;
            private String content;
            private String measure;
            private ArrayList<MeasureArrBean> measure_arr;
            private String location;
            private String usestatus;
            /**
             * Flags in this class come in two kinds. The int ones, such as is_normal, result,
             * is_not_need and has_danger_button, compare as numbers. The String ones, such as
             * is_leakage and is_sealed_point, are objects and must be compared by content with
             * equals.
             */
            private int is_normal = 1;
            /**
             * Starts at 1 like is_normal, not at the int default 0, so an item that no setter
             * touches reports 1.
             */
            private int result = 1;
            private String index_name;
            private String index_id;
            private String distribution_id;
            private String distribution_name;
            private String reform_name;
            private String reform_id;
            private String deduction_points;
            /**
             * A String initialized to "0", so getParameter_display returns "0" rather than null on
             * a new item.
             */
            private String parameter_display = "0";
            /**
             * Explicitly set to 0, which matches the int default, so an unset value and an
             * explicit 0 read the same.
             */
            private int is_not_need = 0;
            private int stop_rectification_value;
            private String device_point_name;
            private String point_id;
            private String point_name;
            private String point_type;
            private String obj_id;
            private String obj_type;
            private String is_select_stop_device;
            /**
             * No initializer, so it reads 0 until a setter runs.
             */
            private int has_danger_button;
            private String value_status;
            private int issue_level;
            /**
             * Starts true, unlike DataBean's Expanded, which starts false.
             */
            private boolean Expanded = true;
            /**
             * The field is named isSelected, and its accessors are isSelected and setSelected,
             * which follow the JavaBean form for a boolean property called selected. It starts
             * false.
             */
            private boolean isSelected;
            /**
             * Element types come from other beans. Serializing a CheckBean with this list,
             * source_danger or deal_person filled also needs those element classes to be
             * serializable, or writing fails with NotSerializableException.
             */
            private ArrayList<ReformPersonListBean.DataBean.ListBean> selectedFormList;
            private ArrayList<RiskFromListBean.DataBean> source_danger;
            private String deal_person_type;
            private ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> deal_person;
            private ArrayList<String> scene_pic;
            private String scene_desc;
            private String value;
            private String reform_deadline;
            private String alert_level;
            private String issue;
            /**
             * The is_ flag strings here start at "0" rather than null, so reading them with equals
             * on a new item does not hit a null.
             */
            private String is_leakage_check = "0";
            private String issue_level_str;
            private String can_edit;
            private String is_leakage = "0";
            private String is_abnormal_phenomenon = "0";
            private String is_sealed_point = "0";
            private String is_optimize = "0";
            private String parameter_value;
            /**
             * Starts null. An item without parameters has no list at all, so check for null before
             * iterating.
             */
            private ArrayList<ParametersBean> parameters;
            private String alert_type_id;
            private String unit;
            private String check_type;
            private String alert_type_name;
            private String card_date;
            private String is_view_content = "0";
            /**
             * Declared as List, unlike DataBean's ArrayList pic, so any List implementation can be
             * stored.
             */
            private List<String> pic;

            public String getIssue() {
                return issue;
            }

            public void setIssue(String issue) {
                this.issue = issue;
            }

            /**
             * Returns 0 when no id was set, which cannot be told apart from a real id of 0.
             */
            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getRisk_event() {
                return risk_event;
            }

            public void setRisk_event(String risk_event) {
                this.risk_event = risk_event;
            }

            public String getItem() {
                return item;
            }

            public void setItem(String item) {
                this.item = item;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getMeasure() {
                return measure;
            }

            public void setMeasure(String measure) {
                this.measure = measure;
            }

            public ArrayList<MeasureArrBean> getMeasure_arr() {
                return measure_arr;
            }

            public void setMeasure_arr(ArrayList<MeasureArrBean> measure_arr) {
                this.measure_arr = measure_arr;
            }

            public String getLocation() {
                return location;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public String getUsestatus() {
                return usestatus;
            }

            public void setUsestatus(String usestatus) {
                this.usestatus = usestatus;
            }

            /**
             * Returns 1 unless setIs_normal stored something else, because of the field's
             * initializer.
             */
            public int getIs_normal() {
                return is_normal;
            }

            public void setIs_normal(int is_normal) {
                this.is_normal = is_normal;
            }

            /**
             * Returns 1 for an item whose result was never written.
             */
            public int getResult() {
                return result;
            }

            public void setResult(int result) {
                this.result = result;
            }

            public String getIndex_name() {
                return index_name;
            }

            public void setIndex_name(String index_name) {
                this.index_name = index_name;
            }

            public String getIndex_id() {
                return index_id;
            }

            public void setIndex_id(String index_id) {
                this.index_id = index_id;
            }

            public String getDistribution_id() {
                return distribution_id;
            }

            public void setDistribution_id(String distribution_id) {
                this.distribution_id = distribution_id;
            }

            public String getDistribution_name() {
                return distribution_name;
            }

            public void setDistribution_name(String distribution_name) {
                this.distribution_name = distribution_name;
            }

            public String getReform_name() {
                return reform_name;
            }

            public void setReform_name(String reform_name) {
                this.reform_name = reform_name;
            }

            public String getReform_id() {
                return reform_id;
            }

            public void setReform_id(String reform_id) {
                this.reform_id = reform_id;
            }

            public String getDeduction_points() {
                return deduction_points;
            }

            public void setDeduction_points(String deduction_points) {
                this.deduction_points = deduction_points;
            }

            /**
             * Returns the list itself, so callers adding deductions modify this item without
             * calling the setter.
             */
            public ArrayList<String> getDeduction_points_list() {
                return deduction_points_list;
            }

            public void setDeduction_points_list(ArrayList<String> deduction_points_list) {
                this.deduction_points_list = deduction_points_list;
            }

            public String getParameter_display() {
                return parameter_display;
            }

            public void setParameter_display(String parameter_display) {
                this.parameter_display = parameter_display;
            }

            /**
             * Reads 0 on a new item; any int stored later is returned unchanged.
             */
            public int getIs_not_need() {
                return is_not_need;
            }

            public void setIs_not_need(int is_not_need) {
                this.is_not_need = is_not_need;
            }

            public int getStop_rectification_value() {
                return stop_rectification_value;
            }

            public void setStop_rectification_value(int stop_rectification_value) {
                this.stop_rectification_value = stop_rectification_value;
            }

            public String getDevice_point_name() {
                return device_point_name;
            }

            public void setDevice_point_name(String device_point_name) {
                this.device_point_name = device_point_name;
            }

            public String getPoint_id() {
                return point_id;
            }

            public void setPoint_id(String point_id) {
                this.point_id = point_id;
            }

            public String getPoint_name() {
                return point_name;
            }

            public void setPoint_name(String point_name) {
                this.point_name = point_name;
            }

            public String getPoint_type() {
                return point_type;
            }

            public void setPoint_type(String point_type) {
                this.point_type = point_type;
            }

            public String getObj_id() {
                return obj_id;
            }

            public void setObj_id(String obj_id) {
                this.obj_id = obj_id;
            }

            public String getObj_type() {
                return obj_type;
            }

            public void setObj_type(String obj_type) {
                this.obj_type = obj_type;
            }

            public String getIs_select_stop_device() {
                return is_select_stop_device;
            }

            public void setIs_select_stop_device(String is_select_stop_device) {
                this.is_select_stop_device = is_select_stop_device;
            }

            public int getHas_danger_button() {
                return has_danger_button;
            }

            public void setHas_danger_button(int has_danger_button) {
                this.has_danger_button = has_danger_button;
            }

            public String getValue_status() {
                return value_status;
            }

            public void setValue_status(String value_status) {
                this.value_status = value_status;
            }

            public int getIssue_level() {
                return issue_level;
            }

            public void setIssue_level(int issue_level) {
                this.issue_level = issue_level;
            }

            /**
             * Uses the get prefix although it returns boolean; no isExpanded() exists here either.
             */
            public boolean getExpanded() {
                return Expanded;
            }

            /**
             * As in DataBean, the field and parameter differ only in letter case, so the bare
             * assignment reaches the field.
             */
            public void setExpanded(boolean expanded) {
                Expanded = expanded;
            }

            /**
             * Returns the selection state stored on this item alone; nothing here links it to the
             * selection of other items.
             */
            public boolean isSelected() {
                return isSelected;
            }

            /**
             * The parameter name selected differs from the field name isSelected, so the
             * assignment needs no this.
             */
            public void setSelected(boolean selected) {
                isSelected = selected;
            }

            /**
             * Returns null until setSelectedFormList runs, and it returns the stored list itself
             * after that.
             */
            public ArrayList<ReformPersonListBean.DataBean.ListBean> getSelectedFormList() {
                return selectedFormList;
            }

            public void setSelectedFormList(ArrayList<ReformPersonListBean.DataBean.ListBean> selectedFormList) {
                this.selectedFormList = selectedFormList;
            }

            /**
             * Returns the stored reference, so changes to the returned list appear in this item.
             */
            public ArrayList<RiskFromListBean.DataBean> getSource_danger() {
                return source_danger;
            }

            public void setSource_danger(ArrayList<RiskFromListBean.DataBean> source_danger) {
                this.source_danger = source_danger;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getReform_deadline() {
                return reform_deadline;
            }

            public void setReform_deadline(String reform_deadline) {
                this.reform_deadline = reform_deadline;
            }

            public String getAlert_level() {
                return alert_level;
            }

            public void setAlert_level(String alert_level) {
                this.alert_level = alert_level;
            }

            /**
             * Returns "0" on a new item, because of the field's initializer, until a setter
             * replaces it.
             */
            public String getIs_leakage_check() {
                return is_leakage_check;
            }

            public void setIs_leakage_check(String is_leakage_check) {
                this.is_leakage_check = is_leakage_check;
            }

            public String getIssue_level_str() {
                return issue_level_str;
            }

            public void setIssue_level_str(String issue_level_str) {
                this.issue_level_str = issue_level_str;
            }

            public String getCan_edit() {
                return can_edit;
            }

            public void setCan_edit(String can_edit) {
                this.can_edit = can_edit;
            }

            /**
             * Reads "0" until set; passing null to the setter makes it read null instead.
             */
            public String getIs_leakage() {
                return is_leakage;
            }

            public void setIs_leakage(String is_leakage) {
                this.is_leakage = is_leakage;
            }

            public String getIs_abnormal_phenomenon() {
                return is_abnormal_phenomenon;
            }

            public void setIs_abnormal_phenomenon(String is_abnormal_phenomenon) {
                this.is_abnormal_phenomenon = is_abnormal_phenomenon;
            }

            public String getIs_sealed_point() {
                return is_sealed_point;
            }

            public void setIs_sealed_point(String is_sealed_point) {
                this.is_sealed_point = is_sealed_point;
            }

            public String getIs_optimize() {
                return is_optimize;
            }

            public void setIs_optimize(String is_optimize) {
                this.is_optimize = is_optimize;
            }

            public String getParameter_value() {
                return parameter_value;
            }

            public void setParameter_value(String parameter_value) {
                this.parameter_value = parameter_value;
            }

            /**
             * Returns null when no parameters were supplied; each element is a ParametersBean
             * holding its own limits.
             */
            public ArrayList<ParametersBean> getParameters() {
                return parameters;
            }

            public void setParameters(ArrayList<ParametersBean> parameters) {
                this.parameters = parameters;
            }

            public String getAlert_type_id() {
                return alert_type_id;
            }

            public void setAlert_type_id(String alert_type_id) {
                this.alert_type_id = alert_type_id;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getCheck_type() {
                return check_type;
            }

            public void setCheck_type(String check_type) {
                this.check_type = check_type;
            }

            public String getAlert_type_name() {
                return alert_type_name;
            }

            public void setAlert_type_name(String alert_type_name) {
                this.alert_type_name = alert_type_name;
            }

            public String getCard_date() {
                return card_date;
            }

            public void setCard_date(String card_date) {
                this.card_date = card_date;
            }

            /**
             * Returns "0" unless setIs_view_content stored another string.
             */
            public String getIs_view_content() {
                return is_view_content;
            }

            public void setIs_view_content(String is_view_content) {
                this.is_view_content = is_view_content;
            }

            /**
             * Returns a List, so code that needs an ArrayList, such as DataBean.setPic, must copy
             * it first.
             */
            public List<String> getPic() {
                return pic;
            }

            public void setPic(List<String> pic) {
                this.pic = pic;
            }
            public String getDeal_person_type() {
                return deal_person_type;
            }

            public void setDeal_person_type(String deal_person_type) {
                this.deal_person_type = deal_person_type;
            }

            /**
             * Returns null until set; the elements are person entries defined in
             * ReformPersonListBean.
             */
            public ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> getDeal_person() {
                return deal_person;
            }

            public void setDeal_person(ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> deal_person) {
                this.deal_person = deal_person;
            }

            /**
             * Returns the stored list itself, separate from the pic list of this same item.
             */
            public ArrayList<String> getScene_pic() {
                return scene_pic;
            }

            public void setScene_pic(ArrayList<String> scene_pic) {
                this.scene_pic = scene_pic;
            }

            public String getScene_desc() {
                return scene_desc;
            }

            public void setScene_desc(String scene_desc) {
                this.scene_desc = scene_desc;
            }

            /**
             * One entry of CheckBean.measure_arr. Its bounds are text, and five flag strings start
             * at "0", so a new entry reads "0" for is_checked, is_optimize, is_leakage,
             * is_abnormal_phenomenon and is_data_normal, and null for every other field.
             */
            public static class MeasureArrBean implements Serializable {

                private String id;
                private String event_id;
                private String event;
                /**
                 * Starts as "0". It is read through isIs_checked, because this class has no
                 * getIs_checked.
                 */
                private String is_checked="0";
                /**
                 * The bounds and their include markers are four separate text fields. No parsing,
                 * ordering check or numeric comparison happens here, so nothing ensures
                 * lower_limit is below upper_limit or that either is a number.
                 */
                private String upper_limit_include;
                private String lower_limit;
                private String lower_limit_include;
                private String measure;
                private String item_id;
                private String is_optimize="0";
                private String create_time;
                private String upper_limit;
                private String is_leakage="0";
                private String is_abnormal_phenomenon="0";
                private String is_data_normal="0";
                /**
                 * Null until setVariable_arr runs. An entry without variables has no list, not an
                 * empty one.
                 */
                private ArrayList<VariableArrBean> variable_arr;
                public String getIs_optimize() {
                    return is_optimize;
                }

                public void setIs_optimize(String is_optimize) {
                    this.is_optimize = is_optimize;
                }
                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getEvent_id() {
                    return event_id;
                }

                public void setEvent_id(String event_id) {
                    this.event_id = event_id;
                }

                public String getEvent() {
                    return event;
                }

                public void setEvent(String event) {
                    this.event = event;
                }

                /**
                 * Returns the String flag even though the name uses the is prefix. It is the only
                 * reader of is_checked in this class.
                 */
                public String isIs_checked() {
                    return is_checked;
                }

                public void setIs_checked(String is_checked) {
                    this.is_checked = is_checked;
                }

                /**
                 * Returns the stored list itself, so appending a VariableArrBean through it
                 * changes this entry.
                 */
                public ArrayList<VariableArrBean> getVariable_arr() {
                    return variable_arr;
                }

                public void setVariable_arr(ArrayList<VariableArrBean> variable_arr) {
                    this.variable_arr = variable_arr;
                }

                public String getUpper_limit_include() {
                    return upper_limit_include;
                }

                public void setUpper_limit_include(String upper_limit_include) {
                    this.upper_limit_include = upper_limit_include;
                }

                /**
                 * Returns the bound exactly as stored; an empty string and null are both possible
                 * and are not told apart here.
                 */
                public String getLower_limit() {
                    return lower_limit;
                }

                public void setLower_limit(String lower_limit) {
                    this.lower_limit = lower_limit;
                }

                public String getLower_limit_include() {
                    return lower_limit_include;
                }

                public void setLower_limit_include(String lower_limit_include) {
                    this.lower_limit_include = lower_limit_include;
                }

                public String getMeasure() {
                    return measure;
                }

                public void setMeasure(String measure) {
                    this.measure = measure;
                }

                public String getItem_id() {
                    return item_id;
                }

                public void setItem_id(String item_id) {
                    this.item_id = item_id;
                }

                public String getCreate_time() {
                    return create_time;
                }

                public void setCreate_time(String create_time) {
                    this.create_time = create_time;
                }

                /**
                 * Returns the upper bound as text. Any numeric comparison requires the caller to
                 * parse it.
                 */
                public String getUpper_limit() {
                    return upper_limit;
                }

                public void setUpper_limit(String upper_limit) {
                    this.upper_limit = upper_limit;
                }
                public String getIs_leakage() {
                    return is_leakage;
                }

                public void setIs_leakage(String is_leakage) {
                    this.is_leakage = is_leakage;
                }

                public String getIs_abnormal_phenomenon() {
                    return is_abnormal_phenomenon;
                }

                public void setIs_abnormal_phenomenon(String is_abnormal_phenomenon) {
                    this.is_abnormal_phenomenon = is_abnormal_phenomenon;
                }

                /**
                 * Reads "0" on a new entry because of the initializer.
                 */
                public String getIs_data_normal() {
                    return is_data_normal;
                }

                public void setIs_data_normal(String is_data_normal) {
                    this.is_data_normal = is_data_normal;
                }

                /**
                 * One variable attached to a measure entry. Its five text fields have no defaults,
                 * so each getter reads null until its setter runs.
                 */
                public static class VariableArrBean implements Serializable {

                    private String id;
                    private String variable;
                    private String name;
                    private String remark;
                    private String value;

                    public String getId() {
                        return id;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public String getVariable() {
                        return variable;
                    }

                    public void setVariable(String variable) {
                        this.variable = variable;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getRemark() {
                        return remark;
                    }

                    public void setRemark(String remark) {
                        this.remark = remark;
                    }

                    /**
                     * Returns the value text unchanged; no type or format is enforced.
                     */
                    public String getValue() {
                        return value;
                    }

                    public void setValue(String value) {
                        this.value = value;
                    }
                }
            }

            /**
             * Limits for a check item, held in CheckBean.parameters. It shares the bound fields of
             * MeasureArrBean but has no flag defaults and no nested list, so every field reads
             * null until set.
             */
            public static class ParametersBean implements Serializable{

                private String id;
                private String index_id;
                private String alert_type_id;
                /**
                 * The bounds and include markers stay as text, with no parsing or check that the
                 * lower value is below the upper.
                 */
                private String lower_limit;
                private String lower_limit_include;
                private String upper_limit;
                private String upper_limit_include;
                private String measure;
                private String alert_type_name;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getIndex_id() {
                    return index_id;
                }

                public void setIndex_id(String index_id) {
                    this.index_id = index_id;
                }

                public String getAlert_type_id() {
                    return alert_type_id;
                }

                public void setAlert_type_id(String alert_type_id) {
                    this.alert_type_id = alert_type_id;
                }

                /**
                 * Returns the stored bound unchanged, or null if setLower_limit never ran.
                 */
                public String getLower_limit() {
                    return lower_limit;
                }

                public void setLower_limit(String lower_limit) {
                    this.lower_limit = lower_limit;
                }

                public String getLower_limit_include() {
                    return lower_limit_include;
                }

                public void setLower_limit_include(String lower_limit_include) {
                    this.lower_limit_include = lower_limit_include;
                }

                public String getUpper_limit() {
                    return upper_limit;
                }

                public void setUpper_limit(String upper_limit) {
                    this.upper_limit = upper_limit;
                }

                public String getUpper_limit_include() {
                    return upper_limit_include;
                }

                public void setUpper_limit_include(String upper_limit_include) {
                    this.upper_limit_include = upper_limit_include;
                }

                public String getMeasure() {
                    return measure;
                }

                public void setMeasure(String measure) {
                    this.measure = measure;
                }

                public String getAlert_type_name() {
                    return alert_type_name;
                }

                public void setAlert_type_name(String alert_type_name) {
                    this.alert_type_name = alert_type_name;
                }
            }
        }

        /**
         * One entry of DataBean.device_point_info. It has three text fields with no defaults, so
         * each reads null until set.
         */
        public static class DevicePointInfoBean  implements Serializable {

            /**
             * Kept as a single string. Nothing here splits it into bounds or compares run_data
             * against it.
             */
            private String param_range;
            private String run_status;
            private String run_data;

            public String getParam_range() {
                return param_range;
            }

            public void setParam_range(String param_range) {
                this.param_range = param_range;
            }

            public String getRun_status() {
                return run_status;
            }

            public void setRun_status(String run_status) {
                this.run_status = run_status;
            }

            /**
             * Returns the run data text exactly as stored, without any conversion.
             */
            public String getRun_data() {
                return run_data;
            }

            public void setRun_data(String run_data) {
                this.run_data = run_data;
            }
        }
    }
}
