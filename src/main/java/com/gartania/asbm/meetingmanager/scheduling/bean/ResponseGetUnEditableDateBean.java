/*
 * Maps the reply as a bare list of date strings in data, so a day can be matched by plain string
 * comparison.
 */
package com.gartania.asbm.meetingmanager.scheduling.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 不能再编辑的日期（yyyy-MM-dd）
 */
public class ResponseGetUnEditableDateBean extends ResponseDefaultBean implements Serializable {

    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
