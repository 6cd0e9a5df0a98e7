/*
 * Models a server response as a plain data tree: the outer class adds one data field to the status
 * fields it inherits from ResponseDefaultBean, and DataBean holds one CheckBean, one ConfigBean
 * and a list of ReformBean records beneath it. Values are filled either by reflective
 * deserialization or by the setters, and are read back through the matching getters; no method
 * computes, checks or converts anything. String, list and object fields stay null until set, while
 * int and boolean fields start at 0 and false, so readers must treat those defaults as possible
 * values. Lists and nested beans are passed by reference, so a caller that changes a returned list
 * changes what every later reader sees.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean;

import com.google.gson.annotations.SerializedName;
import com.veldelia.safe.common.bean.ResponseDefaultBean;
import com.gartania.asbm.personmanage.bean.ReformPersonListBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.RiskFromListBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements Serializable so the whole response, nested beans included, can be written with Java
 * serialization. If ResponseDefaultBean is not itself Serializable, its inherited fields are
 * skipped on write, and it needs an accessible no-argument constructor for the object to be read
 * back.
 */
public class ResponseHiddenTroubleInfoBean extends ResponseDefaultBean implements Serializable {

    /**
     * The only payload reference. It stays null until a deserializer or setData fills it, so code
     * that calls getData must check for null before walking into the nested beans.
     */
    private DataBean data;

    /**
     * Returns the stored DataBean instance itself, not a copy, so any setter called on the result
     * changes this response as well.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference as given. Passing null empties the payload, and because no copy is
     * made, later changes to the passed DataBean show through this response.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Kept as a String rather than a number, so the id passes through as received with no
         * numeric parsing or overflow. When read with Gson, a JSON number here is stored as its
         * text.
         */
        private String analysis_unit_id;
        private String analysis_unit_name;
        /**
         * A single nested object, not a list. It stays null when the payload has no such entry, so
         * readers of getCheck must test it before using any CheckBean getter.
         */
        private CheckBean check;
        private String analysis_unit_base_str;
        private String create_user_str;
        /**
         * 立即整改，定时整改,限期整改
         */
        private String department_name_str;
        private String path_name;
        private String card_name;
        private String card_time;
        private String tibao_user_str;
        private String tibao_time;
        /**
         * create_time, update_time, card_time and tibao_time are all held as raw text with no
         * parsing. Any format check, comparison or time-zone handling must happen in the code that
         * reads them, and each may be null.
         */
        private String create_time;
        private String update_time;
        /**
         * Holds the four string entries that the payload keys by the digits 1 to 4; see ConfigBean
         * for how those keys are bound.
         */
        private ConfigBean config;
        /**
         * Declared as List, so the deserializer picks the concrete list type. An absent key leaves
         * it null rather than empty, so callers should check for null before iterating.
         */
        private List<ReformBean> reform;
        private String responsible_task_entry;
        private String responsible_task_name;
        private String risk_level;
        private String set_type;

        /**
         * Declaring these two fields after the first group has no effect on reading by key; they
         * behave like every other String field in this class.
         */
        private String risk_point_id;
        private String risk_point_name;

        public String getRisk_point_id() {
            return risk_point_id;
        }

        public void setRisk_point_id(String risk_point_id) {
            this.risk_point_id = risk_point_id;
        }

        public String getRisk_point_name() {
            return risk_point_name;
        }

        public void setRisk_point_name(String risk_point_name) {
            this.risk_point_name = risk_point_name;
        }

        private String control_objects;
        /**
         * Typed as ArrayList rather than List, so callers of setSign must supply an ArrayList, and
         * a deserializer must build that exact type. The same holds for every ArrayList field
         * below.
         */
        private ArrayList<String> sign;

        public String getControl_objects() {
            return control_objects;
        }

        public void setControl_objects(String control_objects) {
            this.control_objects = control_objects;
        }

        /**
         * Returns the stored list itself. Adding to or removing from the result changes this
         * bean's state directly.
         */
        public ArrayList<String> getSign() {
            return sign;
        }

        public void setSign(ArrayList<String> sign) {
            this.sign = sign;
        }

