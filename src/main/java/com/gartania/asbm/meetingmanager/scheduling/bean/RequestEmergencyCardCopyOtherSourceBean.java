/*
 * Holds the company, the user and the chosen card ids for a copy request, set only through
 * setters.
 */
package com.gartania.asbm.meetingmanager.scheduling.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 从其他来源复制应急卡片：所选卡片 id
 */
public class RequestEmergencyCardCopyOtherSourceBean implements Serializable {

    private int company_id;
    private int create_user_id;
    /**
     * Card ids are strings here, the same type as in
     * ResponseEmergencyCardCopyOtherSourceAllIDBean, so a select-all list can be set as it is.
     */
    private List<String> id;

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public void setCreate_user_id(int create_user_id) {
        this.create_user_id = create_user_id;
    }

    public void setId(List<String> id) {
        this.id = id;
    }
}
