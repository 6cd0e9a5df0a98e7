/*
 * Serializable holder that pairs a work ID with its work type text and a click flag, all read and
 * written through plain accessors.
 */
package com.gartania.asbm.startupcard.report.bean;

import java.io.Serializable;

public class WorkTypeBean implements Serializable {
    private String workID;
    private String workType;
    /**
     * Being a primitive boolean, click starts as false until setClick is called, and it can never
     * be null.
     */
    private boolean click;

    public String getWorkID() {
        return workID;
    }

    public void setWorkID(String workID) {
        this.workID = workID;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public String getWorkType() {
        return workType;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
    }
}
