/*
 * Collects the fields of a new course through setters only. Nothing here reads them back, so each
 * value is whatever was last set, or null or 0 if it was never set.
 */
package com.gartania.asbm.meetingmanager.scheduling.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 添加课程（teachingPlans）的请求体；ClassMeetingTrainingAdd 填写，DataManager 的 addTrainingPlans 发送
 */
public class RequestClassMeetingTrainingAddBean implements Serializable {
    private String company_id;
    private String create_user_id;
    private String upload_user;
    private String title;
    private String file_path;
    private int is_common;
    /**
     * Uses the tag list's own item type, so tags taken from a ResponseClassMeetingTrainingTagBean
     * list can be passed straight in.
     */
    private List<ResponseClassMeetingTrainingTagBean.DateBean.ListBean> label;

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public void setCreate_user_id(String create_user_id) {
        this.create_user_id = create_user_id;
    }

    public void setUpload_user(String upload_user) {
        this.upload_user = upload_user;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setFile_path(String file_path) {
        this.file_path = file_path;
    }

    public void setIs_common(int is_common) {
        this.is_common = is_common;
    }

    public void setLabel(List<ResponseClassMeetingTrainingTagBean.DateBean.ListBean> label) {
        this.label = label;
    }
}
