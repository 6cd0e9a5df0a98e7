/*
 * Carries references to one entry of the activity tree (items_id, dangers_id and
 * emergency_event_id) together with the texts shown for it; it has only getters and setters.
 */
package com.veldelia.safe.riskpointmanagement.bean;

import java.io.Serializable;

public class RiskCardId implements Serializable {
    /**
     * 事故id
     */
    private String emergency_event_id;
    /**
     * 风险卡片id
     */
    private int dangers_id;

    /**
     * 措施名称
     */
    private String programme;
    /**
     * 事故名称
     */
    private String name;
    /**
     * 措施备注
     */
    private String note;

    /**
     * A String like Items.id, while dangers_id is an int like Dangers.id, so values copy across
     * from those classes without conversion.
     */
    private String items_id;

    public String getItems_id() {
        return items_id;
    }

    public void setItems_id(String items_id) {
        this.items_id = items_id;
    }

    public int getDangers_id() {
        return dangers_id;
    }

    public String getEmergency_event_id() {
        return emergency_event_id;
    }

    public void setDangers_id(int dangers_id) {
        this.dangers_id = dangers_id;
    }

    public void setEmergency_event_id(String emergency_event_id) {
        this.emergency_event_id = emergency_event_id;
    }

    public String getProgramme() {
        return programme;
    }

    public String getName() {
        return name;
    }

    /**
     * note has no default, so it reads null until set, unlike the notes in RequesstAddBean, which
     * start as an empty string.
     */
    public String getNote() {
        return note;
    }

    public void setProgramme(String programme) {
        this.programme = programme;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
