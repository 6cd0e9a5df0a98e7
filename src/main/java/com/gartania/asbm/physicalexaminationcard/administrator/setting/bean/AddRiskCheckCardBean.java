/*
 * Mutable, Serializable holder for everything gathered while a check card is being built: names,
 * periods, devices, analysis-unit levels, check object lists, roles and people, risk point data,
 * content and hour-card settings. Every field is reached only through a plain getter and setter
 * pair. Nothing is checked, derived or kept in step: the class never makes a single value agree
 * with a related list, for example period_id with time_period, or device_name with device_id. A
 * nested CheckObjsBean describes one check object, with its item ids and item beans.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.bean;

import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean.ResponseEquipmentManagerBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.InitTimeLoopBean;
import com.gartania.asbm.personmanage.bean.SafeRiskListBean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Java serialization of an instance also writes every non-null nested bean and list element, so
 * each of those types must itself be Serializable, or writing fails with NotSerializableException.
 */
public class AddRiskCheckCardBean implements Serializable {

    /**
     * Most scalar values are kept as Strings with no format check, so numeric-looking values such
     * as time_period_count or interval_duration are parsed, if at all, by whoever reads them.
     */
    private String card_name;
    private String responsible_task_entry;
    private String responsible_task_name;
    private String period_name;
    private String time_period_count;
    private String level;
    private String unit_category_id;
    /**
     * Starts at 1 on every new instance and changes only through setCheck_card_type.
     */
    private int check_card_type = 1;
    private String remark;
    /**
     * check_objs is separate from check_area, check_object and check_other, which all hold
     * CheckObjsBean too. Filling one list leaves the others untouched.
     */
    private ArrayList<CheckObjsBean> check_objs;
    /**
     * An int flag that starts at 1 rather than a boolean, so 0 must be set explicitly.
     */
    private int is_select_obj = 1; //是否选择检查对象
    /**
     * The only int among the period fields. It reads 0 when never set, while period_name and
     * time_period_count read null.
     */
    private int period_id;
    private String device_name;
    /**
     * A list of id Strings next to the single device_name String. Their counts or order are never
     * compared.
     */
    private ArrayList<String> device_id;
    private String interval_duration;
    private String analysis_unit_id;
    private String analysis_unit_name;
    /**
     * The three name fields and the three id fields are independent, and setting one leaves the
     * others as they were.
     */
    private String analysis_unit_base1;
    private String analysis_unit_base2;
    private String analysis_unit_base3;
    private String analysis_unit_base_id1;
    private String analysis_unit_base_id2;
    private String analysis_unit_base_id3;
    /**
     * A list kept separately from the single analysis_unit_base_id3 String, with no link between
     * the two.
     */
    private ArrayList<String> analysis_unit_base_id3_ids;
    private ArrayList<SafeRiskListBean.DataBean.ListBean> safeRiskList;
    private ArrayList<CheckObjsBean> check_area;
    private ArrayList<CheckObjsBean> check_object;
    private ArrayList<CheckObjsBean> check_other;
    private String postPerson;
    /**
     * Holds ChooseResponsePersonBean.DataBean objects, while role_id holds plain id Strings.
     */
    private ArrayList<ChooseResponsePersonBean.DataBean> role_user_id;
    private ArrayList<String> role_id;
    private ArrayList<ResponseShowRolesListBean.DataBean> roleList;
    private String role_name;
    private String role_user_name;
    private String risk_point_id; //危险点id
    private String risk_point_name; //危险点name
    private String risk_event_id; //危险事件id
    private ArrayList<String> content;
    private String content_name;
    private ArrayList<ResponsePhysicalExaminationContentLibraryBean.DataBean.ListBean> checkCardList;//关联检查卡表集合
    private ArrayList<InitTimeLoopBean.DataBean> time_period; //周期类型
    private ArrayList<String> day_set; //天数集合
    /**
     * hour_card_set_start and hour_card_set_end are plain Strings. Nothing parses them or checks
     * that start comes before end.
     */
    private String hour_card_set_end;
    private String hour_card_set_id;
    private String hour_card_set_name;
    private String hour_card_set_start;
    /**
     * Same element type as role_user_id but a separate list, so filling one does not fill the
     * other.
     */
    private ArrayList<ChooseResponsePersonBean.DataBean> hour_card_role_user_id;
    private String card_template_id;//体检卡模板id

