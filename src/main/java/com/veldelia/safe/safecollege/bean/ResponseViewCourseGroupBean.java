/*
 * Wraps a response whose data is a plain list of strings.
 */
package com.veldelia.safe.safecollege.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResponseViewCourseGroupBean extends ResponseDefaultBean implements Serializable {
    /**
     * This is declared as ArrayList, so a setter caller must supply one. The getter hands out the
     * stored list itself, not a copy.
     */
    private ArrayList<String> data;

    public ArrayList<String> getData() {
        return data;
    }

    public void setData(ArrayList<String> data) {
        this.data = data;
    }
}
