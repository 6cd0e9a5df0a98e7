/*
 * Collects values for one outgoing record through setters alone; the class has no getters, so its
 * fields are read only by code that serializes it, whether reflectively or through Java
 * serialization. The three int ids stay 0 and the strings stay null for any value that is never
 * set.
 */
package com.gartania.asbm.startupcard.report.bean;

import java.io.Serializable;
import java.util.List;

public class RequestCheckAndAcceptBean implements Serializable {

    private String accept_time;
    private int company_id;
    private String end_time;
    private String from;
    private String nickname;
    private String person_sign;
    private List<String> pics;
    private int program_id;
    private String remark;
    private int user_id;

    public void setAccept_time(String accept_time) {
        this.accept_time = accept_time;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPerson_sign(String person_sign) {
        this.person_sign = person_sign;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show up in this
     * object.
     */
    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    public void setProgram_id(int program_id) {
        this.program_id = program_id;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
