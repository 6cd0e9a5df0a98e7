/*
 * Holds one activity as a tree: the activity's own fields at the top, then a list of Items, each
 * Items holding a list of Dangers, and each Dangers holding a Formula, one MainResultHebing and
 * the row lists main_result and emergency_event. Beside the keys in the sample JSON comments,
 * several classes carry extra fields such as isSelected, isExpend and the addPostion family, which
 * no sample includes, so they stay false or 0 unless a caller sets them. There is no logic
 * anywhere: every getter returns the stored reference as it is, so a list taken from a getter and
 * then changed changes the bean that holds it.
 */
package com.veldelia.safe.riskpointmanagement.bean;

import java.io.Serializable;
import java.util.List;

public class RequesstAddBean implements Serializable{
    /**
     * The activity id is an int here, while Items.id and EmergencyEventResult.id are Strings, so
     * code that moves ids between levels has to convert them; left unset, it reads 0.
     */
    private int id;
    /**
     * company_id : 123
     * user_id : 1234
     * status : normal
     * activity_type : tszy
     * type : new    类型：新建new/修改edit
     * name : activityname
     * level : 1
     * items : [{"id":1,"name":"kaifangdengji","sort":1,"dangers":[{"id":11,"sort":1,"name":"gongwei","charge_department":"zhanlve","charge_department_id":"9","charge_department_path":"1,2,9","evaluate_level":"2","evaluate_level_str":"Ⅱ级","control_level":1,"control_level_str":"轻微","control_ceng_level":1,"control_ceng_level_str":"可忽略","level_str":"低度风险（蓝色）","formula":{"formula_id":"0","variable":[{"name":"L","id":1,"value":"1"},{"name":"E","id":2,"value":"3"},{"name":"C","id":3,"value":"5"},{"name":"a","id":4,"value":"2"},{"name":"b","id":5,"value":"1"}]},"main_result_hebing":{"programme":"Ⅱ级","result_id":[1],"name":"一般风险(黄色)","gl_cuoshi":"预警","gc_jishu":"应注意","px_jiaoyu":"6个月1次","emergency_measure":[52],"emergency_measure_str":"区域停车,操作工上岗,人员分区管理","result_name":"一般风险(黄色)"},"main_result":[{"id":1,"result_name":"低风险(蓝色)","programme":"可接受","name":"课","gl_cuoshi":"监视","gc_jishu":"可维护","px_jiaoyu":"可无","emergency_measure":19,"emergency_measure_str":"规章制度","result_id":"1"}],"emergency_event":[{"id":1,"result_id":1,"name":"应急措施","programme":"课室","result_name":"低风险(蓝色)"},{"id":10,"result_id":2,"name":"应急措施","programme":"二级（橙色）","result_name":"二级（橙色）"}]}]}]
     */

    private String company_id;
    private String user_id;
    private String status;
    private String activity_type;
    /**
     * tszy_activity_type, type_str and device_name are not in the sample above, so a payload built
     * only from that sample leaves all three null.
     */
    private String tszy_activity_type;
    private String type;
    private String type_str;
    private String name;
    /**
     * level is a primitive int, so an unset level reads 0, never null; the sample gives 1.
     */
    private int level;

    /**
     * Top of the tree; null until setItems is called, and the getter hands back this same list,
     * not a copy.
     */
    private List<Items> items;

    /**
     * 设备名称 特种设备必传
     */
    private String device_name;

    public String getDevice_name() {
        return device_name;
    }

