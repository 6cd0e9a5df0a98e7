/*
 * Carries a user's course filter choices as one Serializable object: area range, department range,
 * labels and categories, knowledge sources, and text fields for course id, name, publish time,
 * year, learned count range and industry. Some choices are held twice: as picked objects
 * (labelAndCategoryBeans, sourceBeans) and as ids (category_id_arr, source_id_arr, source_ids). No
 * setter keeps these forms in step, so a caller that changes one must also update the others.
 * String fields start as "", so an unset text filter reads as empty, not null. Object, list and
 * array fields start as null.
 */
package com.veldelia.safe.safecollege.bean;

import com.veldelia.safe.essentialinformation.enterprisefiles.bean.LabelAndCategoryBean;
import com.veldelia.safe.personalmanagement.bean.ChooseAreaZoneFilter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CourseFilterBean implements Serializable {


    /**
     * Holds a single ChooseAreaZoneFilter object and starts as null.
     */
    private ChooseAreaZoneFilter zoneBeanList;//区域范围
    /**
     * department_ids and department_name are public and also have accessors, so they can be
     * changed either way.
     */
    public ArrayList<String> department_ids;//人员范围
    public String department_name;//人员范围
    private ArrayList<LabelAndCategoryBean> labelAndCategoryBeans;//知识标签|知识分类
    private List<ResponseSourceListBean.DataBean> sourceBeans;//知识来源
    /**
     * Not tied to sourceBeans or source_ids. Each of the three must be set on its own.
     */
    private String[] source_id_arr;//知识来源id
    private String[] category_id_arr;//知识分类id

    /**
     * Declared above its field. push_name starts as "", so this never returns null unless
     * setPush_name(null) is called.
     */
    public String getPush_name() {
        return push_name;
    }

    public void setPush_name(String push_name) {
        this.push_name = push_name;
    }

    private String push_name = "";// 安全课程|公开课程
    private String id = "";//课程编号
    private String name = "";//课程名称
    private String label_name = "";//知识标签
    private String industry_ids = "";//行业分类
    /**
     * The two publish-time fields are independent strings. Nothing here checks their format or
     * their order.
     */
    private String course_publish_time1 = "";//发布时间
    private String course_publish_time2 = "";//发布时间
    private String year = "";//发布时间
    /**
     * Learned-count bounds are kept as strings. Nothing here checks that they are numeric or that
     * start is not greater than end.
     */
    private String learned_time_start = "";//学习次数
    private String learned_time_end = "";//学习次数
    private String source_ids = "";//知识来源
    /**
     * Starts at 0. The setter accepts any int and does not limit it to 0 or 1.
     */
    private int hasChild = 0;//是否有子类 0无，1有

    public String[] getCategory_id_arr() {
        return category_id_arr;
    }

    public void setCategory_id_arr(String[] category_id_arr) {
        this.category_id_arr = category_id_arr;
    }

    public String getCourse_publish_time1() {
        return course_publish_time1;
    }

    public void setCourse_publish_time1(String course_publish_time1) {
        this.course_publish_time1 = course_publish_time1;
    }

    public String getCourse_publish_time2() {
        return course_publish_time2;
    }

    public void setCourse_publish_time2(String course_publish_time2) {
        this.course_publish_time2 = course_publish_time2;
    }

    /**
     * Returns the stored list itself, so changing it changes this filter.
     */
    public ArrayList<String> getDepartment_ids() {
        return department_ids;
    }

    public void setDepartment_ids(ArrayList<String> department_ids) {
        this.department_ids = department_ids;
    }

    public String getDepartment_name() {
        return department_name;
    }

    public void setDepartment_name(String department_name) {
        this.department_name = department_name;
    }

    public int getHasChild() {
        return hasChild;
    }

    public void setHasChild(int hasChild) {
        this.hasChild = hasChild;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIndustry_ids() {
        return industry_ids;
    }

    public void setIndustry_ids(String industry_ids) {
        this.industry_ids = industry_ids;
    }

    public ArrayList<LabelAndCategoryBean> getLabelAndCategoryBeans() {
        return labelAndCategoryBeans;
    }

    public void setLabelAndCategoryBeans(ArrayList<LabelAndCategoryBean> labelAndCategoryBeans) {
        this.labelAndCategoryBeans = labelAndCategoryBeans;
    }

    public String getLabel_name() {
        return label_name;
    }

    public void setLabel_name(String label_name) {
        this.label_name = label_name;
    }

    public String getLearned_time_end() {
        return learned_time_end;
    }

    public void setLearned_time_end(String learned_time_end) {
        this.learned_time_end = learned_time_end;
    }

    public String getLearned_time_start() {
        return learned_time_start;
    }

    public void setLearned_time_start(String learned_time_start) {
        this.learned_time_start = learned_time_start;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the stored list, not a copy.
     */
    public List<ResponseSourceListBean.DataBean> getSourceBeans() {
        return sourceBeans;
    }

    public void setSourceBeans(List<ResponseSourceListBean.DataBean> sourceBeans) {
        this.sourceBeans = sourceBeans;
    }

    public String[] getSource_id_arr() {
        return source_id_arr;
    }

    public void setSource_id_arr(String[] source_id_arr) {
        this.source_id_arr = source_id_arr;
    }

    public String getSource_ids() {
        return source_ids;
    }

    public void setSource_ids(String source_ids) {
        this.source_ids = source_ids;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    /**
     * Returns the single ChooseAreaZoneFilter object stored, or null if it was never set.
     */
    public ChooseAreaZoneFilter getZoneBeanList() {
        return zoneBeanList;
    }

    public void setZoneBeanList(ChooseAreaZoneFilter zoneBeanList) {
        this.zoneBeanList = zoneBeanList;
    }


}
