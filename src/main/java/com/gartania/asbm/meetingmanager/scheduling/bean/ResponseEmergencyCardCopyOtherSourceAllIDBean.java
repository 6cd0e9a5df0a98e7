/*
 * Maps the reply as a bare list of id strings in data, the same type
 * RequestEmergencyCardCopyOtherSourceBean takes for its ids.
 */
package com.gartania.asbm.meetingmanager.scheduling.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 其他来源中符合条件的全部 id，用于全选
 */
public class ResponseEmergencyCardCopyOtherSourceAllIDBean extends ResponseDefaultBean implements Serializable {

    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