    /**
     * Every getter returns the field as stored. A field that was never set gives null, or 0 for
     * the int fields other than the two with initial values.
     */
    public String getAnalysis_unit_base1() {
        return analysis_unit_base1;
    }

    public String getAnalysis_unit_base2() {
        return analysis_unit_base2;
    }

    public String getAnalysis_unit_base3() {
        return analysis_unit_base3;
    }

    public String getAnalysis_unit_base_id1() {
        return analysis_unit_base_id1;
    }

    public String getAnalysis_unit_base_id2() {
        return analysis_unit_base_id2;
    }

    public String getAnalysis_unit_base_id3() {
        return analysis_unit_base_id3;
    }

    /**
     * List getters hand out the live ArrayList, not a copy, so adding to or clearing the result
     * changes this bean.
     */
    public ArrayList<String> getAnalysis_unit_base_id3_ids() {
        return analysis_unit_base_id3_ids;
    }

    public String getAnalysis_unit_id() {
        return analysis_unit_id;
    }

    public String getAnalysis_unit_name() {
        return analysis_unit_name;
    }

    public String getCard_name() {
        return card_name;
    }

    public String getCard_template_id() {
        return card_template_id;
    }

    public ArrayList<ResponsePhysicalExaminationContentLibraryBean.DataBean.ListBean> getCheckCardList() {
        return checkCardList;
    }

    public ArrayList<CheckObjsBean> getCheck_area() {
        return check_area;
    }

    /**
     * Gives 1 unless setCheck_card_type was called.
     */
    public int getCheck_card_type() {
        return check_card_type;
    }

    public ArrayList<CheckObjsBean> getCheck_object() {
        return check_object;
    }

    public ArrayList<CheckObjsBean> getCheck_objs() {
        return check_objs;
    }

    public ArrayList<CheckObjsBean> getCheck_other() {
        return check_other;
    }

    public ArrayList<String> getContent() {
        return content;
    }

    public String getContent_name() {
        return content_name;
    }

    public ArrayList<String> getDay_set() {
        return day_set;
    }

    public ArrayList<String> getDevice_id() {
        return device_id;
    }

    public String getDevice_name() {
        return device_name;
    }

    public ArrayList<ChooseResponsePersonBean.DataBean> getHour_card_role_user_id() {
        return hour_card_role_user_id;
    }

    public String getHour_card_set_end() {
        return hour_card_set_end;
    }

    public String getHour_card_set_id() {
        return hour_card_set_id;
    }

    public String getHour_card_set_name() {
        return hour_card_set_name;
    }

    public String getHour_card_set_start() {
        return hour_card_set_start;
    }

    public String getInterval_duration() {
        return interval_duration;
    }

    /**
     * Gives 1 unless setIs_select_obj was called.
     */
    public int getIs_select_obj() {
        return is_select_obj;
    }

    public String getLevel() {
        return level;
    }

    /**
     * Gives 0 when never set. A caller cannot tell that from an explicit 0.
     */
    public int getPeriod_id() {
        return period_id;
    }

    public String getPeriod_name() {
        return period_name;
    }

    public String getPostPerson() {
        return postPerson;
    }

    public String getRemark() {
        return remark;
    }

    public String getResponsible_task_entry() {
        return responsible_task_entry;
    }

    public String getResponsible_task_name() {
        return responsible_task_name;
    }

    public String getRisk_event_id() {
        return risk_event_id;
    }

    public String getRisk_point_id() {
        return risk_point_id;
    }

    public String getRisk_point_name() {
        return risk_point_name;
    }

    public ArrayList<ResponseShowRolesListBean.DataBean> getRoleList() {
        return roleList;
    }

    public ArrayList<String> getRole_id() {
        return role_id;
    }

    public String getRole_name() {
        return role_name;
    }

    public ArrayList<ChooseResponsePersonBean.DataBean> getRole_user_id() {
        return role_user_id;
    }

    public String getRole_user_name() {
        return role_user_name;
    }

    public ArrayList<SafeRiskListBean.DataBean.ListBean> getSafeRiskList() {
        return safeRiskList;
    }

    public ArrayList<InitTimeLoopBean.DataBean> getTime_period() {
        return time_period;
    }

