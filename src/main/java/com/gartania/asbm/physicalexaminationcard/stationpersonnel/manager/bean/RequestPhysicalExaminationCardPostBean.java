/*
 * Models one physical examination card submission as plain Serializable data: a company id, a list
 * of DataBean cards and a list of sign strings. Each DataBean holds String ids, a card time, an
 * int user id, pictures, responsible ids and a list of CheckBean entries. Each CheckBean holds the
 * outcome of one check, follow-up data for an abnormal result, and fields its comments assign to
 * particular check kinds. There is no logic beyond constructors, getters and setters, and no
 * accessor copies, so lists passed in or returned are shared with the caller.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean;

import com.gartania.asbm.personmanage.bean.ReformPersonListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.PhysicaCotentlListModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * This class has only the implicit no-argument constructor, so company_id, data and sign stay null
 * until set; code that iterates data or sign must set them or check for null first. No
 * serialVersionUID is declared, so Java derives one from the class shape, and adding, removing or
 * retyping fields here or in the nested classes makes earlier serialized instances unreadable.
 */
public class RequestPhysicalExaminationCardPostBean implements Serializable {


    private String company_id;
    /**
     * Order is kept as the caller builds it; the list may be empty or null, and nothing here
     * checks for duplicate cards.
     */
    private List<DataBean> data;
    private List<String> sign;

    public String getCompany_id() {
        return company_id;
    }

    /**
     * Returns the stored list itself, so adding a DataBean to the result adds it to this request;
     * setData likewise keeps the caller's list rather than a copy.
     */
    public List<DataBean> getData() {
        return data;
    }

