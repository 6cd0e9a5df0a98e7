/*
 * Holds, as plain mutable data, a response whose payload is one record of task, risk unit,
 * department and audit fields plus a list of objects, each carrying a list of check items. Data
 * moves only through setters and getters: a caller or a mapping library fills the tree from
 * SpecialTaskUnReportBean.data through DataBean.objects to ObjectsBean.check, and readers walk it
 * back the same way. No method computes, validates or copies anything, and every getter hands back
 * the stored reference, so a list read from one getter is shared with the bean. Every class in the
 * tree implements Serializable, so the whole tree can go through Java serialization as long as the
 * element types it borrows from other beans are serializable too. A few check-item fields start
 * with non-zero defaults that apply only to freshly constructed instances.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;
import com.gartania.asbm.personmanage.bean.ReformPersonListBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.RiskFromListBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Adds a single data payload to whatever ResponseDefaultBean carries and leaves the inherited part
 * untouched. If ResponseDefaultBean is not itself Serializable, Java serialization skips its
 * fields and calls its no-arg constructor on read, so inherited values come back as that
 * constructor leaves them.
 */
public class SpecialTaskUnReportBean extends ResponseDefaultBean implements Serializable {

    /**
     * Starts as null and stays null until setData is called; no default DataBean is created, so
     * readers must check it before walking into objects or checks.
     */
    private DataBean data;

    /**
     * Returns the same DataBean instance that was stored, so changes made through the result show
     * up in this response.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole payload by reference. Passing null clears it, and the previous DataBean
     * is dropped, not merged with the new one.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One record of the payload: flat descriptive fields, then objects for the nested object and
     * check tree, plus its own pic and sign lists. Each field has exactly one getter and one
     * setter, so the accessor names define the bean properties seen by reflection-based tools.
     */
    public static class DataBean implements Serializable {

        /**
         * Every identifier, date and status at this level is a String. Comparing them with numbers
         * or ordering them as dates therefore needs parsing by the caller, and the setters store
         * whatever text they receive without change.
         */
        private String id;
        private String tibao_date;
        /**
         * task_name and task_id are set by separate setters, so nothing keeps the name consistent
         * with the id; the same holds for each id and name pair below, such as risk_unit_id and
         * risk_unit_name.
         */
        private String task_name;
        private String task_id;
        private String task_type_name;
        private String deadline;
        private String risk_event;
        private String risk_unit_id;
        private String risk_unit_name;
        private String risk_unit_category1;
        private String risk_unit_category2;
        private String risk_unit_category3;
        private String responsible_type_id;
        private String responsible_task_entry;
        private String responsible_entry_id;
        private String responsible_task_name;
        private String check_type;
        private String people;
        /**
         * Unlike the result_status of CheckBean, which is an int, this one is a String. Moving a
         * status between the record and its checks needs a conversion such as Integer.parseInt,
         * which throws NumberFormatException for text that is not a number, including null.
         */
        private String result_status;
        private String plan_status;
        private String dept_name;
        /**
         * dept_name and dept_id are independent fields; clearing one through its setter leaves the
         * other as it was.
         */
        private String dept_id;
        private String company_id;
        private String updated_at;
        private String update_by;
        private String create_by;
        private String created_at;
        private String deleted;
        /**
         * Primitive int, so it reads as 0 when never set rather than null, and a 0 cannot tell an
         * absent count from a real zero. Nothing in this class keeps it equal to the number of
         * entries in objects or their checks.
         */
        private int item_num;
        /**
         * Declared as the List interface, so any List implementation can be set. Java
         * serialization of the record succeeds only if that implementation and every ObjectsBean
         * in it are serializable, which holds for an ArrayList of ObjectsBean.
         */
        private List<ObjectsBean> objects;
        private String obj_name;
        private String obj_id;
        private String name;
        /**
         * pic and sign are declared as ArrayList, not List, so their setters accept only ArrayList
         * instances; any other List has to be copied into a new ArrayList before it can be stored.
         */
        private ArrayList<String> pic;
        private ArrayList<String> sign;


        /**
         * Getters at this level only return their field; none trims, validates or supplies a
         * default, so a String that was never set comes back as null.
         */
        public String getCheck_type() {
            return check_type;
        }

        public String getCompany_id() {
            return company_id;
        }

