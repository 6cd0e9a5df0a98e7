/*
 * Carries the id and date of one arrangement to delete; with setters only, it is filled and sent,
 * not read back.
 */
package com.gartania.asbm.meetingmanager.scheduling.bean;

import java.io.Serializable;

/**
 * 删除某天的一条班前会安排
 */
public class DeleteMeetingArrangementsBean implements Serializable {

    private String id;
    private String date;

    public void setId(String id) {
        this.id = id;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
