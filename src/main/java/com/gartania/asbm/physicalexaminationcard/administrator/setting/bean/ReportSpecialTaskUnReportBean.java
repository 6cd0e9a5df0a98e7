/*
 * Carries a task record with its nested objects and, under each object, its check entries, as a
 * three-level tree of plain Serializable holders. The outer bean extends ResponseDefaultBean and
 * adds task-level strings, the objects list and two string lists. Each ObjectsBean owns a list of
 * CheckBean, and each CheckBean can hold lists of person entries typed from ReformPersonListBean.
 * No method computes anything: constructors and setters store values as given and getters return
 * them, so callers fill and read the tree directly.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;
import com.gartania.asbm.personmanage.bean.ReformPersonListBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The constructor makes no explicit super call, so ResponseDefaultBean's no-argument constructor
 * runs before any field here is assigned. No field has an initializer, so every value comes from
 * the constructor or a setter.
 */
public class ReportSpecialTaskUnReportBean extends ResponseDefaultBean implements Serializable {
    private String id;
    private String company_id;
    private String user_id;
    private String task_id;
    private String check_type;
    private String name;
    private String deadline;
    private String dept_id;
    private String dept_name;
    private String people;

    /**
     * Holds the list passed in, not a copy. getObjects returns that same list, so adding or
     * removing ObjectsBean entries through either reference changes what this bean holds.
     */
    private List<ObjectsBean> objects;
    /**
     * sign and pic are typed as ArrayList rather than List, so the constructor and setters accept
     * only ArrayList instances or null.
     */
    private ArrayList<String> sign;
    private ArrayList<String> pic;
    private String responsible_type_id;
    private String responsible_entry_id;

    /**
     * Takes sign, pic and objects in that order, which differs from the field order, where objects
     * comes first. Many neighbouring parameters are plain Strings, so swapped arguments still
     * compile. Example: passing dept_name in the dept_id slot compiles and stores each value under
     * the other's name.
     */
    public ReportSpecialTaskUnReportBean(String id, String company_id, String user_id, String task_id, String check_type, String name,
                                         String deadline, String dept_id, String dept_name, String people,
                                         ArrayList<String> sign, ArrayList<String> pic, List<ObjectsBean> objects, String responsible_type_id,
                                         String responsible_entry_id) {
        this.id = id;
        this.company_id = company_id;
        this.user_id = user_id;
        this.task_id = task_id;
        this.check_type = check_type;
        this.name = name;
        this.deadline = deadline;
        this.dept_id = dept_id;
        this.dept_name = dept_name;
        this.people = people;
        this.sign = sign;
        this.pic = pic;
        this.objects = objects;
        this.responsible_type_id = responsible_type_id;
        this.responsible_entry_id = responsible_entry_id;

    }

    public String getCheck_type() {
        return check_type;
    }

    public String getCompany_id() {
        return company_id;
    }

