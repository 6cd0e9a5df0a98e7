/*
 * Serializable record of a rectification submission for one hidden-danger entry: threat id,
 * measure text, the creating user's id and a list of measure strings. Getters and setters pass
 * values straight through without validation, and setMeasure stores the given list reference, so
 * the bean and its caller share one list.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 隐患数据实体
 */
public class SnapRectificationBean implements Serializable {

    private String threat_id;
    private String measure_content;
    private String create_user_id;
    private java.util.ArrayList<String> measure;

    public String getCreate_user_id() {
        return create_user_id;
    }

    public java.util.ArrayList<String> getMeasure() {
        return measure;
    }

    public String getMeasure_content() {
        return measure_content;
    }

    public String getThreat_id() {
        return threat_id;
    }

    public void setCreate_user_id(String create_user_id) {
        this.create_user_id = create_user_id;
    }

    public void setMeasure(java.util.ArrayList<String> measure) {
        this.measure = measure;
    }

    public void setMeasure_content(String measure_content) {
        this.measure_content = measure_content;
    }

    public void setThreat_id(String threat_id) {
        this.threat_id = threat_id;
    }
}
