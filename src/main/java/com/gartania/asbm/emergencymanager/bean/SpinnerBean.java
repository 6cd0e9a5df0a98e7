/*
 * Pairs a job id with its type name as one item of a drop-down, read only through getters.
 */
package com.gartania.asbm.emergencymanager.bean;

import java.io.Serializable;

/**
 * 下拉框的一项：岗位 id 与类型名
 */
public class SpinnerBean implements Serializable {

    private String jobID;
    private String jobType;

    public String getJobID() {
        return jobID;
    }

    public String getJobType() {
        return jobType;
    }
}