    public String getTime_period_count() {
        return time_period_count;
    }

    public String getUnit_category_id() {
        return unit_category_id;
    }

    /**
     * Every setter stores its argument as given. Passing null clears the field, and lists are kept
     * by reference, so later changes to the passed list show up here.
     */
    public void setAnalysis_unit_base1(String analysis_unit_base1) {
        this.analysis_unit_base1 = analysis_unit_base1;
    }

    public void setAnalysis_unit_base2(String analysis_unit_base2) {
        this.analysis_unit_base2 = analysis_unit_base2;
    }

    public void setAnalysis_unit_base3(String analysis_unit_base3) {
        this.analysis_unit_base3 = analysis_unit_base3;
    }

    public void setAnalysis_unit_base_id1(String analysis_unit_base_id1) {
        this.analysis_unit_base_id1 = analysis_unit_base_id1;
    }

    public void setAnalysis_unit_base_id2(String analysis_unit_base_id2) {
        this.analysis_unit_base_id2 = analysis_unit_base_id2;
    }

    public void setAnalysis_unit_base_id3(String analysis_unit_base_id3) {
        this.analysis_unit_base_id3 = analysis_unit_base_id3;
    }

    public void setAnalysis_unit_base_id3_ids(ArrayList<String> analysis_unit_base_id3_ids) {
        this.analysis_unit_base_id3_ids = analysis_unit_base_id3_ids;
    }

    public void setAnalysis_unit_id(String analysis_unit_id) {
        this.analysis_unit_id = analysis_unit_id;
    }

    public void setAnalysis_unit_name(String analysis_unit_name) {
        this.analysis_unit_name = analysis_unit_name;
    }

    public void setCard_name(String card_name) {
        this.card_name = card_name;
    }

    public void setCard_template_id(String card_template_id) {
        this.card_template_id = card_template_id;
    }

    public void setCheckCardList(ArrayList<ResponsePhysicalExaminationContentLibraryBean.DataBean.ListBean> checkCardList) {
        this.checkCardList = checkCardList;
    }

    public void setCheck_area(ArrayList<CheckObjsBean> check_area) {
        this.check_area = check_area;
    }

    /**
     * Accepts any int, with no range or value check.
     */
    public void setCheck_card_type(int check_card_type) {
        this.check_card_type = check_card_type;
    }

    public void setCheck_object(ArrayList<CheckObjsBean> check_object) {
        this.check_object = check_object;
    }

    public void setCheck_objs(ArrayList<CheckObjsBean> check_objs) {
        this.check_objs = check_objs;
    }

    public void setCheck_other(ArrayList<CheckObjsBean> check_other) {
        this.check_other = check_other;
    }

    public void setContent(ArrayList<String> content) {
        this.content = content;
    }

    public void setContent_name(String content_name) {
        this.content_name = content_name;
    }

    public void setDay_set(ArrayList<String> day_set) {
        this.day_set = day_set;
    }