        public String getCreate_by() {
            return create_by;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getDeadline() {
            return deadline;
        }

        public String getDeleted() {
            return deleted;
        }

        public String getDept_id() {
            return dept_id;
        }

        public String getDept_name() {
            return dept_name;
        }

        public String getId() {
            return id;
        }

        public int getItem_num() {
            return item_num;
        }

        public String getName() {
            return name;
        }

        public String getObj_id() {
            return obj_id;
        }

        public String getObj_name() {
            return obj_name;
        }

        /**
         * Returns the live list, not a copy: adding or removing ObjectsBean entries through the
         * result changes this record. It is null until setObjects runs.
         */
        public List<ObjectsBean> getObjects() {
            return objects;
        }

        public String getPeople() {
            return people;
        }

        /**
         * Hands out the stored list itself, as getSign does, so a caller that needs a private copy
         * to edit must make one first.
         */
        public ArrayList<String> getPic() {
            return pic;
        }

        public String getPlan_status() {
            return plan_status;
        }

        public String getResponsible_entry_id() {
            return responsible_entry_id;
        }

        public String getResponsible_task_entry() {
            return responsible_task_entry;
        }

        public String getResponsible_task_name() {
            return responsible_task_name;
        }

        public String getResponsible_type_id() {
            return responsible_type_id;
        }

        public String getResult_status() {
            return result_status;
        }

        public String getRisk_event() {
            return risk_event;
        }

        public String getRisk_unit_category1() {
            return risk_unit_category1;
        }

        public String getRisk_unit_category2() {
            return risk_unit_category2;
        }

        public String getRisk_unit_category3() {
            return risk_unit_category3;
        }

        public String getRisk_unit_id() {
            return risk_unit_id;
        }

        public String getRisk_unit_name() {
            return risk_unit_name;
        }

        public ArrayList<String> getSign() {
            return sign;
        }

        public String getTask_id() {
            return task_id;
        }

        public String getTask_name() {
            return task_name;
        }

        public String getTask_type_name() {
            return task_type_name;
        }

        public String getTibao_date() {
            return tibao_date;
        }

        public String getUpdate_by() {
            return update_by;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        /**
         * Setters can be called in any order, since no field depends on another; filling a
         * DataBean partially leaves the rest at null, 0 or false.
         */
        public void setCheck_type(String check_type) {
            this.check_type = check_type;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public void setCreate_by(String create_by) {
            this.create_by = create_by;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setDeadline(String deadline) {
            this.deadline = deadline;
        }

        public void setDeleted(String deleted) {
            this.deleted = deleted;
        }

        public void setDept_id(String dept_id) {
            this.dept_id = dept_id;
        }

        public void setDept_name(String dept_name) {
            this.dept_name = dept_name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setItem_num(int item_num) {
            this.item_num = item_num;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setObj_id(String obj_id) {
            this.obj_id = obj_id;
        }

        public void setObj_name(String obj_name) {
            this.obj_name = obj_name;
        }

        /**
         * Stores the caller's list reference, so later changes the caller makes to that list are
         * visible here. Replacing the list does not touch the expanded flags or checks of the
         * entries in the old one.
         */
        public void setObjects(List<ObjectsBean> objects) {
            this.objects = objects;
        }

        public void setPeople(String people) {
            this.people = people;
        }

        public void setPic(ArrayList<String> pic) {
            this.pic = pic;
        }

        public void setPlan_status(String plan_status) {
            this.plan_status = plan_status;
        }

        public void setResponsible_entry_id(String responsible_entry_id) {
            this.responsible_entry_id = responsible_entry_id;
        }

        public void setResponsible_task_entry(String responsible_task_entry) {
            this.responsible_task_entry = responsible_task_entry;
        }

        public void setResponsible_task_name(String responsible_task_name) {
            this.responsible_task_name = responsible_task_name;
        }

        public void setResponsible_type_id(String responsible_type_id) {
            this.responsible_type_id = responsible_type_id;
        }

        public void setResult_status(String result_status) {
            this.result_status = result_status;
        }

        public void setRisk_event(String risk_event) {
            this.risk_event = risk_event;
        }

        public void setRisk_unit_category1(String risk_unit_category1) {
            this.risk_unit_category1 = risk_unit_category1;
        }

        public void setRisk_unit_category2(String risk_unit_category2) {
            this.risk_unit_category2 = risk_unit_category2;
        }

        public void setRisk_unit_category3(String risk_unit_category3) {
            this.risk_unit_category3 = risk_unit_category3;
        }

        public void setRisk_unit_id(String risk_unit_id) {
            this.risk_unit_id = risk_unit_id;
        }

        public void setRisk_unit_name(String risk_unit_name) {
            this.risk_unit_name = risk_unit_name;
        }

        public void setSign(ArrayList<String> sign) {
            this.sign = sign;
        }

        public void setTask_id(String task_id) {
            this.task_id = task_id;
        }

        public void setTask_name(String task_name) {
            this.task_name = task_name;
        }

        public void setTask_type_name(String task_type_name) {
            this.task_type_name = task_type_name;
        }

        public void setTibao_date(String tibao_date) {
            this.tibao_date = tibao_date;
        }

        public void setUpdate_by(String update_by) {
            this.update_by = update_by;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }


        /**
         * One object inside a record: an id, a name, a count and the check items under it. It also
         * carries an expanded flag that only its own accessors set; the flag is not derived from
         * any other field.
         */
        public static class ObjectsBean implements Serializable {

            private String id;
            private String obj_name;
            /**
             * Kept independently of the check list: an object with three entries in check still
             * reports 0 here unless setItem_num(3) is called.
             */
            private int item_num;
            /**
             * Null until set. The entries are the CheckBean type nested below, each with its own
             * expanded and selected flags.
             */
            private List<CheckBean> check;
            /**
             * Primitive boolean, so a new ObjectsBean starts as false. The flag lives on the
             * object, so it travels with it when the object is moved to another list or
             * serialized.
             */
            private boolean expanded;


            public List<CheckBean> getCheck() {
                return check;
            }

            public String getId() {
                return id;
            }

            public int getItem_num() {
                return item_num;
            }

            public String getObj_name() {
                return obj_name;
            }

            public boolean isExpanded() {
                return expanded;
            }

            public void setCheck(List<CheckBean> check) {
                this.check = check;
            }

            public void setExpanded(boolean expanded) {
                this.expanded = expanded;
            }

            public void setId(String id) {
                this.id = id;
            }


            public void setItem_num(int item_num) {
                this.item_num = item_num;
            }

            public void setObj_name(String obj_name) {
                this.obj_name = obj_name;
            }

            /**
             * One check item, the widest class here: text describing the check, result and reform
             * data, several String flags, lists of pictures, measures, people, scores and sources,
             * and the boolean flags expanded and selected. Accessors are interleaved with field
             * declarations, but each still reads or writes exactly one field. Some fields have
             * initializers, so a new instance does not start all empty.
             */
            public static class CheckBean implements Serializable {
                /**
                 * Declared as List, while the other picture list of this class, scene_pic, is an
                 * ArrayList; the two are stored and returned separately.
                 */
                private List<String> pic;
                private String id;
                private String check_name;
                private String index_id;
                private String index_name;
                private String check_content;
                private String check_type;
                /**
                 * Starts at 1, not 0, in every instance built with new CheckBean(), so an item
                 * whose result is never set reports 1 from getCheck_result. Java deserialization
                 * does not rerun this initializer; it restores whatever value was written.
                 */
                private int check_result=1;
                /**
                 * Has no initializer, so it starts at 0, and a status that was never set looks the
                 * same as a status of 0.
                 */
                private int result_status;
                private String existing_problem;
                private String reform_id;
                private String reform_name;
                private String reform_deadline;
                private String point_name;
                private String scene_desc;
                /**
                 * A String, not a boolean, so any test on it must compare text; its initial value
                 * is null.
                 */
                private String can_edit;
                private String parameter_value;
                private String value;
                /**
                 * These four flags start as the text "0" and remain Strings. A test written as
                 * "0".equals(getIs_leakage()) works even after a setter has stored null, while
                 * getIs_leakage().equals("0") would then throw NullPointerException.
                 */
                private String is_abnormal_phenomenon="0";
                private String is_sealed_point="0";
                private String is_leakage="0";
                private String is_optimize="0";
                /**
                 * Starts as the String "0" like the four flags above, so the same text comparison
                 * rules apply.
                 */
                private String parameter_display = "0";//是否显示修改参数
                private String card_date;
                /**
                 * Defaults to 2, not 0. Worked case: new CheckBean().getIs_danger() returns 2,
                 * while getIs_scene() and getHas_danger_button() return 0, because among the ints
                 * only this field and check_result have initializers.
                 */
                private int is_danger = 2;
                private int is_scene;
                private String distribution_id;
                private String distribution_name;
                private String location;
                private String obj_id;
                private String deal_person_type;
                private String deduct_illustrate;
                /**
                 * Primitive int starting at 0, and not tied to is_select_stop_device, which is a
                 * separate String starting as null.
                 */
                private int stop_rectification_value;
                private String point_type;
                private String is_select_stop_device;
                private String usestatus;
                private String harm_type;
                private String unit;
                private String value_status;
                private String risk_event;
                /**
                 * A single String, distinct from the measures and measure_arr lists of this class;
                 * setting one leaves the others unchanged.
                 */
                private String measure;
                private String money;
                private String device_point_name;
                /**
                 * The capitalised name lets setExpanded assign it without writing this., because
                 * the parameter is spelled in lower case. The accessor pair isExpanded and
                 * setExpanded still exposes it as the property expanded.
                 */
                private boolean Expanded;

                public String getUsestatus() {
                    return usestatus;
                }

                public void setUsestatus(String usestatus) {
                    this.usestatus = usestatus;
                }

                /**
                 * Returns the stored list itself, null until setPic is called.
                 */
                public List<String> getPic() {
                    return pic;
                }

                public void setPic(List<String> pic) {
                    this.pic = pic;
                }

                /**
                 * The element type is the ParametersBean of PhysicaCotentlListModel, a separate
                 * class from the ParametersBean declared at the end of this one, so an instance of
                 * one cannot be placed in a list of the other without copying fields across.
                 */
                private ArrayList<PhysicaCotentlListModel.DataBean.CheckBean.ParametersBean> parameters;
                /**
                 * measures and measure_arr share the same element type but are separate fields
                 * with separate accessors; nothing copies one into the other.
                 */
                private ArrayList<PhysicaCotentlListModel.DataBean.CheckBean.MeasureArrBean> measures;

                public ArrayList<PhysicaCotentlListModel.DataBean.CheckBean.ParametersBean> getParameters() {
                    return parameters;
                }

                public void setParameters(ArrayList<PhysicaCotentlListModel.DataBean.CheckBean.ParametersBean> parameters) {
                    this.parameters = parameters;
                }

                public ArrayList<PhysicaCotentlListModel.DataBean.CheckBean.MeasureArrBean> getMeasures() {
                    return measures;
                }

                public void setMeasures(ArrayList<PhysicaCotentlListModel.DataBean.CheckBean.MeasureArrBean> measures) {
                    this.measures = measures;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }


                public String getCheck_name() {
                    return check_name;
                }

                public void setCheck_name(String check_name) {
                    this.check_name = check_name;
                }

                public String getIndex_id() {
                    return index_id;
                }

                public void setIndex_id(String index_id) {
                    this.index_id = index_id;
                }

                public String getIndex_name() {
                    return index_name;
                }

                public void setIndex_name(String index_name) {
                    this.index_name = index_name;
                }

                public String getCheck_content() {
                    return check_content;
                }

                public void setCheck_content(String check_content) {
                    this.check_content = check_content;
                }

                public String getCheck_type() {
                    return check_type;
                }

                public void setCheck_type(String check_type) {
                    this.check_type = check_type;
                }


                public int getCheck_result() {
                    return check_result;
                }

                public void setCheck_result(int check_result) {
                    this.check_result = check_result;
                }

                public int getResult_status() {
                    return result_status;
                }

                public void setResult_status(int result_status) {
                    this.result_status = result_status;
                }

                public String getExisting_problem() {
                    return existing_problem;
                }

                public void setExisting_problem(String existing_problem) {
                    this.existing_problem = existing_problem;
                }

                public String getReform_id() {
                    return reform_id;
                }

                public void setReform_id(String reform_id) {
                    this.reform_id = reform_id;
                }

                public String getReform_name() {
                    return reform_name;
                }

                public void setReform_name(String reform_name) {
                    this.reform_name = reform_name;
                }

                public String getReform_deadline() {
                    return reform_deadline;
                }

                public void setReform_deadline(String reform_deadline) {
                    this.reform_deadline = reform_deadline;
                }

                public String getPoint_name() {
                    return point_name;
                }

                public void setPoint_name(String point_name) {
                    this.point_name = point_name;
                }

                public String getScene_desc() {
                    return scene_desc;
                }

                public void setScene_desc(String scene_desc) {
                    this.scene_desc = scene_desc;
                }

                public String getCan_edit() {
                    return can_edit;
                }

                public void setCan_edit(String can_edit) {
                    this.can_edit = can_edit;
                }

                public String getParameter_value() {
                    return parameter_value;
                }

                public void setParameter_value(String parameter_value) {
                    this.parameter_value = parameter_value;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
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

                public String getIs_leakage() {
                    return is_leakage;
                }

                public void setIs_leakage(String is_leakage) {
                    this.is_leakage = is_leakage;
                }

                public String getIs_optimize() {
                    return is_optimize;
                }

                public String getParameter_display() {
                    return parameter_display;
                }

                public void setParameter_display(String parameter_display) {
                    this.parameter_display = parameter_display;
                }

                public void setIs_optimize(String is_optimize) {
                    this.is_optimize = is_optimize;
                }

                public String getCard_date() {
                    return card_date;
                }

                public void setCard_date(String card_date) {
                    this.card_date = card_date;
                }

                public int getIs_danger() {
                    return is_danger;
                }

                public void setIs_danger(int is_danger) {
                    this.is_danger = is_danger;
                }

                public int getIs_scene() {
                    return is_scene;
                }

                public void setIs_scene(int is_scene) {
                    this.is_scene = is_scene;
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

                public String getLocation() {
                    return location;
                }

                public void setLocation(String location) {
                    this.location = location;
                }

                public String getObj_id() {
                    return obj_id;
                }

                public void setObj_id(String obj_id) {
                    this.obj_id = obj_id;
                }

                public String getDeal_person_type() {
                    return deal_person_type;
                }

                public void setDeal_person_type(String deal_person_type) {
                    this.deal_person_type = deal_person_type;
                }

                public String getDeduct_illustrate() {
                    return deduct_illustrate;
                }

                public void setDeduct_illustrate(String deduct_illustrate) {
                    this.deduct_illustrate = deduct_illustrate;
                }

                public int getStop_rectification_value() {
                    return stop_rectification_value;
                }

                public void setStop_rectification_value(int stop_rectification_value) {
                    this.stop_rectification_value = stop_rectification_value;
                }

                public String getPoint_type() {
                    return point_type;
                }

                public void setPoint_type(String point_type) {
                    this.point_type = point_type;
                }

                public String getIs_select_stop_device() {
                    return is_select_stop_device;
                }

                public void setIs_select_stop_device(String is_select_stop_device) {
                    this.is_select_stop_device = is_select_stop_device;
                }


                public String getHarm_type() {
                    return harm_type;
                }

                public void setHarm_type(String harm_type) {
                    this.harm_type = harm_type;
                }

                public String getUnit() {
                    return unit;
                }

                public void setUnit(String unit) {
                    this.unit = unit;
                }

                public String getValue_status() {
                    return value_status;
                }

                public void setValue_status(String value_status) {
                    this.value_status = value_status;
                }

                public String getRisk_event() {
                    return risk_event;
                }

                public void setRisk_event(String risk_event) {
                    this.risk_event = risk_event;
                }

                public String getMeasure() {
                    return measure;
                }

                public void setMeasure(String measure) {
                    this.measure = measure;
                }

                public String getMoney() {
                    return money;
                }

                public void setMoney(String money) {
                    this.money = money;
                }

                /**
                 * Reads only this check's own flag. ObjectsBean has its own expanded field, so
                 * expanding an object does not expand its checks, and the other way round.
                 */
                public boolean isExpanded() {
                    return Expanded;
                }

                public void setExpanded(boolean expanded) {
                    Expanded = expanded;
                }

                /**
                 * Starts at 0, like every int here without an initializer.
                 */
                private int has_danger_button;
                private String score_id;
                private String score;
                /**
                 * Score entries of this check. Each entry has its own is_reject and
                 * deduct_illustrate, kept apart from this class's fields of the same names, so
                 * updating one level does not update the other.
                 */
                private List<ScoreArrBean> score_arr;
                private int is_reject;


                /**
                 * A picture list separate from pic, declared as ArrayList, so setScene_pic accepts
                 * only ArrayList instances.
                 */
                private ArrayList<String> scene_pic;
                private ArrayList<PhysicaCotentlListModel.DataBean.CheckBean.MeasureArrBean> measure_arr;

                public ArrayList<PhysicaCotentlListModel.DataBean.CheckBean.MeasureArrBean> getMeasure_arr() {
                    return measure_arr;
                }

                public void setMeasure_arr(ArrayList<PhysicaCotentlListModel.DataBean.CheckBean.MeasureArrBean> measure_arr) {
                    this.measure_arr = measure_arr;
                }

                public ArrayList<String> getScene_pic() {
                    return scene_pic;
                }

                public void setScene_pic(ArrayList<String> scene_pic) {
                    this.scene_pic = scene_pic;
                }

                private String alert_level;
                private String alert_type_name;

                /**
                 * The element type comes from ReformPersonListBean. As with every borrowed element
                 * type here, Java serialization of a CheckBean throws NotSerializableException
                 * unless that element class is Serializable.
                 */
                private ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> deal_person;

                public ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> getDeal_person() {
                    return deal_person;
                }

                public void setDeal_person(ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> deal_person) {
                    this.deal_person = deal_person;
                }

                public int getHas_danger_button() {
                    return has_danger_button;
                }

                public void setHas_danger_button(int has_danger_button) {
                    this.has_danger_button = has_danger_button;
                }

                public String getDevice_point_name() {
                    return device_point_name;
                }

                public void setDevice_point_name(String device_point_name) {
                    this.device_point_name = device_point_name;
                }

                /**
                 * These accessors use fields declared further down; Java allows that inside a
                 * class, and since none of those fields has an initializer, declaration order does
                 * not change their values.
                 */
                public ArrayList<ReformPersonListBean.DataBean.ListBean> getSelectedFormList() {
                    return selectedFormList;
                }

                public void setSelectedFormList(ArrayList<ReformPersonListBean.DataBean.ListBean> selectedFormList) {
                    this.selectedFormList = selectedFormList;
                }

                public ArrayList<String> getDeduction_points_list() {
                    return deduction_points_list;
                }

                public void setDeduction_points_list(ArrayList<String> deduction_points_list) {
                    this.deduction_points_list = deduction_points_list;
                }

                /**
                 * An ArrayList of String, separate from the single deduction_points String below;
                 * the class does not join or split one into the other.
                 */
                private ArrayList<String> deduction_points_list;
                /**
                 * Holds the ListBean entries of ReformPersonListBean, a different type from the
                 * PersonBean entries of deal_person, so the two lists are set and read
                 * independently.
                 */
                private ArrayList<ReformPersonListBean.DataBean.ListBean> selectedFormList;


                public String getScore_id() {
                    return score_id;
                }

                public void setScore_id(String score_id) {
                    this.score_id = score_id;
                }

                public String getScore() {
                    return score;
                }

                public void setScore(String score) {
                    this.score = score;
                }


                public int getIs_reject() {
                    return is_reject;
                }

                public void setIs_reject(int is_reject) {
                    this.is_reject = is_reject;
                }

                public String getAlert_level() {
                    return alert_level;
                }

                public void setAlert_level(String alert_level) {
                    this.alert_level = alert_level;
                }

                public ArrayList<RiskFromListBean.DataBean> getSource_danger() {
                    return source_danger;
                }

                public void setSource_danger(ArrayList<RiskFromListBean.DataBean> source_danger) {
                    this.source_danger = source_danger;
                }

                /**
                 * Elements are RiskFromListBean.DataBean. The field is null until setSource_danger
                 * is called, and the getter returns this same list.
                 */
                private ArrayList<RiskFromListBean.DataBean> source_danger;

                public String getDeduction_points() {
                    return deduction_points;
                }

                public void setDeduction_points(String deduction_points) {
                    this.deduction_points = deduction_points;
                }

                private String deduction_points;

                public String getAlert_type_name() {
                    return alert_type_name;
                }

                public void setAlert_type_name(String alert_type_name) {
                    this.alert_type_name = alert_type_name;
                }

                public String getThreat_id() {
                    return threat_id;
                }

                public void setThreat_id(String threat_id) {
                    this.threat_id = threat_id;
                }

                public String getThreat_name() {
                    return threat_name;
                }

                public void setThreat_name(String threat_name) {
                    this.threat_name = threat_name;
                }

                /**
                 * threat_id and threat_name are set separately, so nothing keeps the name matching
                 * the id.
                 */
                private String threat_id;
                private String threat_name;

                public List<ScoreArrBean> getScore_arr() {
                    return score_arr;
                }

                public void setScore_arr(List<ScoreArrBean> score_arr) {
                    this.score_arr = score_arr;
                }

                public boolean isSelected() {
                    return isSelected;
                }

                public void setSelected(boolean selected) {
                    isSelected = selected;
                }

                /**
                 * The field is named isSelected, while its accessors isSelected and setSelected
                 * define the bean property selected. A tool that reads fields sees the name
                 * isSelected and a tool that reads accessors sees selected, so renaming either
                 * side changes what such tools use.
                 */
                private boolean isSelected;

                /**
                 * One score entry of a check, with its own ids, audit fields and deduction data.
                 * Every value is a String except is_reject, so a numeric total of deduct_point has
                 * to parse each entry: "1.5" and "2" parsed with Double.parseDouble give 3.5, and
                 * a null entry makes Double.parseDouble throw NullPointerException.
                 */
                public static class ScoreArrBean implements Serializable {
                    private String uuid;
                    /**
                     * uuid and id are separate fields with separate setters; setting one does not
                     * fill in the other.
                     */
                    private String id;
                    private String deleted;
                    private String created_at;
                    private String create_by;
                    private String updated_at;
                    private String update_by;
                    private String check_item_id;
                    private String special_base_check_item_id;
                    private String deduct_point;
                    private String deduct_illustrate;
                    /**
                     * Primitive int starting at 0, independent of the is_reject field of the
                     * enclosing CheckBean.
                     */
                    private int is_reject;


                    public String getUuid() {
                        return uuid;
                    }

                    public void setUuid(String uuid) {
                        this.uuid = uuid;
                    }

                    public String getId() {
                        return id;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public String getDeleted() {
                        return deleted;
                    }

                    public void setDeleted(String deleted) {
                        this.deleted = deleted;
                    }

                    public String getCreated_at() {
                        return created_at;
                    }

                    public void setCreated_at(String created_at) {
                        this.created_at = created_at;
                    }

                    public String getCreate_by() {
                        return create_by;
                    }

                    public void setCreate_by(String create_by) {
                        this.create_by = create_by;
                    }

                    public String getUpdated_at() {
                        return updated_at;
                    }

                    public void setUpdated_at(String updated_at) {
                        this.updated_at = updated_at;
                    }

                    public String getUpdate_by() {
                        return update_by;
                    }

                    public void setUpdate_by(String update_by) {
                        this.update_by = update_by;
                    }

                    public String getCheck_item_id() {
                        return check_item_id;
                    }

                    public void setCheck_item_id(String check_item_id) {
                        this.check_item_id = check_item_id;
                    }

                    public String getSpecial_base_check_item_id() {
                        return special_base_check_item_id;
                    }

                    public void setSpecial_base_check_item_id(String special_base_check_item_id) {
                        this.special_base_check_item_id = special_base_check_item_id;
                    }

                    public String getDeduct_point() {
                        return deduct_point;
                    }

                    public void setDeduct_point(String deduct_point) {
                        this.deduct_point = deduct_point;
                    }

                    public String getDeduct_illustrate() {
                        return deduct_illustrate;
                    }

                    public void setDeduct_illustrate(String deduct_illustrate) {
                        this.deduct_illustrate = deduct_illustrate;
                    }

                    public int getIs_reject() {
                        return is_reject;
                    }

                    public void setIs_reject(int is_reject) {
                        this.is_reject = is_reject;
                    }


                }

                /**
                 * A parameter with an upper and a lower limit, each paired with an _include
                 * String. All seven fields are Strings, and nothing in the class compares any
                 * value against the limits.
                 */
                public static class ParametersBean implements Serializable {

                    private String id;
                    private String index_id;
                    private String measure;
                    /**
                     * Limits are stored as text, so a range check has to parse them first. The
                     * class gives the _include values no meaning of its own; how they affect a
                     * comparison is left to the code that reads them.
                     */
                    private String upper_limit;
                    private String upper_limit_include;
                    private String lower_limit;
                    private String lower_limit_include;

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

                    public String getMeasure() {
                        return measure;
                    }

                    public void setMeasure(String measure) {
                        this.measure = measure;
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
                }
            }


        }
    }
}
