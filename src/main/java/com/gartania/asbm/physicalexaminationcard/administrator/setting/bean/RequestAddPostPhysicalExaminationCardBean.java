/*
 * Serializable request body for creating a post physical-examination card. It carries company,
 * creator, source, risk point, card name, role, period, day and content lists, device, activity
 * types and template. Each field is a plain getter/setter pair with no validation or defaults, so
 * unset int fields stay 0 and unset references stay null.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class RequestAddPostPhysicalExaminationCardBean implements Serializable {

    /**
     * Unset int ids read as 0, which a receiver cannot tell apart from an explicit 0.
     */
    private int company_id;
    private int create_user_id;
    private int source_from;//来源
    private int risk_point_id;//风险点id
    private String card_name;//卡牌名称
    /**
     * Raw ArrayList: element types are not checked, so the caller decides what the role, day and
     * content lists hold.
     */
    private ArrayList role_id;//岗位模型
    private String period_id;//周期模型
    private ArrayList day_set;//天集合模型
    private ArrayList content;//风险内容集合模型
    /**
     * The device id, period id, id and update user id are Strings here, unlike the int company and
     * creator ids, and they stay null unless set.
     */
    private String device_id;//设备id
    private String id;
    private String update_user_id;
    private int type;//卡牌来源
    private int tszy_activity_type;//特殊作业活动id
    private int activity_type;//活动的类型

    private int card_template_id; //卡牌模板id

    public int getSource_from() {
        return source_from;
    }

    public void setSource_from(int source_from) {
        this.source_from = source_from;
    }

    public int getRisk_point_id() {
        return risk_point_id;
    }

    public void setRisk_point_id(int risk_point_id) {
        this.risk_point_id = risk_point_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getActivity_type() {
        return activity_type;
    }

    public void setActivity_type(int activity_type) {
        this.activity_type = activity_type;
    }

    public int getTszy_activity_type() {
        return tszy_activity_type;
    }

    public void setTszy_activity_type(int tszy_activity_type) {
        this.tszy_activity_type = tszy_activity_type;
    }


    public int getCard_template_id() {
        return card_template_id;
    }

    public void setCard_template_id(int card_template_id) {
        this.card_template_id = card_template_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUpdate_user_id() {
        return update_user_id;
    }

    public void setUpdate_user_id(String update_user_id) {
        this.update_user_id = update_user_id;
    }

    public String getCard_name() {
        return card_name;
    }

    public void setCard_name(String card_name) {
        this.card_name = card_name;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this request.
     */
    public ArrayList getRole_id() {
        return role_id;
    }

    public void setRole_id(ArrayList role_id) {
        this.role_id = role_id;
    }

    public String getPeriod_id() {
        return period_id;
    }

    public void setPeriod_id(String period_id) {
        this.period_id = period_id;
    }

    public ArrayList getDay_set() {
        return day_set;
    }

    public void setDay_set(ArrayList day_set) {
        this.day_set = day_set;
    }

    public ArrayList getContent() {
        return content;
    }

    public void setContent(ArrayList content) {
        this.content = content;
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public int getCompany_id() {
        return company_id;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public int getCreate_user_id() {
        return create_user_id;
    }

    public void setCreate_user_id(int create_user_id) {
        this.create_user_id = create_user_id;
    }
}