    public void setDevice_id(ArrayList<String> device_id) {
        this.device_id = device_id;
    }

    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }

    public void setHour_card_role_user_id(ArrayList<ChooseResponsePersonBean.DataBean> hour_card_role_user_id) {
        this.hour_card_role_user_id = hour_card_role_user_id;
    }

    public void setHour_card_set_end(String hour_card_set_end) {
        this.hour_card_set_end = hour_card_set_end;
    }

    public void setHour_card_set_id(String hour_card_set_id) {
        this.hour_card_set_id = hour_card_set_id;
    }

    public void setHour_card_set_name(String hour_card_set_name) {
        this.hour_card_set_name = hour_card_set_name;
    }

    public void setHour_card_set_start(String hour_card_set_start) {
        this.hour_card_set_start = hour_card_set_start;
    }

    public void setInterval_duration(String interval_duration) {
        this.interval_duration = interval_duration;
    }

    /**
     * Accepts any int. Only the starting value 1 is set by this class.
     */
    public void setIs_select_obj(int is_select_obj) {
        this.is_select_obj = is_select_obj;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    /**
     * Changing this does not update time_period or period_name.
     */
    public void setPeriod_id(int period_id) {
        this.period_id = period_id;
    }

    public void setPeriod_name(String period_name) {
        this.period_name = period_name;
    }

    public void setPostPerson(String postPerson) {
        this.postPerson = postPerson;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setResponsible_task_entry(String responsible_task_entry) {
        this.responsible_task_entry = responsible_task_entry;
    }

    public void setResponsible_task_name(String responsible_task_name) {
        this.responsible_task_name = responsible_task_name;
    }

    public void setRisk_event_id(String risk_event_id) {
        this.risk_event_id = risk_event_id;
    }

    public void setRisk_point_id(String risk_point_id) {
        this.risk_point_id = risk_point_id;
    }

    public void setRisk_point_name(String risk_point_name) {
        this.risk_point_name = risk_point_name;
    }

    public void setRoleList(ArrayList<ResponseShowRolesListBean.DataBean> roleList) {
        this.roleList = roleList;
    }

    public void setRole_id(ArrayList<String> role_id) {
        this.role_id = role_id;
    }

    public void setRole_name(String role_name) {
        this.role_name = role_name;
    }

    public void setRole_user_id(ArrayList<ChooseResponsePersonBean.DataBean> role_user_id) {
        this.role_user_id = role_user_id;
    }

    public void setRole_user_name(String role_user_name) {
        this.role_user_name = role_user_name;
    }

    public void setSafeRiskList(ArrayList<SafeRiskListBean.DataBean.ListBean> safeRiskList) {
        this.safeRiskList = safeRiskList;
    }

    public void setTime_period(ArrayList<InitTimeLoopBean.DataBean> time_period) {
        this.time_period = time_period;
    }

    public void setTime_period_count(String time_period_count) {
        this.time_period_count = time_period_count;
    }

    public void setUnit_category_id(String unit_category_id) {
        this.unit_category_id = unit_category_id;
    }

    /**
     * One check object. Static and Serializable, so it can be created and written without an outer
     * AddRiskCheckCardBean.
     */
    public static class CheckObjsBean implements Serializable{

        /**
         * obj_id and obj_type are ints and read 0 unless passed to the constructor or set later.
         */
        private int obj_id;
        private String obj_name;
        private int obj_type;
        /**
         * item_ids and items are separate lists, and their sizes or order are never compared.
         */
        private ArrayList<String> item_ids;
        /**
         * Not taken by the constructor, so it stays null until setObj_info is called.
         */
        private ResponseEquipmentManagerBean.DataBean.ListBean obj_info;
        private ArrayList<CheckNormalBean.DataBean.DataBean_2> items;

        /**
         * The only constructor. Every instance must be given id, name, type and both item lists,
         * and either list may be null.
         */
        public CheckObjsBean(int obj_id, String obj_name, int obj_type, ArrayList<String> item_ids, ArrayList<CheckNormalBean.DataBean.DataBean_2> items) {
            this.obj_id = obj_id;
            this.obj_name = obj_name;
            this.obj_type = obj_type;
            this.item_ids = item_ids;
            this.items = items;
        }

        public ArrayList<String> getItem_ids() {
            return item_ids;
        }

        public ArrayList<CheckNormalBean.DataBean.DataBean_2> getItems() {
            return items;
        }

        public int getObj_id() {
            return obj_id;
        }

        /**
         * Can return null for any object whose obj_info was never set.
         */
        public ResponseEquipmentManagerBean.DataBean.ListBean getObj_info() {
            return obj_info;
        }

        public String getObj_name() {
            return obj_name;
        }

        public int getObj_type() {
            return obj_type;
        }

        /**
         * Replaces the id list without touching items, and the reverse holds for setItems.
         */
        public void setItem_ids(ArrayList<String> item_ids) {
            this.item_ids = item_ids;
        }

        public void setItems(ArrayList<CheckNormalBean.DataBean.DataBean_2> items) {
            this.items = items;
        }

        public void setObj_id(int obj_id) {
            this.obj_id = obj_id;
        }

        /**
         * The only way to fill obj_info after construction.
         */
        public void setObj_info(ResponseEquipmentManagerBean.DataBean.ListBean obj_info) {
            this.obj_info = obj_info;
        }

        public void setObj_name(String obj_name) {
            this.obj_name = obj_name;
        }

        public void setObj_type(int obj_type) {
            this.obj_type = obj_type;
        }
    }


}
