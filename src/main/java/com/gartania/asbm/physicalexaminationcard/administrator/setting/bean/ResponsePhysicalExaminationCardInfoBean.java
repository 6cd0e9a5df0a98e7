/*
 * Models a response whose single DataBean describes one card in full: analysis units, check lists,
 * schedule, roles, risk references and edit state. The check lists reuse
 * AddRiskCheckCardBean.CheckObjsBean, hour_card_role_user_id reuses
 * ChooseResponsePersonBean.DataBean, and time_period reuses InitTimeLoopBean.DataBean, so Java
 * serialization succeeds only if those types are Serializable too. The four check lists are the
 * only fields with setters; everything else is read-only after loading. DataBean also contains
 * itself through edit_info, so one response can carry a second card record inside the first.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.bean;

import com.gartania.asbm.meetingmanager.scheduling.bean.InitTimeLoopBean;
import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResponsePhysicalExaminationCardInfoBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * The three analysis_unit_base names pair by suffix with analysis_unit_base_id1 to 3. Each
         * name and id is a separate String, and nothing here keeps a pair consistent.
         */
        private String analysis_unit_base1;
        private String analysis_unit_base2;
        private String analysis_unit_base3;
        private String analysis_unit_base_id1;
        private String analysis_unit_base_id2;
        private String analysis_unit_base_id3;
        private String analysis_unit_id;
        private String analysis_unit_name;
        private String card_name;
        private String card_template_id;
        /**
         * Declared as ArrayList rather than List, so the setter accepts only an ArrayList and
         * whatever fills the field must produce one.
         */
        private ArrayList<AddRiskCheckCardBean.CheckObjsBean> check_area;
        /**
         * check_card_type and is_select_obj are int codes that read 0 when absent; nothing in this
         * bean interprets them.
         */
        private int check_card_type;
        private ArrayList<AddRiskCheckCardBean.CheckObjsBean> check_object;
        private ArrayList<AddRiskCheckCardBean.CheckObjsBean> check_objs;
        private ArrayList<AddRiskCheckCardBean.CheckObjsBean> check_other;
        /**
         * A list of raw strings, null when absent.
         */
        private ArrayList<String> day_set;
        private String delete_update_time;
        private String device_id;
        private String device_name;
        /**
         * Typed as this same DataBean, so the structure is recursive. Each nested level may hold
         * its own edit_info, and a chain of getEdit_info calls ends at the first null.
         */
        private DataBean edit_info;
        private String effect_date;
        /**
         * Despite the _id suffix, this holds whole ChooseResponsePersonBean.DataBean objects,
         * whereas role_user_id holds plain Strings.
         */
        private ArrayList<ChooseResponsePersonBean.DataBean> hour_card_role_user_id;
        /**
         * The start and end values are kept as Strings; no ordering between them is checked here.
         */
        private String hour_card_set_end;
        private String hour_card_set_id;
        private String hour_card_set_name;
        private String hour_card_set_start;
        /**
         * Stored as a String, so any arithmetic needs a parse first.
         */
        private String interval_duration;
        private int is_select_obj;
        private String level;
        private String patrol_path_name;
        /**
         * period_id is an int here but a String in the card list bean, so a value moved between
         * the two needs converting. A missing value reads as 0.
         */
        private int period_id;
        private String period_name;
        /**
         * camelCase, unlike its neighbours; if data is mapped by field name, the key must match
         * this spelling exactly.
         */
        private String postPerson;
        private String reason;
        private String remark;
        private String responsible_task_entry;
        private String responsible_task_name;
        private String risk_event;
        /**
         * risk_event, risk_event_id and risk_event_uuid are three independent Strings, and nothing
         * ties them together.
         */
        private String risk_event_id;
        private String risk_event_uuid;
        private String risk_point_id;
        private String risk_point_name;
        private String role_id;
        private String role_name;
        /**
         * The only collection in DataBean declared as List rather than ArrayList.
         */
        private List<String> role_user_id;
        private String role_user_name;
        /**
         * stop_status and type are ints that read 0 when absent.
         */
        private int stop_status;
        /**
         * Each element is an InitTimeLoopBean.DataBean from the meeting scheduling package.
         * time_period_count is a separate String and is not derived from this list's size.
         */
        private ArrayList<InitTimeLoopBean.DataBean> time_period;
        private String time_period_count;
        private int type;
        private String unit_category_id;
        private String update_date;
        private String update_type;
        private String update_user_name;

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

        public ArrayList<AddRiskCheckCardBean.CheckObjsBean> getCheck_area() {
            return check_area;
        }

        /**
         * Each check-list setter replaces the whole list reference and does not merge with the
         * previous list.
         */
        public void setCheck_area(ArrayList<AddRiskCheckCardBean.CheckObjsBean> check_area) {
            this.check_area = check_area;
        }

        public int getCheck_card_type() {
            return check_card_type;
        }

        public ArrayList<AddRiskCheckCardBean.CheckObjsBean> getCheck_object() {
            return check_object;
        }

        public void setCheck_object(ArrayList<AddRiskCheckCardBean.CheckObjsBean> check_object) {
            this.check_object = check_object;
        }

        public ArrayList<AddRiskCheckCardBean.CheckObjsBean> getCheck_objs() {
            return check_objs;
        }

        public void setCheck_objs(ArrayList<AddRiskCheckCardBean.CheckObjsBean> check_objs) {
            this.check_objs = check_objs;
        }

        public ArrayList<AddRiskCheckCardBean.CheckObjsBean> getCheck_other() {
            return check_other;
        }

        public void setCheck_other(ArrayList<AddRiskCheckCardBean.CheckObjsBean> check_other) {
            this.check_other = check_other;
        }

        public ArrayList<String> getDay_set() {
            return day_set;
        }

        public String getDelete_update_time() {
            return delete_update_time;
        }

        public String getDevice_id() {
            return device_id;
        }

        public String getDevice_name() {
            return device_name;
        }

        /**
         * Returns the nested record, or null when none was supplied.
         */
        public DataBean getEdit_info() {
            return edit_info;
        }

        public String getEffect_date() {
            return effect_date;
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

        public int getIs_select_obj() {
            return is_select_obj;
        }

        public String getLevel() {
            return level;
        }

        public String getPatrol_path_name() {
            return patrol_path_name;
        }

        public int getPeriod_id() {
            return period_id;
        }

        public String getPeriod_name() {
            return period_name;
        }

        public String getPostPerson() {
            return postPerson;
        }

        public String getReason() {
            return reason;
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

        public String getRisk_event() {
            return risk_event;
        }

        public String getRisk_event_id() {
            return risk_event_id;
        }

        public String getRisk_event_uuid() {
            return risk_event_uuid;
        }

        public String getRisk_point_id() {
            return risk_point_id;
        }

        public String getRisk_point_name() {
            return risk_point_name;
        }

        public String getRole_id() {
            return role_id;
        }

        public String getRole_name() {
            return role_name;
        }

        public List<String> getRole_user_id() {
            return role_user_id;
        }

        public String getRole_user_name() {
            return role_user_name;
        }

        public int getStop_status() {
            return stop_status;
        }

        public ArrayList<InitTimeLoopBean.DataBean> getTime_period() {
            return time_period;
        }

        public String getTime_period_count() {
            return time_period_count;
        }

        public int getType() {
            return type;
        }

        public String getUnit_category_id() {
            return unit_category_id;
        }

        public String getUpdate_date() {
            return update_date;
        }

        public String getUpdate_type() {
            return update_type;
        }

        public String getUpdate_user_name() {
            return update_user_name;
        }

        /**
         * One check item of the card: the item, its content and standard, and the result options
         * it offers.
         */
        public static class ContentArrBean implements Serializable {
            /**
             * All three values are Strings with getters only, and each is null when absent.
             */
            private String item;
            private String content;
            private String normal;

            public String getItem() {
                return item;
            }

            public String getContent() {
                return content;
            }

            public String getNormal() {
                return normal;
            }
        }
    }
}