    public String getDeadline() {
        return deadline;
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

    public String getName() {
        return name;
    }

    /**
     * Returns the live list, or null if null was given to the constructor or to setObjects.
     */
    public List<ObjectsBean> getObjects() {
        return objects;
    }

    public String getPeople() {
        return people;
    }

    public ArrayList<String> getPic() {
        return pic;
    }

    public ArrayList<String> getSign() {
        return sign;
    }

    public String getTask_id() {
        return task_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setCheck_type(String check_type) {
        this.check_type = check_type;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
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

    public void setName(String name) {
        this.name = name;
    }

    public void setObjects(List<ObjectsBean> objects) {
        this.objects = objects;
    }

    public void setPeople(String people) {
        this.people = people;
    }

    public void setPic(ArrayList<String> pic) {
        this.pic = pic;
    }

    public void setSign(ArrayList<String> sign) {
        this.sign = sign;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * Static nested class, so it holds no reference to an outer bean and can be built on its own.
     * Like CheckBean, it implements Serializable so that Java serialization of the outer bean can
     * reach the elements of the objects list.
     */
    public static class ObjectsBean implements Serializable {
        private String id;

        private String obj_name;
        private List<CheckBean> check;
        /**
         * item_num and expanded are not constructor arguments, so a new ObjectsBean starts with
         * item_num 0 and expanded false until their setters are called.
         */
        private int item_num;
        private boolean expanded;

        /**
         * check is kept as the same list instance the caller passed, so later edits to that list
         * show through getCheck.
         */
        public ObjectsBean(String id, String obj_name, List<CheckBean> check) {
            this.id = id;
            this.obj_name = obj_name;

            this.check = check;
        }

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

        /**
         * Plain flag with no link to the check list; changing it affects nothing else in the bean.
         */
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

        /**
         * item_num is independent of check. Setting it does not resize the list, and changing the
         * list does not update it, so callers must keep the two in step. Example: an object whose
         * check list has 3 entries still reports item_num 0 unless setItem_num(3) is called.
         */
        public void setItem_num(int item_num) {
            this.item_num = item_num;
        }

        public void setObj_name(String obj_name) {
            this.obj_name = obj_name;
        }

        /**
         * One entry of an object's check list. Its single constructor takes 25 values, and each of
         * those values also has its own getter and setter.
         */
        public static class CheckBean implements Serializable {
            private ArrayList<ReformPersonListBean.DataBean.ListBean> selectedFormList;
            private String id;
            private String check_name;
            /**
             * The constructor assigns both fields from its arguments, so the initial values 1 and
             * 0 are always overwritten. They do not act as defaults that a caller can get by
             * leaving the arguments out.
             */
            private int check_result = 1;
            private int is_danger = 0;
            private ArrayList<String> scene_pic;
            private String scene_desc;
            private String score_id;
            /**
             * score and money are kept as Strings, so no numeric parsing or range check happens
             * here. A value such as "12.5" is stored and returned as text.
             */
            private String score;
            private int is_reject;
            private int result_status;

            private String threat_id;
            private String threat_name;
            private ArrayList<String> source_danger;
            private String harm_type;
            private String existing_problem;
            private String location;
            private String money;
            /**
             * pic is declared as List, while scene_pic and source_danger are ArrayList. As a
             * result, setPic accepts any List, but setScene_pic and setSource_danger accept only
             * an ArrayList.
             */
            private List<String> pic;

            private String reform_deadline;

            private String distribution_name;
            private String distribution_id;

            private String deal_person_type;
            private String reform_id;
            private String reform_name;
            /**
             * Person entries use the PersonBean type nested in ReformPersonListBean and are stored
             * by reference, like every list in this class.
             */
            private ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> deal_person;


            /**
             * Parameter order follows field order from id to deal_person. The four int parameters
             * sit at positions 3, 4, 9 and 10 among mostly String arguments, so an int passed in
             * the wrong int slot still compiles.
             */
            public CheckBean(String id, String check_name, int check_result, int is_danger, ArrayList<String> scene_pic, String scene_desc, String score_id,
                             String score, int is_reject, int result_status, String threat_id, String threat_name, ArrayList<String> source_danger, String harm_type,
                             String existing_problem, String location, String money, List<String> pic, String reform_deadline, String distribution_name, String distribution_id, String deal_person_type,
                             String reform_id, String reform_name, ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> deal_person) {
                this.id = id;
                this.check_name = check_name;
                this.check_result = check_result;
                this.is_danger = is_danger;
                this.scene_pic = scene_pic;
                this.scene_desc = scene_desc;
                this.score_id = score_id;
                this.score = score;
                this.is_reject = is_reject;
                this.result_status = result_status;
                this.threat_id = threat_id;
                this.threat_name = threat_name;
                this.source_danger = source_danger;
                this.harm_type = harm_type;
                this.existing_problem = existing_problem;
                this.location = location;
                this.money = money;
                this.pic = pic;
                this.reform_deadline = reform_deadline;
                this.distribution_name = distribution_name;
                this.distribution_id = distribution_id;
                this.deal_person_type = deal_person_type;
                this.reform_id = reform_id;
                this.reform_name = reform_name;
                this.deal_person = deal_person;
            }

            public String getCheck_name() {
                return check_name;
            }

            public int getCheck_result() {
                return check_result;
            }

            /**
             * Returns the stored list itself, so edits to the returned list change this check
             * entry.
             */
            public ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> getDeal_person() {
                return deal_person;
            }

            public String getDeal_person_type() {
                return deal_person_type;
            }

            public String getDistribution_id() {
                return distribution_id;
            }

            public String getDistribution_name() {
                return distribution_name;
            }

            public String getExisting_problem() {
                return existing_problem;
            }

            public String getHarm_type() {
                return harm_type;
            }

            public String getId() {
                return id;
            }

            public int getIs_danger() {
                return is_danger;
            }

            public int getIs_reject() {
                return is_reject;
            }

            public String getLocation() {
                return location;
            }

            public String getMoney() {
                return money;
            }

            public List<String> getPic() {
                return pic;
            }

            public String getReform_deadline() {
                return reform_deadline;
            }

            public String getReform_id() {
                return reform_id;
            }

            public String getReform_name() {
                return reform_name;
            }

            public int getResult_status() {
                return result_status;
            }

            public String getScene_desc() {
                return scene_desc;
            }

            public ArrayList<String> getScene_pic() {
                return scene_pic;
            }

            public String getScore() {
                return score;
            }

            public String getScore_id() {
                return score_id;
            }

            public ArrayList<String> getSource_danger() {
                return source_danger;
            }

            public String getThreat_id() {
                return threat_id;
            }

            public String getThreat_name() {
                return threat_name;
            }

            public void setCheck_name(String check_name) {
                this.check_name = check_name;
            }

            /**
             * No range check is done: any int is stored and replaces the value given to the
             * constructor.
             */
            public void setCheck_result(int check_result) {
                this.check_result = check_result;
            }

            public void setDeal_person(ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> deal_person) {
                this.deal_person = deal_person;
            }

            public void setDeal_person_type(String deal_person_type) {
                this.deal_person_type = deal_person_type;
            }

            public void setDistribution_id(String distribution_id) {
                this.distribution_id = distribution_id;
            }

            public void setDistribution_name(String distribution_name) {
                this.distribution_name = distribution_name;
            }

            public void setExisting_problem(String existing_problem) {
                this.existing_problem = existing_problem;
            }

            public void setHarm_type(String harm_type) {
                this.harm_type = harm_type;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIs_danger(int is_danger) {
                this.is_danger = is_danger;
            }

            public void setIs_reject(int is_reject) {
                this.is_reject = is_reject;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public void setPic(List<String> pic) {
                this.pic = pic;
            }

            public void setReform_deadline(String reform_deadline) {
                this.reform_deadline = reform_deadline;
            }

            public void setReform_id(String reform_id) {
                this.reform_id = reform_id;
            }

            public void setReform_name(String reform_name) {
                this.reform_name = reform_name;
            }

            public void setResult_status(int result_status) {
                this.result_status = result_status;
            }

            public void setScene_desc(String scene_desc) {
                this.scene_desc = scene_desc;
            }

            public void setScene_pic(ArrayList<String> scene_pic) {
                this.scene_pic = scene_pic;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public void setScore_id(String score_id) {
                this.score_id = score_id;
            }

            public void setSource_danger(ArrayList<String> source_danger) {
                this.source_danger = source_danger;
            }

            public void setThreat_id(String threat_id) {
                this.threat_id = threat_id;
            }

            public void setThreat_name(String threat_name) {
                this.threat_name = threat_name;
            }
        }
    }
}