    /**
     * Stores the value as given, null or empty included; the rule in the field's comment is not
     * enforced anywhere in this class.
     */
    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }

    /**
     * type and type_str are both plain Strings with no link between them; setting one never
     * updates the other.
     */
    public String getType() {
        return type;
    }

    public String getType_str() {
        return type_str;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setType_str(String type_str) {
        this.type_str = type_str;
    }

    public String getTszy_activity_type() {
        return tszy_activity_type;
    }

    public void setTszy_activity_type(String tszy_activity_type) {
        this.tszy_activity_type = tszy_activity_type;
    }

    /**
     * Reads 0 when no id has been set, because the field is a primitive.
     */
    public int getId() {
        return id;
    }

    public String getCompany_id() {
        return company_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getStatus() {
        return status;
    }

    public String getActivity_type() {
        return activity_type;
    }


    public String getName() {
        return name;
    }

    public int getLevel() {
        return level;
    }

    /**
     * Returns the live list, or null if none was set; adding or removing Items through it edits
     * this bean directly.
     */
    public List<Items> getItems() {
        return items;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setActivity_type(String activity_type) {
        this.activity_type = activity_type;
    }


    public void setName(String name) {
        this.name = name;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setItems(List<Items> items) {
        this.items = items;
    }

    /**
     * One group within the activity: its own id, name and sort, the Dangers under it, plus
     * isSelected and addPostion, two fields the sample never carries.
     */
    public static class Items implements Serializable{
        /**
         * id : 1
         * name : kaifangdengji
         * sort : 1
         * dangers : [{"id":11,"sort":1,"name":"gongwei","charge_department":"zhanlve","charge_department_id":"9","charge_department_path":"1,2,9","evaluate_level":"2","evaluate_level_str":"Ⅱ级","control_level":1,"control_level_str":"轻微","control_ceng_level":1,"control_ceng_level_str":"可忽略","level_str":"低度风险（蓝色）","formula":{"formula_id":"0","variable":[{"name":"L","id":1,"value":"1"},{"name":"E","id":2,"value":"3"},{"name":"C","id":3,"value":"5"},{"name":"a","id":4,"value":"2"},{"name":"b","id":5,"value":"1"}]},"main_result_hebing":{"programme":"Ⅱ级","result_id":[1],"name":"一般风险(黄色)","gl_cuoshi":"预警","gc_jishu":"应注意","px_jiaoyu":"6个月1次","emergency_measure":[52],"emergency_measure_str":"区域停车,操作工上岗,人员分区管理","result_name":"一般风险(黄色)"},"main_result":[{"id":1,"result_name":"低风险(蓝色)","programme":"可接受","name":"课","gl_cuoshi":"监视","gc_jishu":"可维护","px_jiaoyu":"可无","emergency_measure":19,"emergency_measure_str":"规章制度","result_id":"1"}],"emergency_event":[{"id":1,"result_id":1,"name":"应急措施","programme":"课室","result_name":"低风险(蓝色)"},{"id":10,"result_id":2,"name":"应急措施","programme":"二级（橙色）","result_name":"二级（橙色）"}]}]
         */

        private String id;
        private String name;
        /**
         * sort is an int, so a group without one reads 0; the sample's only group has sort 1.
         */
        private int sort;
        /**
         * Null until set; getDangers returns this same list, so edits through it land here.
         */
        private List<Dangers> dangers;

        /**
         * Not in the sample and false by default; the accessors are isSelected and setSelected, so
         * bean tools see a property named selected.
         */
        private boolean isSelected;
        /**
         * No range is stated or checked here; the value stays 0 unless setAddPostion is called.
         */
        private int addPostion;

        public int getAddPostion() {
            return addPostion;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setAddPostion(int addPostion) {
            this.addPostion = addPostion;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getSort() {
            return sort;
        }

        public List<Dangers> getDangers() {
            return dangers;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setDangers(List<Dangers> dangers) {
            this.dangers = dangers;
        }

        /**
         * One risk entry under an Items group: who and which department is in charge, evaluation
         * and control levels stored both as a code and as display text, the Formula with its
         * variables, one merged MainResultHebing and the two row lists main_result and
         * emergency_event.
         */
        public static class Dangers implements Serializable{
            /**
             * id : 11
             * sort : 1
             * name : gongwei
             * charge_department : zhanlve
             * charge_department_id : 9
             * charge_department_path : 1,2,9
             * evaluate_level : 2
             * evaluate_level_str : Ⅱ级
             * control_level : 1
             * control_level_str : 轻微
             * control_ceng_level : 1
             * control_ceng_level_str : 可忽略
             * level_str : 低度风险（蓝色）
             * formula : {"formula_id":"0","variable":[{"name":"L","id":1,"value":"1"},{"name":"E","id":2,"value":"3"},{"name":"C","id":3,"value":"5"},{"name":"a","id":4,"value":"2"},{"name":"b","id":5,"value":"1"}]}
             * main_result_hebing : {"programme":"Ⅱ级","result_id":[1],"name":"一般风险(黄色)","gl_cuoshi":"预警","gc_jishu":"应注意","px_jiaoyu":"6个月1次","emergency_measure":[52],"emergency_measure_str":"区域停车,操作工上岗,人员分区管理","result_name":"一般风险(黄色)"}
             * main_result : [{"id":1,"result_name":"低风险(蓝色)","programme":"可接受","name":"课","gl_cuoshi":"监视","gc_jishu":"可维护","px_jiaoyu":"可无","emergency_measure":19,"emergency_measure_str":"规章制度","result_id":"1"}]
             * emergency_event : [{"id":1,"result_id":1,"name":"应急措施","programme":"课室","result_name":"低风险(蓝色)"},{"id":10,"result_id":2,"name":"应急措施","programme":"二级（橙色）","result_name":"二级（橙色）"}]
             */

            private int id;
            /**
             * An int, so an entry without a sort reads 0; the sample entry has sort 1.
             */
            private int sort;
            private String name;
            /**
             * charge_user and charge_user_id do not appear in the sample; charge_user_name further
             * down is a separate field, so a name set there is not copied into charge_user or the
             * other way round.
             */
            private String charge_user;
            private String charge_user_id;
            private String charge_department;
            private String charge_department_id;
            /**
             * Kept as one String; in the sample the path 1,2,9 ends with the same 9 that
             * charge_department_id holds, but nothing here splits the path or checks that its last
             * part matches.
             */
            private String charge_department_path;
            /**
             * evaluate_level is a String while control_level and control_ceng_level are ints; each
             * pairs with a _str text field, as in the sample where evaluate_level "2" comes with
             * its Roman-numeral text. The text is never derived from the code in this class, so
             * both must be set together.
             */
            private String evaluate_level;
            private String evaluate_level_str;
            /**
             * Unset, this reads 0, a value the sample never uses, while control_level_str beside
             * it stays null.
             */
            private int control_level;
            private String control_level_str;
            private int control_ceng_level;
            private String control_ceng_level_str;
            /**
             * level_str has no numeric partner field in this class; it is only text.
             */
            private String level_str;
            /**
             * Null unless set; when present it holds a formula id and its variable list.
             */
            private Formula formula;
            /**
             * A single merged object, unlike main_result below, which is a list of rows.
             */
            private MainResultHebing main_result_hebing;

            private String charge_user_name;//负责人姓名
            private boolean isSelected;//false是折叠,true是打开

            private int addPostion; //添加的位置  0为新增三落事故卡片,1为新增三落事故中的事故
            private int addPostionType; // 父子级哪一层添加  0风险对应 1事故  2措施
            /**
             * Not in the sample and false by default; the setter is setThreeCheck, so bean tools
             * see a property named threeCheck.
             */
            private boolean isThreeCheck;
            public boolean isThreeCheck() {
                return isThreeCheck;
            }
            public void setThreeCheck(boolean threeCheck) {
                isThreeCheck = threeCheck;
            }
            public int getAddPostion() {
                return addPostion;
            }
            public int getAddPostionType() {
                return addPostionType;
            }
            public void setAddPostion(int addPostion) {
                this.addPostion = addPostion;
            }
            public void setAddPostionType(int addPostionType) {
                this.addPostionType = addPostionType;
            }

            public String getCharge_user_name() {
                return charge_user_name;
            }

            public void setCharge_user_name(String charge_user_name) {
                this.charge_user_name = charge_user_name;
            }

            public boolean isSelected() {
                return isSelected;
            }

            public void setSelected(boolean selected) {
                isSelected = selected;
            }

            /**
             * Result rows of this danger; the sample has one row, with result_id "1" and
             * emergency_measure 19.
             */
            private List<MainResult> main_result;
            /**
             * Event rows of this danger; the sample has two, with result_id 1 and 2.
             */
            private List<EmergencyEventResult> emergency_event;

            /**
             * Returns the stored list itself, or null if setMain_result was never called.
             */
            public List<MainResult> getMain_result() {
                return main_result;
            }

            /**
             * Returns the stored list itself, or null if setEmergency_event was never called.
             */
            public List<EmergencyEventResult> getEmergency_event() {
                return emergency_event;
            }

            public String getCharge_department_path() {
                return charge_department_path;
            }

            public String getLevel_str() {
                return level_str;
            }

            public void setCharge_department_path(String charge_department_path) {
                this.charge_department_path = charge_department_path;
            }

            public void setLevel_str(String level_str) {
                this.level_str = level_str;
            }

            public void setMain_result(List<MainResult> main_result) {
                this.main_result = main_result;
            }

            public void setEmergency_event(List<EmergencyEventResult> emergency_event) {
                this.emergency_event = emergency_event;
            }

            public int getId() {
                return id;
            }

            public int getSort() {
                return sort;
            }

            public String getName() {
                return name;
            }

            public String getCharge_user() {
                return charge_user;
            }

            public String getCharge_user_id() {
                return charge_user_id;
            }

            public String getCharge_department() {
                return charge_department;
            }

            public String getCharge_department_id() {
                return charge_department_id;
            }

            public String getEvaluate_level() {
                return evaluate_level;
            }

            public String getEvaluate_level_str() {
                return evaluate_level_str;
            }

            public int getControl_level() {
                return control_level;
            }

            public String getControl_level_str() {
                return control_level_str;
            }

            public int getControl_ceng_level() {
                return control_ceng_level;
            }

            public String getControl_ceng_level_str() {
                return control_ceng_level_str;
            }

            public Formula getFormula() {
                return formula;
            }

            public MainResultHebing getMain_result_hebing() {
                return main_result_hebing;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setCharge_user(String charge_user) {
                this.charge_user = charge_user;
            }

            public void setCharge_user_id(String charge_user_id) {
                this.charge_user_id = charge_user_id;
            }

            public void setCharge_department(String charge_department) {
                this.charge_department = charge_department;
            }

            public void setCharge_department_id(String charge_department_id) {
                this.charge_department_id = charge_department_id;
            }

            public void setEvaluate_level(String evaluate_level) {
                this.evaluate_level = evaluate_level;
            }

            public void setEvaluate_level_str(String evaluate_level_str) {
                this.evaluate_level_str = evaluate_level_str;
            }

            public void setControl_level(int control_level) {
                this.control_level = control_level;
            }

            public void setControl_level_str(String control_level_str) {
                this.control_level_str = control_level_str;
            }

            public void setControl_ceng_level(int control_ceng_level) {
                this.control_ceng_level = control_ceng_level;
            }

            public void setControl_ceng_level_str(String control_ceng_level_str) {
                this.control_ceng_level_str = control_ceng_level_str;
            }

            public void setFormula(Formula formula) {
                this.formula = formula;
            }

            public void setMain_result_hebing(MainResultHebing main_result_hebing) {
                this.main_result_hebing = main_result_hebing;
            }

            /**
             * Stores a formula_id and the named variables that go with it; nothing in this class
             * evaluates them.
             */
            public static class Formula implements Serializable{
                /**
                 * formula_id : 0
                 * variable : [{"name":"L","id":1,"value":"1"},{"name":"E","id":2,"value":"3"},{"name":"C","id":3,"value":"5"},{"name":"a","id":4,"value":"2"},{"name":"b","id":5,"value":"1"}]
                 */

                private String formula_id;
                /**
                 * Ordered as given; the sample lists five entries named L, E, C, a and b, with ids
                 * 1 to 5.
                 */
                private List<Variable> variable;

                public String getFormula_id() {
                    return formula_id;
                }

                public List<Variable> getVariable() {
                    return variable;
                }

                public void setFormula_id(String formula_id) {
                    this.formula_id = formula_id;
                }

                public void setVariable(List<Variable> variable) {
                    this.variable = variable;
                }

                /**
                 * One named input: value stays a String, so a caller must parse it before doing
                 * arithmetic; in the sample L carries "1", E "3" and C "5".
                 */
                public static class Variable implements Serializable{
                    /**
                     * name : L
                     * id : 1
                     * value : 1
                     */

                    private String name;
                    /**
                     * An int id, unlike name and value beside it, which are Strings.
                     */
                    private int id;
                    private String value;

                    public String getName() {
                        return name;
                    }

                    public int getId() {
                        return id;
                    }

                    public String getValue() {
                        return value;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public void setValue(String value) {
                        this.value = value;
                    }
                }
            }

            /**
             * The merged view of a danger's results: result_id and emergency_measure are lists of
             * ints here, while MainResult holds one of each per row. In the sample, result_id [1]
             * and emergency_measure [52] appear as one-element lists.
             */
            public static class MainResultHebing implements Serializable{
                /**
                 * programme : Ⅱ级
                 * result_id : [1]
                 * name : 一般风险(黄色)
                 * gl_cuoshi : 预警
                 * gc_jishu : 应注意
                 * px_jiaoyu : 6个月1次
                 * emergency_measure : [52]
                 * emergency_measure_str : 区域停车,操作工上岗,人员分区管理
                 * result_name : 一般风险(黄色)
                 */
                private int addPostion; //添加的位置  0为新增事故 1为新增措施
                private int addPostionType; // 父子级哪一层添加 0事故  1措施
                /**
                 * Like addPostion and addPostionType, this stays 0 unless set; the classes never
                 * check that the three agree.
                 */
                private int addPostionTypeThree; //第三层 父子级哪一层添加  0风险对应 1事故

                public int getAddPostionTypeThree() {
                    return addPostionTypeThree;
                }

                public void setAddPostionTypeThree(int addPostionTypeThree) {
                    this.addPostionTypeThree = addPostionTypeThree;
                }

                public int getAddPostion() {
                    return addPostion;
                }

                public int getAddPostionType() {
                    return addPostionType;
                }

                public void setAddPostion(int addPostion) {
                    this.addPostion = addPostion;
                }

                public void setAddPostionType(int addPostionType) {
                    this.addPostionType = addPostionType;
                }

                private boolean isSelected; //是否选中

                public boolean isSelected() {
                    return isSelected;
                }

                public void setSelected(boolean selected) {
                    isSelected = selected;
                }

                /**
                 * Text fields are stored exactly as given; no field is built from another.
                 */
                private String programme;
                private String name;
                private String gl_cuoshi;
                private String gc_jishu;

                private String px_jiaoyu;
                /**
                 * gt_fanghu is not in the sample, so it stays null unless set.
                 */
                private String gt_fanghu;
                private String emergency_measure_str;
                /**
                 * Lists here, unlike MainResult's single result_id String and single
                 * emergency_measure int, so code moving values between the two classes has to wrap
                 * or unwrap them.
                 */
                private List<Integer> result_id;
                private List<Integer> emergency_measure;
                private String result_name;

                public String getProgramme() {
                    return programme;
                }

                public String getName() {
                    return name;
                }

                public String getGl_cuoshi() {
                    return gl_cuoshi;
                }

                public String getGc_jishu() {
                    return gc_jishu;
                }

                public String getPx_jiaoyu() {
                    return px_jiaoyu;
                }

                public String getEmergency_measure_str() {
                    return emergency_measure_str;
                }

                /**
                 * Returns the stored list; null until set.
                 */
                public List<Integer> getResult_id() {
                    return result_id;
                }

                public List<Integer> getEmergency_measure() {
                    return emergency_measure;
                }

                public String getResult_name() {
                    return result_name;
                }

                public void setProgramme(String programme) {
                    this.programme = programme;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setGl_cuoshi(String gl_cuoshi) {
                    this.gl_cuoshi = gl_cuoshi;
                }

                public void setGc_jishu(String gc_jishu) {
                    this.gc_jishu = gc_jishu;
                }

                public void setPx_jiaoyu(String px_jiaoyu) {
                    this.px_jiaoyu = px_jiaoyu;
                }

                public String getGt_fanghu() {
                    return gt_fanghu;
                }

                public void setGt_fanghu(String gt_fanghu) {
                    this.gt_fanghu = gt_fanghu;
                }

                public void setEmergency_measure_str(String emergency_measure_str) {
                    this.emergency_measure_str = emergency_measure_str;
                }

                public void setResult_id(List<Integer> result_id) {
                    this.result_id = result_id;
                }

                public void setEmergency_measure(List<Integer> emergency_measure) {
                    this.emergency_measure = emergency_measure;
                }

                public void setResult_name(String result_name) {
                    this.result_name = result_name;
                }
            }

            /**
             * One emergency-event row of a danger: id and result_id are Strings here, although the
             * samples write them as numbers, and note starts as an empty string.
             */
            public static class EmergencyEventResult implements Serializable {
                /**
                 * id : 1
                 * result_id : 1
                 * name : 应急措施
                 * programme : 课室
                 * result_name : 低风险(蓝色)
                 */

                private int addPostion; //添加的位置  0为新增事故 1为新增措施
                private int addPostionType; // 哪个层级添加 0事故下措施 1为风险直接点击的新增的
                /**
                 * No comment gives its values; like the same field in MainResult and
                 * MainResultHebing, it starts at 0.
                 */
                private int addPostionTypeThree;

                public int getAddPostionTypeThree() {
                    return addPostionTypeThree;
                }

                public void setAddPostionTypeThree(int addPostionTypeThree) {
                    this.addPostionTypeThree = addPostionTypeThree;
                }

                public int getAddPostion() {
                    return addPostion;
                }

                public int getAddPostionType() {
                    return addPostionType;
                }

                public void setAddPostion(int addPostion) {
                    this.addPostion = addPostion;
                }

                public void setAddPostionType(int addPostionType) {
                    this.addPostionType = addPostionType;
                }

                private boolean isSelected; //是否选中
                /**
                 * A String id, the same type RiskCardId uses for emergency_event_id, so the value
                 * can pass between them unchanged.
                 */
                private String id;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public boolean isSelected() {
                    return isSelected;
                }

                public void setSelected(boolean selected) {
                    isSelected = selected;
                }

                /**
                 * A single String per row, whereas MainResultHebing keeps result_id as a list of
                 * ints.
                 */
                private String result_id;
                private String name;
                /**
                 * Starts as an empty string rather than null, so getNote returns "" until set;
                 * setNote(null) still stores null.
                 */
                private String note = "";
                private String programme;
                private String result_name;

                public String getResult_id() {
                    return result_id;
                }

                public String getNote() {
                    return note;
                }

                public void setNote(String note) {
                    this.note = note;
                }

                public String getName() {
                    return name;
                }

                public String getProgramme() {
                    return programme;
                }

                public String getResult_name() {
                    return result_name;
                }

                public void setResult_id(String result_id) {
                    this.result_id = result_id;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setProgramme(String programme) {
                    this.programme = programme;
                }

                public void setResult_name(String result_name) {
                    this.result_name = result_name;
                }
            }

            /**
             * One result row of a danger: one result_id String and one emergency_measure int with
             * their display texts, a note that starts empty, and two flags, isExpend and
             * isSelected, both false by default.
             */
            public static class MainResult implements Serializable{
                /**
                 * id : 1    事故id
                 * result_name : 低风险(蓝色)
                 * programme : 可接受
                 * name : 课
                 * gl_cuoshi : 监视
                 * gc_jishu : 可维护
                 * px_jiaoyu : 可无
                 * emergency_measure : 19 措施id
                 * emergency_measure_str : 规章制度
                 * result_id : 1
                 */

                private String note = "";

                private int addPostion; //添加的位置  0为新增事故 1为新增措施
                private int addPostionType; // 父子级哪一层添加  0事故 1措施
                private int addPostionTypeThree; //第三层 父子级哪一层添加  0风险对应 1事故

                public int getAddPostionTypeThree() {
                    return addPostionTypeThree;
                }

                public void setAddPostionTypeThree(int addPostionTypeThree) {
                    this.addPostionTypeThree = addPostionTypeThree;
                }

                public int getAddPostion() {
                    return addPostion;
                }

                public int getAddPostionType() {
                    return addPostionType;
                }

                public void setAddPostion(int addPostion) {
                    this.addPostion = addPostion;
                }

                public void setAddPostionType(int addPostionType) {
                    this.addPostionType = addPostionType;
                }

                /**
                 * isExpend and isSelected are separate flags, neither in the sample; setting one
                 * does not touch the other.
                 */
                private boolean isExpend;
                private boolean isSelected;
                /**
                 * An int, so a row without a measure reads 0; the sample row has 19.
                 */
                private int emergency_measure;
                private String result_name;
                public boolean isExpend() {
                    return isExpend;
                }

                public void setExpend(boolean expend) {
                    isExpend = expend;
                }

                public boolean isSelected() {
                    return isSelected;
                }

                public void setSelected(boolean selected) {
                    isSelected = selected;
                }

                private String programme;
                private String name;
                private String gl_cuoshi;
                private String gc_jishu;
                private String px_jiaoyu;
                private String gt_fanghu;
                private String emergency_measure_str;
                /**
                 * A String here, while emergency_measure above is an int, so the two ids of one
                 * row need different handling.
                 */
                private String result_id;

                public String getNote() {
                    return note;
                }

                public void setNote(String note) {
                    this.note = note;
                }

                public String getResult_name() {
                    return result_name;
                }

                public String getProgramme() {
                    return programme;
                }

                public String getName() {
                    return name;
                }

                public String getGl_cuoshi() {
                    return gl_cuoshi;
                }

                public String getGc_jishu() {
                    return gc_jishu;
                }

                public String getPx_jiaoyu() {
                    return px_jiaoyu;
                }

                /**
                 * Returns the primitive value; 0 means no measure was set.
                 */
                public int getEmergency_measure() {
                    return emergency_measure;
                }

                public String getEmergency_measure_str() {
                    return emergency_measure_str;
                }

                public String getResult_id() {
                    return result_id;
                }

                public void setResult_name(String result_name) {
                    this.result_name = result_name;
                }

                public void setProgramme(String programme) {
                    this.programme = programme;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setGl_cuoshi(String gl_cuoshi) {
                    this.gl_cuoshi = gl_cuoshi;
                }

                public void setGc_jishu(String gc_jishu) {
                    this.gc_jishu = gc_jishu;
                }

                public void setPx_jiaoyu(String px_jiaoyu) {
                    this.px_jiaoyu = px_jiaoyu;
                }

                public String getGt_fanghu() {
                    return gt_fanghu;
                }

                public void setGt_fanghu(String gt_fanghu) {
                    this.gt_fanghu = gt_fanghu;
                }

                public void setEmergency_measure(int emergency_measure) {
                    this.emergency_measure = emergency_measure;
                }

                public void setEmergency_measure_str(String emergency_measure_str) {
                    this.emergency_measure_str = emergency_measure_str;
                }

                public void setResult_id(String result_id) {
                    this.result_id = result_id;
                }
            }
        }
    }
}
