/*
 * Serializable request body for editing an existing post physical-examination card, identified by
 * id. Unlike the add request, it holds a single int role_id and a nullable Integer period_id and
 * update_user_id. It has no creator, source, risk point or activity fields.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class RequestEditPostPhysicalExaminationCardBean implements Serializable {

    private int company_id;
    /**
     * Boxed Integer, so it stays null until set, while the int fields default to 0.
     */
    private Integer update_user_id;
    private String card_name;//卡牌名称
    /**
     * A single role value, whereas the add request carries a list of roles.
     */
    private int role_id;//岗位模型
    private Integer period_id;//周期模型
    /**
     * Raw lists accept any element type, and the getters hand back the same list object, so edits
     * made through them change this request.
     */
    private ArrayList day_set;//天集合模型
    private ArrayList content;//风险内容集合模型
    private String device_id;//设备id
    private String id;

    private int card_template_id; //卡牌模板id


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

    public Integer getUpdate_user_id() {
        return update_user_id;
    }

    public void setUpdate_user_id(Integer update_user_id) {
        this.update_user_id = update_user_id;
    }

    public String getCard_name() {
        return card_name;
    }

    public void setCard_name(String card_name) {
        this.card_name = card_name;
    }

    public int getRole_id() {
        return role_id;
    }

    public void setRole_id(int role_id) {
        this.role_id = role_id;
    }

    public Integer getPeriod_id() {
        return period_id;
    }

    public void setPeriod_id(Integer period_id) {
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
}
