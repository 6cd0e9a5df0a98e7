/*
 * A Serializable request bean for one task. It holds the task's ids, check type, name, deadline,
 * department, people text, signature list and the list of ObjectsBean items that
 * RVPostCardParentAdapter also displays. All fields are filled by one twelve-argument constructor,
 * and each field also has its own getter and setter.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean;

import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.SpecialTaskUnReportBean;

import java.io.Serializable;
import java.util.List;

public class RequestPhysicalExaminationCardPostBean3 implements Serializable {
    private String id;

    private String company_id;

    private  String user_id;

    private String task_id;

    private String check_type;

    private String name;

    private  String deadline;

    private  String dept_id;

    private String dept_name;

    private String people;

    /**
     * Stored and returned as the same list instance, so adding to the list returned by getSign
     * changes this bean.
     */
    private List<String> sign;

    /**
     * Same element type as the adapter's beanList, so a list taken from that adapter can be passed
     * in directly, along with the expanded flags the adapter has set on each object.
     */
    private List<SpecialTaskUnReportBean.DataBean.ObjectsBean> objects;

    /**
     * Stores the given references without copying, so later changes the caller makes to sign or
     * objects show through the getters. The argument order follows the field order; ten of the
     * arguments are Strings, so swapping two of them still compiles.
     */
    public RequestPhysicalExaminationCardPostBean3(String id, String company_id, String user_id, String task_id, String check_type, String name, String deadline, String dept_id, String dept_name, String people, List<String> sign, List<SpecialTaskUnReportBean.DataBean.ObjectsBean> objects) {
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
        this.objects = objects;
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

    public List<SpecialTaskUnReportBean.DataBean.ObjectsBean> getObjects() {
        return objects;
    }

    public String getPeople() {
        return people;
    }

    public List<String> getSign() {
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

    public void setObjects(List<SpecialTaskUnReportBean.DataBean.ObjectsBean> objects) {
        this.objects = objects;
    }

    public void setPeople(String people) {
        this.people = people;
    }

    public void setSign(List<String> sign) {
        this.sign = sign;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