        public String getCreate_user_str() {
            return create_user_str;
        }

        public void setCreate_user_str(String create_user_str) {
            this.create_user_str = create_user_str;
        }

        public String getSet_type() {
            return set_type;
        }

        public void setSet_type(String set_type) {
            this.set_type = set_type;
        }

        public String getResponsible_task_entry() {
            return responsible_task_entry;
        }

        public void setResponsible_task_entry(String responsible_task_entry) {
            this.responsible_task_entry = responsible_task_entry;
        }

        public String getResponsible_task_name() {
            return responsible_task_name;
        }

        public void setResponsible_task_name(String responsible_task_name) {
            this.responsible_task_name = responsible_task_name;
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

        public CheckBean getCheck() {
            return check;
        }

        public void setCheck(CheckBean check) {
            this.check = check;
        }

        public String getAnalysis_unit_base_str() {
            return analysis_unit_base_str;
        }

        public void setAnalysis_unit_base_str(String analysis_unit_base_str) {
            this.analysis_unit_base_str = analysis_unit_base_str;
        }

        public String getDepartment_name_str() {
            return department_name_str;
        }

        public void setDepartment_name_str(String department_name_str) {
            this.department_name_str = department_name_str;
        }

        public String getPath_name() {
            return path_name;
        }

        public void setPath_name(String path_name) {
            this.path_name = path_name;
        }

        public String getCard_name() {
            return card_name;
        }

        public void setCard_name(String card_name) {
            this.card_name = card_name;
        }

        public String getCard_time() {
            return card_time;
        }

        public void setCard_time(String card_time) {
            this.card_time = card_time;
        }

        public String getTibao_user_str() {
            return tibao_user_str;
        }

        public void setTibao_user_str(String tibao_user_str) {
            this.tibao_user_str = tibao_user_str;
        }

        public String getTibao_time() {
            return tibao_time;
        }

        public void setTibao_time(String tibao_time) {
            this.tibao_time = tibao_time;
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

        public String getRisk_level() {
            return risk_level;
        }

        public void setRisk_level(String risk_level) {
            this.risk_level = risk_level;
        }

        public ConfigBean getConfig() {
            return config;
        }

        public void setConfig(ConfigBean config) {
            this.config = config;
        }

        public List<ReformBean> getReform() {
            return reform;
        }

        public void setReform(List<ReformBean> reform) {
            this.reform = reform;
        }

        /**
         * One nested object holding the check entry. Its fields are independent: no method derives
         * one value from another, so code that builds a CheckBean by hand must set every field it
         * later reads.
         */
        public static class CheckBean implements Serializable {

            /**
             * Stored separately from check_id_true below. Nothing in this class keeps the two
             * equal, so code that needs one of them must read that field and not the other.
             */
            private String id;
            private String check_id_true;
            private String check_name;
            private String check_deadline;
            /**
             * Each _position string in this class sits beside a value such as check_deadline here,
             * yet nothing links the pair. Setting one never updates the other.
             */
            private String check_deadline_position;
            private String distribution_id;
            private String distribution_name;
            /**
             * An int rather than a boolean. It reads as 0 both when the payload sends 0 and when
             * the key is missing, so those two cases can't be told apart from this field alone.
             */
            private int is_last_distribution;
            private String distribution_datetime;
            private String distribution_user_name;
            private String distribution_user_department;
            private String location;
            private String item;
            private String check_person_position;
            private String deal_person_type;
            private String deal_type;
            private String deal_type_position;
            private String issue_type;
            private String issue_type_position;
            private String issue_level;
            private String issue_level_position;
            /**
             * Carried alongside issue_level as a second string. Neither is derived from the other
             * here, so both must be set when a bean is filled by hand.
             */
            private String issue_level_str;
            private String reform_name;
            private String reform_id;
            private String reform_deadline;
            /**
             * Held next to reform_deadline as a separate string. A change to one is not reflected
             * in the other.
             */
            private String reform_deadline_true;
            private String reform_deadline_position;
            /**
             * Primitive int, so a missing key leaves it at 0. Any meaning given to 0 must allow
             * for that default.
             */
            private int reform_status;
            private String issue;
            private String result;
            private String content;
            private String check_card_name;
            /**
             * Stored as text, so any numeric use needs parsing by the reader, which must also
             * handle null and text that is not a number.
             */
            private String threat_num;
            private String reform_person_position;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * The four person lists reuse the nested PersonBean type from ReformPersonListBean.
             * Any change to that type changes what these lists hold and how their elements are
             * read.
             */
            private ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> check_person;

            private ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> distribution_person;

            private ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> deal_person;

            private ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> reform_person;
            private ArrayList<String> sign;
            private ArrayList<String> distribution_sign;
            /**
             * Declared as List while the sign lists are ArrayList, so setPic accepts any List
             * implementation.
             */
            private List<String> pic;
            /**
             * Reuses RiskFromListBean.DataBean as its element type. Java serialization of a
             * CheckBean holding this list succeeds only if that element type is Serializable as
             * well.
             */
            private ArrayList<RiskFromListBean.DataBean> source_danger;

            /**
             * Hands out the stored list itself, so changes made through the result are kept in
             * this bean.
             */
            public ArrayList<RiskFromListBean.DataBean> getSource_danger() {
                return source_danger;
            }

            public void setSource_danger(ArrayList<RiskFromListBean.DataBean> source_danger) {
                this.source_danger = source_danger;
            }

            public String getCheck_id_true() {
                return check_id_true;
            }

            public void setCheck_id_true(String check_id_true) {
                this.check_id_true = check_id_true;
            }

            public String getCheck_name() {
                return check_name;
            }

            public void setCheck_name(String check_name) {
                this.check_name = check_name;
            }

            public String getCheck_deadline() {
                return check_deadline;
            }

            public void setCheck_deadline(String check_deadline) {
                this.check_deadline = check_deadline;
            }

            public String getCheck_deadline_position() {
                return check_deadline_position;
            }

            public void setCheck_deadline_position(String check_deadline_position) {
                this.check_deadline_position = check_deadline_position;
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

            /**
             * Returns the raw int with no mapping. Callers must compare it against whatever values
             * the payload uses, keeping in mind that 0 may also mean the key was absent.
             */
            public int getIs_last_distribution() {
                return is_last_distribution;
            }

            public void setIs_last_distribution(int is_last_distribution) {
                this.is_last_distribution = is_last_distribution;
            }

            public String getDistribution_datetime() {
                return distribution_datetime;
            }

            public void setDistribution_datetime(String distribution_datetime) {
                this.distribution_datetime = distribution_datetime;
            }

            public String getDistribution_user_name() {
                return distribution_user_name;
            }

            public void setDistribution_user_name(String distribution_user_name) {
                this.distribution_user_name = distribution_user_name;
            }

            public String getDistribution_user_department() {
                return distribution_user_department;
            }

            public void setDistribution_user_department(String distribution_user_department) {
                this.distribution_user_department = distribution_user_department;
            }

            public String getLocation() {
                return location;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public String getItem() {
                return item;
            }

            public void setItem(String item) {
                this.item = item;
            }

            public String getCheck_person_position() {
                return check_person_position;
            }

            public void setCheck_person_position(String check_person_position) {
                this.check_person_position = check_person_position;
            }

            public String getDeal_person_type() {
                return deal_person_type;
            }

            public void setDeal_person_type(String deal_person_type) {
                this.deal_person_type = deal_person_type;
            }

            public String getDeal_type() {
                return deal_type;
            }

            public void setDeal_type(String deal_type) {
                this.deal_type = deal_type;
            }

            public String getDeal_type_position() {
                return deal_type_position;
            }

            public void setDeal_type_position(String deal_type_position) {
                this.deal_type_position = deal_type_position;
            }

            public String getIssue_type() {
                return issue_type;
            }

            public void setIssue_type(String issue_type) {
                this.issue_type = issue_type;
            }

            public String getIssue_type_position() {
                return issue_type_position;
            }

            public void setIssue_type_position(String issue_type_position) {
                this.issue_type_position = issue_type_position;
            }

            public String getIssue_level() {
                return issue_level;
            }

            public void setIssue_level(String issue_level) {
                this.issue_level = issue_level;
            }

            public String getIssue_level_position() {
                return issue_level_position;
            }

            public void setIssue_level_position(String issue_level_position) {
                this.issue_level_position = issue_level_position;
            }

            public String getIssue_level_str() {
                return issue_level_str;
            }

            public void setIssue_level_str(String issue_level_str) {
                this.issue_level_str = issue_level_str;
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

            public String getReform_deadline() {
                return reform_deadline;
            }

            public void setReform_deadline(String reform_deadline) {
                this.reform_deadline = reform_deadline;
            }

            public String getReform_deadline_true() {
                return reform_deadline_true;
            }

            public void setReform_deadline_true(String reform_deadline_true) {
                this.reform_deadline_true = reform_deadline_true;
            }

            public String getReform_deadline_position() {
                return reform_deadline_position;
            }

            public void setReform_deadline_position(String reform_deadline_position) {
                this.reform_deadline_position = reform_deadline_position;
            }

            /**
             * Returns the stored status code unchanged. An unset bean reports 0.
             */
            public int getReform_status() {
                return reform_status;
            }

            public void setReform_status(int reform_status) {
                this.reform_status = reform_status;
            }

            public String getIssue() {
                return issue;
            }

            public void setIssue(String issue) {
                this.issue = issue;
            }

            public String getResult() {
                return result;
            }

            public void setResult(String result) {
                this.result = result;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCheck_card_name() {
                return check_card_name;
            }

            public void setCheck_card_name(String check_card_name) {
                this.check_card_name = check_card_name;
            }

            public String getThreat_num() {
                return threat_num;
            }

            public void setThreat_num(String threat_num) {
                this.threat_num = threat_num;
            }

            public String getReform_person_position() {
                return reform_person_position;
            }

            public void setReform_person_position(String reform_person_position) {
                this.reform_person_position = reform_person_position;
            }

            public List<String> getPic() {
                return pic;
            }

            public void setPic(List<String> pic) {
                this.pic = pic;
            }

            /**
             * Returns the stored list reference, or null if none was set. The same applies to the
             * three other person-list getters below.
             */
            public ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> getCheck_person() {
                return check_person;
            }

            public void setCheck_person(ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> check_person) {
                this.check_person = check_person;
            }

            public ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> getDistribution_person() {
                return distribution_person;
            }

            public void setDistribution_person(ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> distribution_person) {
                this.distribution_person = distribution_person;
            }

            public ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> getDeal_person() {
                return deal_person;
            }

            public void setDeal_person(ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> deal_person) {
                this.deal_person = deal_person;
            }

            public ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> getReform_person() {
                return reform_person;
            }

            public void setReform_person(ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> reform_person) {
                this.reform_person = reform_person;
            }

            /**
             * This sign list belongs to the check entry and is a separate field from DataBean's
             * own sign list, even though both share the name.
             */
            public ArrayList<String> getSign() {
                return sign;
            }

            public void setSign(ArrayList<String> sign) {
                this.sign = sign;
            }

            public ArrayList<String> getDistribution_sign() {
                return distribution_sign;
            }

            public void setDistribution_sign(ArrayList<String> distribution_sign) {
                this.distribution_sign = distribution_sign;
            }


        }

        public static class ConfigBean implements Serializable {
            /**
             * With Gson the annotation name is used for both reading and writing, so serializing
             * this bean emits the key "1", not the field name value1.
             */
            @SerializedName("1")
            private String value1;
            @SerializedName("2")
            private String value2;
            @SerializedName("3")
            private String value3;
            @SerializedName("4")
            private String value4;

            /**
             * The accessor names carry the key digit, not the field name. The pairing with value1
             * exists only through this body, so anything that matches getters to fields by name
             * won't link them.
             */
            public String get_$1() {
                return value1;
            }

            /**
             * Overwrites value1 with no check, so passing null clears the entry.
             */
            public void set_$1(String value) {
                this.value1 = value;
            }

            public String get_$2() {
                return value2;
            }

            public void set_$2(String value) {
                this.value2 = value;
            }

            public String get_$3() {
                return value3;
            }

            public void set_$3(String value) {
                this.value3 = value;
            }

            public String get_$4() {
                return value4;
            }

            public void set_$4(String value) {
                this.value4 = value;
            }
        }

        /**
         * One record in DataBean's reform list. Like its sibling types it is Serializable, so the
         * list survives Java serialization as long as its element types do.
         */
        public static class ReformBean implements Serializable {

            private String id;
            private String rel_id;
            /**
             * The numeric category and the category_name text are separate fields. Nothing here
             * maps one to the other, and category reads as 0 when the key is missing.
             */
            private int category;
            private String create_time;
            /**
             * Primitive int, so an absent key gives 0. That default is indistinguishable from a
             * sent 0.
             */
            private int type;
            private String threat_id;
            private String analysis_danger;
            private String issue_type_name;
            private String issue_level;
            private String deal_type_name;
            private String create_user;
            /**
             * An int, unlike the string ids elsewhere. With Gson, a value outside the int range or
             * one with a fraction fails the whole read instead of being kept as text.
             */
            private int create_user_id;
            private String category_name;
            private String check_id_true;
            private String check_time;
            private String check_user_name;
            private String check_user_department;
            /**
             * Kept as a string, so amounts pass through unchanged, and any arithmetic needs
             * parsing by the reader.
             */
            private String rectification_fund;
            private String check_deadline;
            private String check_deadline_true;
            private String reform_user_name;
            private String reform_user_department;
            private String reform_deadline_true;
            private String reform_time;
            private String measure;
            private String measure_result;
            private String measure_valid;
            private String threat_level;
            private String zg_monitoring_measure;
            private String ys_monitoring_measure;
            private String nickname;
            /**
             * signature is a single string, while sign below is a list. The two are distinct
             * fields with no link kept between them.
             */
            private String signature;
            private String measure_content;
            private String check_name;
            /**
             * A primitive boolean, so it starts as false on every new or freshly read record. Its
             * accessors follow the JavaBean boolean form and drop the is prefix, while the field
             * keeps it, so field-based serializers such as Gson use the key isExpend, but
             * property-based tools would see expend.
             */
            private boolean isExpend;
            /**
             * Typed as List and may be null. Callers should check before iterating, as with the
             * other lists in this class.
             */
            private List<String> pic;
            private ArrayList<String> sign;
            private ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> check_person;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getRel_id() {
                return rel_id;
            }

            public void setRel_id(String rel_id) {
                this.rel_id = rel_id;
            }

            public int getCategory() {
                return category;
            }

            public void setCategory(int category) {
                this.category = category;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getThreat_id() {
                return threat_id;
            }

            public void setThreat_id(String threat_id) {
                this.threat_id = threat_id;
            }

            public String getAnalysis_danger() {
                return analysis_danger;
            }

            public void setAnalysis_danger(String analysis_danger) {
                this.analysis_danger = analysis_danger;
            }

            public String getIssue_type_name() {
                return issue_type_name;
            }

            public void setIssue_type_name(String issue_type_name) {
                this.issue_type_name = issue_type_name;
            }

            public String getIssue_level() {
                return issue_level;
            }

            public void setIssue_level(String issue_level) {
                this.issue_level = issue_level;
            }

            public String getDeal_type_name() {
                return deal_type_name;
            }

            public void setDeal_type_name(String deal_type_name) {
                this.deal_type_name = deal_type_name;
            }

            public String getCreate_user() {
                return create_user;
            }

            public void setCreate_user(String create_user) {
                this.create_user = create_user;
            }

            public int getCreate_user_id() {
                return create_user_id;
            }

            public void setCreate_user_id(int create_user_id) {
                this.create_user_id = create_user_id;
            }

            public String getCategory_name() {
                return category_name;
            }

            public void setCategory_name(String category_name) {
                this.category_name = category_name;
            }

            public String getCheck_id_true() {
                return check_id_true;
            }

            public void setCheck_id_true(String check_id_true) {
                this.check_id_true = check_id_true;
            }

            public String getCheck_time() {
                return check_time;
            }

            public void setCheck_time(String check_time) {
                this.check_time = check_time;
            }

            public String getCheck_user_name() {
                return check_user_name;
            }

            public void setCheck_user_name(String check_user_name) {
                this.check_user_name = check_user_name;
            }

            public String getCheck_user_department() {
                return check_user_department;
            }

            public void setCheck_user_department(String check_user_department) {
                this.check_user_department = check_user_department;
            }

            public String getRectification_fund() {
                return rectification_fund;
            }

            public void setRectification_fund(String rectification_fund) {
                this.rectification_fund = rectification_fund;
            }

            public String getCheck_deadline() {
                return check_deadline;
            }

            public void setCheck_deadline(String check_deadline) {
                this.check_deadline = check_deadline;
            }

            public String getCheck_deadline_true() {
                return check_deadline_true;
            }

            public void setCheck_deadline_true(String check_deadline_true) {
                this.check_deadline_true = check_deadline_true;
            }

            public String getReform_user_name() {
                return reform_user_name;
            }

            public void setReform_user_name(String reform_user_name) {
                this.reform_user_name = reform_user_name;
            }

            public String getReform_user_department() {
                return reform_user_department;
            }

            public void setReform_user_department(String reform_user_department) {
                this.reform_user_department = reform_user_department;
            }

            public String getReform_deadline_true() {
                return reform_deadline_true;
            }

            public void setReform_deadline_true(String reform_deadline_true) {
                this.reform_deadline_true = reform_deadline_true;
            }

            public String getReform_time() {
                return reform_time;
            }

            public void setReform_time(String reform_time) {
                this.reform_time = reform_time;
            }

            public String getMeasure() {
                return measure;
            }

            public void setMeasure(String measure) {
                this.measure = measure;
            }

            public String getMeasure_result() {
                return measure_result;
            }

            public void setMeasure_result(String measure_result) {
                this.measure_result = measure_result;
            }

            public String getMeasure_valid() {
                return measure_valid;
            }

            public void setMeasure_valid(String measure_valid) {
                this.measure_valid = measure_valid;
            }

            public String getThreat_level() {
                return threat_level;
            }

            public void setThreat_level(String threat_level) {
                this.threat_level = threat_level;
            }

            public String getZg_monitoring_measure() {
                return zg_monitoring_measure;
            }

            public void setZg_monitoring_measure(String zg_monitoring_measure) {
                this.zg_monitoring_measure = zg_monitoring_measure;
            }

            public String getYs_monitoring_measure() {
                return ys_monitoring_measure;
            }

            public void setYs_monitoring_measure(String ys_monitoring_measure) {
                this.ys_monitoring_measure = ys_monitoring_measure;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getSignature() {
                return signature;
            }

            public void setSignature(String signature) {
                this.signature = signature;
            }

            public String getMeasure_content() {
                return measure_content;
            }

            public void setMeasure_content(String measure_content) {
                this.measure_content = measure_content;
            }

            public String getCheck_name() {
                return check_name;
            }

            public void setCheck_name(String check_name) {
                this.check_name = check_name;
            }

            /**
             * Reads the flag directly. A record whose flag was never set returns false.
             */
            public boolean isExpend() {
                return isExpend;
            }

            /**
             * No this. qualifier is needed because the parameter name expend differs from the
             * field name isExpend.
             */
            public void setExpend(boolean expend) {
                isExpend = expend;
            }

            public List<String> getPic() {
                return pic;
            }

            public void setPic(List<String> pic) {
                this.pic = pic;
            }

            /**
             * Returns this record's own sign list by reference. It is separate from the sign lists
             * in DataBean and CheckBean.
             */
            public ArrayList<String> getSign() {
                return sign;
            }

            public void setSign(ArrayList<String> sign) {
                this.sign = sign;
            }

            /**
             * Returns the stored person list itself, or null when none was set. It shares its
             * element type with the person lists in CheckBean, so both follow any change to
             * ReformPersonListBean.
             */
            public ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> getCheck_person() {
                return check_person;
            }

            public void setCheck_person(ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> check_person) {
                this.check_person = check_person;
            }

        }
    }
}
