/*
 * Carries the values sent to edit an emergency event. These are the event, company, item, role,
 * creator and risk record ids, the name, note, programme text and images string, the source and
 * danger ids, the contact entries and the area ids. Every field is set and read through plain
 * getters and setters with no checks. The strings stay null and the two ints stay 0 until they are
 * set. The nested linkBean describes one contact entry.
 */
package com.gartania.asbm.emergencymanager.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 应急管理 的 应急事件编辑
 */
public class RequestEditEmergencyBean implements Serializable {

    private String id;
    private String company_id;
    /**
     * source_from and dangers_id are primitive ints, so an unset value reads as 0 and cannot be
     * told apart from an explicit 0, while the string ids read as null.
     */
    private int source_from;
    private String name;
    private String risk_point_name;
    private String note;
    private String items_id;
    private String programme;
    private String images;
    private int dangers_id;
    /**
     * Here role_id is a single String, while RequestSubmitEmergencyBean holds role_id as a List of
     * Integer, so values moved between the two beans must be converted.
     */
    private String role_id;
    private String create_user_id;
    private String risk_level;
    private String emergency_event_id;
    private String risk_analyse_id;
    /**
     * A String here but an int in RequestSubmitEmergencyBean, where an unset value reads as 0
     * instead of null.
     */
    private String risk_point_id;
    /**
     * link is declared as List but area_ids as ArrayList, so setLink takes any List while
     * setArea_ids needs an ArrayList; both setters keep the caller's list by reference.
     */
    private List<linkBean> link;
    private ArrayList<String> area_ids;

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

    public String getRisk_point_name() {
        return risk_point_name;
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

    public String getRole_id() {
        return role_id;
    }

    public String getCreate_user_id() {
        return create_user_id;
    }

    public String getRisk_level() {
        return risk_level;
    }

    public String getEmergency_event_id() {
        return emergency_event_id;
    }

    public String getRisk_analyse_id() {
        return risk_analyse_id;
    }

    public String getRisk_point_id() {
        return risk_point_id;
    }

    public List<linkBean> getLink() {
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

    public void setRisk_point_name(String risk_point_name) {
        this.risk_point_name = risk_point_name;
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

    public void setRole_id(String role_id) {
        this.role_id = role_id;
    }

    public void setCreate_user_id(String create_user_id) {
        this.create_user_id = create_user_id;
    }

    public void setRisk_level(String risk_level) {
        this.risk_level = risk_level;
    }

    public void setEmergency_event_id(String emergency_event_id) {
        this.emergency_event_id = emergency_event_id;
    }

    public void setRisk_analyse_id(String risk_analyse_id) {
        this.risk_analyse_id = risk_analyse_id;
    }

    public void setRisk_point_id(String risk_point_id) {
        this.risk_point_id = risk_point_id;
    }

    public void setLink(List<linkBean> link) {
        this.link = link;
    }

    public void setArea_ids(ArrayList<String> area_ids) {
        this.area_ids = area_ids;
    }

    /**
     * Has the same fields as RequestSubmitEmergencyBean.linkBean but is a separate type, so one
     * cannot be passed where the other is expected; moving contacts between the two beans means
     * copying each field.
     */
    public static class linkBean implements Serializable {

        private String link_type;
        private String nikeName;
        private String link_user_id;
        /**
         * Text rather than a boolean, so callers must compare it as a string.
         */
        private String is_must;
        private String link_name;
        /**
         * Defaults to 0, unlike ThemeBean.position in EmergencyPlanListBean, which starts at -2.
         */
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
