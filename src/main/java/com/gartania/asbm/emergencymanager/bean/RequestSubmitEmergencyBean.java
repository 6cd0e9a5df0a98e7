/*
 * Carries the values sent when an emergency event is submitted. These are the event and company
 * ids, name, note, programme, images, source and danger ids, creator, risk point and risk analysis
 * ids, a list of role ids, the contact entries and the affected area ids. Fields are filled
 * through setters and read through getters with no checks or conversion. The nested linkBean
 * describes one contact entry and has the same fields as the one in RequestEditEmergencyBean.
 */
package com.gartania.asbm.emergencymanager.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 应急管理 的 事件信息提交
 */
public class RequestSubmitEmergencyBean implements Serializable {

    private String id;
    private String company_id;
    /**
     * The ints source_from, dangers_id and risk_point_id read as 0 until they are set, so 0 means
     * both unset and an explicit zero.
     */
    private int source_from;
    private String name;
    private String note;
    private String items_id;
    private String programme;
    private String images;
    private int dangers_id;
    private String create_user_id;
    private int risk_point_id;// 风险点 id
    /**
     * emergency_event_id and risk_analyse_id stay Strings here, even though risk_point_id is an
     * int.
     */
    private String emergency_event_id;
    private String risk_analyse_id;
    /**
     * Typed as a List of Integer, so ids must already be whole numbers before setRole_id is
     * called; the caller's list is kept by reference, not copied.
     */
    private List<Integer> role_id;// 应急机构 id
    /**
     * Both link and area_ids are declared as ArrayList, so their setters accept only ArrayList
     * instances; the stored list is the caller's own, not a copy.
     */
    private ArrayList<linkBean> link;
    private ArrayList<String> area_ids;// 影响范围 区域 id

    public String getId() {
        return id;
    }

    public String getCompany_id() {
        return company_id;
    }

    public int getSource_from() {
        return source_from;
    }

    public String getName() {
        return name;
    }

    public String getNote() {
        return note;
    }

    public String getItems_id() {
        return items_id;
    }

    public String getProgramme() {
        return programme;
    }

    public String getImages() {
        return images;
    }

    public int getDangers_id() {
        return dangers_id;
    }

    public List<Integer> getRole_id() {
        return role_id;
    }

    public String getCreate_user_id() {
        return create_user_id;
    }

    public int getRisk_point_id() {
        return risk_point_id;
    }

    public ArrayList<linkBean> getLink() {
        return link;
    }

    public ArrayList<String> getArea_ids() {
        return area_ids;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public void setSource_from(int source_from) {
        this.source_from = source_from;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setItems_id(String items_id) {
        this.items_id = items_id;
    }

    public void setProgramme(String programme) {
        this.programme = programme;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setDangers_id(int dangers_id) {
        this.dangers_id = dangers_id;
    }

    public void setRole_id(List<Integer> role_id) {
        this.role_id = role_id;
    }

    public void setCreate_user_id(String create_user_id) {
        this.create_user_id = create_user_id;
    }

    public void setRisk_point_id(int risk_point_id) {
        this.risk_point_id = risk_point_id;
    }

    public void setLink(ArrayList<linkBean> link) {
        this.link = link;
    }

    public void setArea_ids(ArrayList<String> area_ids) {
        this.area_ids = area_ids;
    }

    public void setEmergency_event_id(String emergency_event_id) {
        this.emergency_event_id = emergency_event_id;
    }

    public void setRisk_analyse_id(String risk_analyse_id) {
        this.risk_analyse_id = risk_analyse_id;
    }

    /**
     * Each entry's position is an int that starts at 0 and is_must is a String; nothing here
     * checks either value.
     */
    public static class linkBean implements Serializable {

        private String link_type;
        private String nikeName;
        private String link_user_id;
        private String is_must;
        private String link_name;
        private int position;

        public String getLink_type() {
            return link_type;
        }

        public String getNikeName() {
            return nikeName;
        }

        public String getLink_user_id() {
            return link_user_id;
        }

        public String getIs_must() {
            return is_must;
        }

        public String getLink_name() {
            return link_name;
        }

        public int getPosition() {
            return position;
        }

        public void setLink_type(String link_type) {
            this.link_type = link_type;
        }

        public void setNikeName(String nikeName) {
            this.nikeName = nikeName;
        }

        public void setLink_user_id(String link_user_id) {
            this.link_user_id = link_user_id;
        }

        public void setIs_must(String is_must) {
            this.is_must = is_must;
        }

        public void setLink_name(String link_name) {
            this.link_name = link_name;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }
}
