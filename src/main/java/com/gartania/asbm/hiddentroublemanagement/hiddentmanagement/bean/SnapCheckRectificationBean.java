/*
 * Serializable record of a rectification check on one hidden-danger entry: a threat id, an integer
 * validity flag, a result text, the creating user's id and a list of picture strings. Each field
 * has a plain getter and setter with no checks, and setPic keeps the caller's list itself, so
 * later changes to that list show through getPic.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 隐患数据实体
 */
public class SnapCheckRectificationBean implements Serializable {

    private String threat_id;
    private int measure_valid;
    private String measure_result;
    private String create_user_id;
    private java.util.ArrayList<String> pic;

    public String  getCreate_user_id() {
        return create_user_id;
    }

    public String getMeasure_result() {
        return measure_result;
    }

    public int getMeasure_valid() {
        return measure_valid;
    }

    public java.util.ArrayList<String> getPic() {
        return pic;
    }

    public String getThreat_id() {
        return threat_id;
    }

    public void setCreate_user_id(String create_user_id) {
        this.create_user_id = create_user_id;
    }

    public void setMeasure_result(String measure_result) {
        this.measure_result = measure_result;
    }

    public void setMeasure_valid(int measure_valid) {
        this.measure_valid = measure_valid;
    }

    public void setPic(java.util.ArrayList<String> pic) {
        this.pic = pic;
    }

    public void setThreat_id(String threat_id) {
        this.threat_id = threat_id;
    }
}
