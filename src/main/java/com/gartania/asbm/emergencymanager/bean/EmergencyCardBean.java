/*
 * Holds one emergency card list entry, with field names that match the response keys exactly. The
 * fields have only getters, so whatever fills them must write the fields directly. Being
 * Serializable lets it travel in Intent extras.
 */
package com.gartania.asbm.emergencymanager.bean;

import java.io.Serializable;

/**
 * 一张应急卡片（列表项）
 */
public class EmergencyCardBean implements Serializable {

    private String id;
    private String name;
    private String role_name;
    private String create_time;
    private String update_time;
    /**
     * Unlike the other fields this is an int, so a missing value reads as 0.
     */
    private int risk_level;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRole_name() {
        return role_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public int getRisk_level() {
        return risk_level;
    }
}