    public List<String> getSign() {
        return sign;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setSign(List<String> sign) {
        this.sign = sign;
    }




    /**
     * Static nested, so it carries no link to an enclosing request and serializes on its own. Its
     * single nine-argument constructor is the only way to build one in code, so every field must
     * be supplied, though any reference may be null.
     */
    public static class DataBean implements Serializable{

        private String id;
        private String rel_id;
        private String card_time;
        private List<CheckBean> check;
        /**
         * An int, so an absent value reads as 0 rather than null, unlike the String ids around it.
         */
        private int tibao_user_id;
        /**
         * Typed as ArrayList, so getPic and setPic need that concrete class, while CheckBean.pic
         * accepts any List; the two picture lists are separate.
         */
        private ArrayList<String> pic;
        private String set_type; //	是	string	类型 1:人员 2:企业
        private String responsible_type_id; //	是	string	类型 厂内第一责任人id ；1:车间主任负责人,2:分管安全的副厂长负责人 3:分管安全的副总经理负责人,省略其他id
        /**
         * A free-form String paired with responsible_type_id; nothing here checks that the two
         * agree or that either is set.
         */
        private String responsible_entry_id;

        /**
         * Stores each argument in the field of the same name, with no checks or copies. Because
         * id, rel_id, card_time, set_type, responsible_type_id and responsible_entry_id are all
         * Strings, a swapped argument still compiles, so keep to the order id, rel_id, card_time,
         * check, tibao_user_id, pic, set_type, responsible_type_id, responsible_entry_id.
         */
        public DataBean(String id, String rel_id, String card_time, List<CheckBean> check, int tibao_user_id, ArrayList<String> pic, String set_type, String responsible_type_id, String responsible_entry_id) {
            this.id = id;
            this.rel_id = rel_id;
            this.card_time = card_time;
            this.check = check;
            this.tibao_user_id = tibao_user_id;
            this.pic = pic;
            this.set_type = set_type;
            this.responsible_type_id = responsible_type_id;
            this.responsible_entry_id = responsible_entry_id;
        }

        public String getCard_time() {
            return card_time;
        }

        /**
         * Returns the live list, so a check added to the result belongs to this card at once.
         */
        public List<CheckBean> getCheck() {
            return check;
        }

        public String getId() {
            return id;
        }

        public ArrayList<String> getPic() {
            return pic;
        }

        public String getRel_id() {
            return rel_id;
        }

        public String getResponsible_entry_id() {
            return responsible_entry_id;
        }

        public String getResponsible_type_id() {
            return responsible_type_id;
        }

        public String getSet_type() {
            return set_type;
        }

        public int getTibao_user_id() {
            return tibao_user_id;
        }

        public void setCard_time(String card_time) {
            this.card_time = card_time;
        }

        public void setCheck(List<CheckBean> check) {
            this.check = check;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPic(ArrayList<String> pic) {
            this.pic = pic;
        }

        public void setRel_id(String rel_id) {
            this.rel_id = rel_id;
        }

        public void setResponsible_entry_id(String responsible_entry_id) {
            this.responsible_entry_id = responsible_entry_id;
        }

        public void setResponsible_type_id(String responsible_type_id) {
            this.responsible_type_id = responsible_type_id;
        }

        public void setSet_type(String set_type) {
            this.set_type = set_type;
        }

        public void setTibao_user_id(int tibao_user_id) {
            this.tibao_user_id = tibao_user_id;
        }




        /**
         * One check entry, static nested inside DataBean. Its fields fall into three groups: the
         * basic result (is_normal, is_not_need, result, value, value_status); follow-up data for
         * an abnormal result (issue, location, pictures, level, responsible units and people,
         * reform template and deadline); and fields the comments tie to particular check kinds. It
         * has a single all-fields constructor and no no-argument one, so code building an entry
         * must pass all 51 values.
         */
        public static class CheckBean implements Serializable{
            /**
             * index_id : 15
             * reform_name : 问题整改回复1
             * item : 重点场所
             * measure : 督促检查
             * is_normal : 1
             * issue : 2323423
             * location : 6544
             * pic : []
             * reform_deadline : 2020-05-19
             */

            private int id; //                   是                                                              int             id
            private String index_id; //             是                                                              stirng          风险清单企业id
            private String item; //                  是                                                              string          重点事项
            private String measure;              //排查措施
            private String content; //               是                                                              string        排查内容
            /**
             * The initializer runs before the constructor body, which then assigns is_normal from
             * its argument. A constructed entry therefore holds the passed value, for example 0,
             * and the 1 here is not what decides it.
             */
            private int is_normal = 1; //               是                                                              int             结果状态  1:正常，0：异常
            /**
             * As with is_normal, the constructor's is_not_need argument replaces this 0.
             */
            private int is_not_need = 0; //                                                                             int        1非必要选项不用选择整改，0必要选项需选择整改
            /**
             * The required-when-abnormal rule in these comments is not checked here; an entry with
             * is_normal 0 and a null issue or location is accepted.
             */
            private String issue; //                正常:非必填；异常:排查出的问题（必填）                            string          排查出的问题（必填）
            private String location; //            正常:非必填；异常:排查出的地点（必填）                            string          排查出的地点（必填）
            /**
             * Stored as given; the count and size limits named in the comment are not enforced by
             * this class.
             */
            private List<String> pic; //                    正常:非必填；异常:现场图片（最多5张，不能超过1M）  string    现场图片（最多5张，不能超过1M）
            /**
             * An int, so an unset level reads as 0, the same number the comment gives the lowest
             * level. issue_level_str is a separate field and is not updated when this one changes.
             */
            private int issue_level; //              正常:非必填；异常:问题等级：0：轻微；1：一般；2：重大；（必填） string        问题等级：0：轻微；1：一般；2：重大；（必填）
            private String issue_level_str; //                                                                         string        问题等级：轻微，一般，重大
            private ArrayList<String> source_danger;
            /**
             * Element types are nested in ReformPersonListBean: this list holds ListBean entries,
             * and deal_person holds the PersonBean type nested inside ListBean.
             */
            private ArrayList<ReformPersonListBean.DataBean.ListBean> selectedFormList; //                       正常:非必填；异常:选择责任单位(从一单位化公司接口获取选中项,多选)  string   选择责任单位(从一单位化公司接口获取选中项,多选)
            private ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> deal_person;
            private String deal_person_type; //           正常:非必填：异常:厂内当前责任人id                               string           厂内当前责任人id
            /**
             * distribution_id and distribution_name are independent; setting one leaves the other
             * unchanged.
             */
            private String distribution_id; //           正常:非必填：异常:选择整改负责人 id                              string            选择整改负责人 id
            private String distribution_name; //           正常:非必填：异常:选择整改负责人名称                             string           选择整改负责人名称
            /**
             * Declared before reform_id, but the constructor takes reform_id first and then
             * reform_name; both are Strings, so a swap compiles.
             */
            private String reform_name; //                                                                                stirng        是  整改回复时只传模板id，和该接口公用，但不回传，直接查询模板整改名称回传
            private String reform_id; //                  正常:非必填；异常:模板id（整改名称选选择已有的整改名称时必填）  string   模板id（整改名称选选择已有的整改名称时必填）
            private String reform_deadline; //           正常:非必填；异常:整改期限                                        string   整改期限
            private ArrayList<String> scene_pic; //           正常:非必填；异常 现场图片，最大不能超过1M                       string    现场图片，最大不能超过1M
            private String scene_desc; //                 正常:非必填；异常 现场图片说明                                   string    现场图片说明
            private String parameter_value;
            /**
             * value and value_status are free Strings; nothing here links them to each other or to
             * is_normal.
             */
            private String value;
            private String value_status;

            /**
             * Takes 51 arguments and assigns each to the field of the same name, covering every
             * field of the class, with no checks or copies. The parameter order differs from the
             * declaration order: reform_id precedes reform_name, and is_not_need and result follow
             * parameter_value rather than sitting beside is_normal. Compare call sites against
             * this signature, not the field list. For example, the 24th argument is is_not_need
             * and the 25th is result, and passing them the other way round compiles because both
             * are int.
             */
            public CheckBean(int id, String index_id, String item, String measure, String content, int is_normal, String issue, String location, List<String> pic, int issue_level, String issue_level_str, ArrayList<String> source_danger, ArrayList<ReformPersonListBean.DataBean.ListBean> selectedFormList, ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> deal_person, String deal_person_type, String distribution_id, String distribution_name, String reform_id, String reform_name, String reform_deadline, ArrayList<String> scene_pic, String scene_desc, String parameter_value, int is_not_need, int result, String value, String value_status, String obj_id, String obj_type, String check_type, String unit, String card_date, ArrayList<PhysicaCotentlListModel.DataBean.CheckBean.ParametersBean> parameters,String alert_type_id,String alert_type_name,String is_leakage_check,String is_abnormal_phenomenon,String is_leakage,String is_optimize,ArrayList<PhysicaCotentlListModel.DataBean.CheckBean.MeasureArrBean> measure_arr,String device_point_name,String parameter_display,String point_id,String point_type,String point_name,String alert_level
            ,String is_sealed_point,String index_name,String usestatus,String is_select_stop_device,boolean isSelected) {
                this.id = id;
                this.index_id = index_id;
                this.item = item;
                this.measure = measure;
                this.content = content;
                this.is_normal = is_normal;
                this.issue = issue;
                this.location = location;
                this.pic = pic;
                this.issue_level = issue_level;
                this.issue_level_str = issue_level_str;
                this.source_danger = source_danger;
                this.selectedFormList = selectedFormList;
                this.deal_person = deal_person;
                this.deal_person_type = deal_person_type;
                this.distribution_id = distribution_id;
                this.distribution_name = distribution_name;
                this.reform_id = reform_id;
                this.reform_name = reform_name;
                this.reform_deadline = reform_deadline;
                this.scene_pic = scene_pic;
                this.scene_desc = scene_desc;
                this.parameter_value = parameter_value;
                this.value = value;
                this.value_status = value_status;
                this.obj_id = obj_id;
                this.obj_type = obj_type;
                this.check_type = check_type;
                this.unit = unit;
                this.parameters = parameters;
                // These two lines replace the 0 and 1 initializers of is_not_need and result with
                // the arguments.
                this.is_not_need = is_not_need;
                this.result = result;
                this.card_date = card_date;
                this.alert_type_id = alert_type_id;
                this.alert_type_name = alert_type_name;
                this.is_leakage_check = is_leakage_check;
                this.is_abnormal_phenomenon = is_abnormal_phenomenon;
                this.is_leakage = is_leakage;
                this.is_optimize = is_optimize;
                this.measure_arr = measure_arr;
                this.device_point_name = device_point_name;
                this.parameter_display = parameter_display;
                this.point_id = point_id;
                this.point_type = point_type;
                this.point_name = point_name;
                this.alert_level = alert_level;
                this.is_sealed_point = is_sealed_point;
                this.index_name = index_name;
                this.usestatus = usestatus;
                this.is_select_stop_device = is_select_stop_device;
                // isSelected is a plain non-transient field, so Java serialization writes and
                // reads its state along with the rest of the entry.
                this.isSelected = isSelected;
            }

            /**
             * Declared after the constructor that assigns it; where a field sits in the class body
             * does not change its use.
             */
            private String obj_id;
            private String obj_type;
            private String check_type;
            private String unit;
            /**
             * The element type is nested in PhysicaCotentlListModel, so this request shares
             * ParametersBean with that model, and any change to that type changes what this class
             * holds.
             */
            private ArrayList<PhysicaCotentlListModel.DataBean.CheckBean.ParametersBean> parameters;
            /**
             * Separate from DataBean.card_time; both are free Strings, and nothing compares or
             * syncs them.
             */
            private String card_date;

            /**
             * 注册 1：默认值；2：少量报注册；3：全部免注册  (预警警示牌特有)
             */
            private String alert_type_id;
            /**
             * 注册 名称 (预警警示牌特有)
             */
            private String alert_type_name;
            /**
             * 是否检漏 0：未选择；1正常；2异常  (减压装置特有)
             */
            private String is_leakage_check = "0";
            /**
             * 是否有异常声响(冒气、火焰) 0：未选择；1正常；2异常  (减压装置特有)
             */
            private String is_abnormal_phenomenon = "0";
            /**
             * 是否连接处泄漏、结霜 0：未选择；1正常；2异常  (减压装置特有)
             */
            private String is_leakage = "0";
            /**
             * 是否存在明火，高温固体破口 0：未选择；1正常；2异常  (减压装置特有)
             */
            private String is_optimize = "0";
            /**
             * 措施库  (减压装置特有)
             */
            private ArrayList<PhysicaCotentlListModel.DataBean.CheckBean.MeasureArrBean> measure_arr;

            /**
             * 点位名称  (导静电接地设施  监测点位为空 赋值设备名称)
             */
            private String device_point_name;
            /**
             * 点位格式转换  (导静电接地设施)
             */
            private String parameter_display = "0";

            /**
             * 点位id  (消火栓泡沫发生装置检查)
             */
            private String point_id;
            /**
             * 点位类型名称  (消火栓泡沫发生装置检查)
             */
            private String point_type;
            /**
             * 点位类型名称  (消火栓泡沫发生装置检查)
             */
            private String point_name;
            /**
             * 报警级别  (胸卡)
             */
            private String alert_level;


            /**
             * 是否封闭井点 （通风管道综合指标之一） 0：未选择 ； 1，正常 ;2，异常
             */
            private String is_sealed_point = "0";

            /**
             * A free String beside index_id; nothing here ties the name to the id.
             */
            private String index_name;
            /**
             * 启用停用  (预警警示牌特有)
             */
            private String usestatus;
            /**
             * 风险清单   (预警警示牌特有)
             */
            private String is_select_stop_device;

            /**
             * A boolean, unlike the String 0/1/2 flags above, so it has only two states and reads
             * false when unset.
             */
            private boolean isSelected;



            /**
             * The accessor pair is isSelected/setSelected, so bean tools that derive property
             * names from accessors see a property named selected, not isSelected.
             */
            public boolean isSelected() {
                return isSelected;
            }

            public void setSelected(boolean selected) {
                isSelected = selected;
            }

            public String getIndex_name() {
                return index_name;
            }

            public void setIndex_name(String index_name) {
                this.index_name = index_name;
            }

            public String getUsestatus() {
                return usestatus;
            }

            public void setUsestatus(String usestatus) {
                this.usestatus = usestatus;
            }

            public String getIs_select_stop_device() {
                return is_select_stop_device;
            }

            public void setIs_select_stop_device(String is_select_stop_device) {
                this.is_select_stop_device = is_select_stop_device;
            }

            public String getIs_sealed_point() {
                return is_sealed_point;
            }

            public void setIs_sealed_point(String is_sealed_point) {
                this.is_sealed_point = is_sealed_point;
            }

            public String getParameter_display() {
                return parameter_display;
            }

            public void setParameter_display(String parameter_display) {
                this.parameter_display = parameter_display;
            }

            public String getPoint_id() {
                return point_id;
            }

            public void setPoint_id(String point_id) {
                this.point_id = point_id;
            }

            public String getPoint_type() {
                return point_type;
            }

            public void setPoint_type(String point_type) {
                this.point_type = point_type;
            }

            public String getPoint_name() {
                return point_name;
            }

            public void setPoint_name(String point_name) {
                this.point_name = point_name;
            }

            public String getAlert_level() {
                return alert_level;
            }

            public void setAlert_level(String alert_level) {
                this.alert_level = alert_level;
            }

            public String getDevice_point_name() {
                return device_point_name;
            }

            public void setDevice_point_name(String device_point_name) {
                this.device_point_name = device_point_name;
            }

            public ArrayList<PhysicaCotentlListModel.DataBean.CheckBean.MeasureArrBean> getMeasure_arr() {
                return measure_arr;
            }

            public void setMeasure_arr(ArrayList<PhysicaCotentlListModel.DataBean.CheckBean.MeasureArrBean> measure_arr) {
                this.measure_arr = measure_arr;
            }

            /**
             * This flag and its three siblings below are Strings holding "0", "1" or "2" per their
             * comments, so compare them with equals, not ==, and expect null if the constructor
             * was given null.
             */
            public String getIs_leakage_check() {
                return is_leakage_check;
            }

            public void setIs_leakage_check(String is_leakage_check) {
                this.is_leakage_check = is_leakage_check;
            }

            public String getIs_abnormal_phenomenon() {
                return is_abnormal_phenomenon;
            }

            public void setIs_abnormal_phenomenon(String is_abnormal_phenomenon) {
                this.is_abnormal_phenomenon = is_abnormal_phenomenon;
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

            public void setIs_optimize(String is_optimize) {
                this.is_optimize = is_optimize;
            }

            public String getAlert_type_id() {
                return alert_type_id;
            }
            public void setAlert_type_id(String alert_type_id) {
                this.alert_type_id = alert_type_id;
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

            public String getCheck_type() {
                return check_type;
            }

            public void setCheck_type(String check_type) {
                this.check_type = check_type;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public ArrayList<PhysicaCotentlListModel.DataBean.CheckBean.ParametersBean> getParameters() {
                return parameters;
            }

            public void setParameters(ArrayList<PhysicaCotentlListModel.DataBean.CheckBean.ParametersBean> parameters) {
                this.parameters = parameters;
            }


            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getValue_status() {
                return value_status;
            }

            public void setValue_status(String value_status) {
                this.value_status = value_status;
            }

            public String getParameter_value() {
                return parameter_value;
            }

            public void setParameter_value(String parameter_value) {
                this.parameter_value = parameter_value;
            }

            /**
             * is_not_need and result are ints, unlike the String flags of the specialised checks,
             * so callers compare numbers here.
             */
            public int getIs_not_need() {
                return is_not_need;
            }

            public void setIs_not_need(int is_not_need) {
                this.is_not_need = is_not_need;
            }

            /**
             * result is a separate field from is_normal; setting one does not change the other.
             */
            public int getResult() {
                return result;
            }

            public void setResult(int result) {
                this.result = result;
            }

            /**
             * Declared after its accessors; the 1 here is replaced by the constructor's 25th
             * argument.
             */
            private int result = 1;


            /**
             * An int, distinct from the String index_id and from DataBean's String id.
             */
            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getIndex_id() {
                return index_id;
            }

            public void setIndex_id(String index_id) {
                this.index_id = index_id;
            }

            public String getItem() {
                return item;
            }

            public void setItem(String item) {
                this.item = item;
            }

            public String getMeasure() {
                return measure;
            }

            public void setMeasure(String measure) {
                this.measure = measure;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getIs_normal() {
                return is_normal;
            }

            public void setIs_normal(int is_normal) {
                this.is_normal = is_normal;
            }

            public String getIssue() {
                return issue;
            }

            public void setIssue(String issue) {
                this.issue = issue;
            }

            public String getLocation() {
                return location;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public List<String> getPic() {
                return pic;
            }

            /**
             * Keeps the caller's list, so later edits to that list show up in this entry.
             */
            public void setPic(List<String> pic) {
                this.pic = pic;
            }

            public int getIssue_level() {
                return issue_level;
            }

            public void setIssue_level(int issue_level) {
                this.issue_level = issue_level;
            }

            public String getIssue_level_str() {
                return issue_level_str;
            }

            /**
             * Does not touch issue_level, so a caller changing the level must set both fields to
             * keep them matching.
             */
            public void setIssue_level_str(String issue_level_str) {
                this.issue_level_str = issue_level_str;
            }

            public ArrayList<String> getSource_danger() {
                return source_danger;
            }

            public void setSource_danger(ArrayList<String> source_danger) {
                this.source_danger = source_danger;
            }

            public ArrayList<ReformPersonListBean.DataBean.ListBean> getSelectedFormList() {
                return selectedFormList;
            }

            public void setSelectedFormList(ArrayList<ReformPersonListBean.DataBean.ListBean> selectedFormList) {
                this.selectedFormList = selectedFormList;
            }

            public String getDeal_person_type() {
                return deal_person_type;
            }

            public void setDeal_person_type(String deal_person_type) {
                this.deal_person_type = deal_person_type;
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

            /**
             * scene_pic is a separate list from pic; filling one leaves the other as it was.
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
             * Returns the live list, so removing a person from it removes them from this entry.
             */
            public ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> getDeal_person() {
                return deal_person;
            }

            public void setDeal_person(ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> deal_person) {
                this.deal_person = deal_person;
            }


            public String getReform_name() {
                return reform_name;
            }

            /**
             * Sets only the name; reform_id keeps its value, so a name and a template id can
             * disagree.
             */
            public void setReform_name(String reform_name) {
                this.reform_name = reform_name;
            }

        }
    }
}
