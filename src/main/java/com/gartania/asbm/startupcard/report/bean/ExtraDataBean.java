/*
 * Plain holder of several string identifiers, a callback link and two integer codes, with one
 * getter and setter per field and no logic.
 */
package com.gartania.asbm.startupcard.report.bean;

import java.io.Serializable;

/**
 * Implements `Serializable`; every field is a `String` or an `int`.
 */
public class ExtraDataBean implements Serializable {

    private String id;
    private String schedule_id;
    private String check_id;
    private String callback_url;
    /**
     * `type` and `status` are primitive ints, so an unset value reads as 0 and cannot be told
     * apart from a real 0, while an unset `String` field reads as null.
     */
    private int type;
    private int status;
    private String threat_id;
    private String code;
    private String biz_conf_id;

    public String getBiz_conf_id() {
        return biz_conf_id;
    }

    public String getCallback_url() {
        return callback_url;
    }

    public String getCheck_id() {
        return check_id;
    }

    public String getCode() {
        return code;
    }

    public String getId() {
        return id;
    }

    public String getSchedule_id() {
        return schedule_id;
    }

    /**
     * Returns 0 when the status was never set.
     */
    public int getStatus() {
        return status;
    }

    public String getThreat_id() {
        return threat_id;
    }

    public int getType() {
        return type;
    }

    public void setBiz_conf_id(String biz_conf_id) {
        this.biz_conf_id = biz_conf_id;
    }

    public void setCallback_url(String callback_url) {
        this.callback_url = callback_url;
    }

    public void setCheck_id(String check_id) {
        this.check_id = check_id;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSchedule_id(String schedule_id) {
        this.schedule_id = schedule_id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setThreat_id(String threat_id) {
        this.threat_id = threat_id;
    }

    public void setType(int type) {
        this.type = type;
    }
}
