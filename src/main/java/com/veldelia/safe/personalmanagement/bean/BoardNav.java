/*
 * Serializable bean with three string fields (queryCodeName, showCode, showName) on top of what
 * ResponseDefaultBean holds. It is the element type of navList in ResponseBoardCountyMeetingBean,
 * and its accessors simply read and assign the fields.
 */
package com.veldelia.safe.personalmanagement.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;

public class BoardNav extends ResponseDefaultBean implements Serializable {

    private String queryCodeName;
    private String showCode;
    private String showName;

    public String getQueryCodeName() {
        return queryCodeName;
    }

    public String getShowCode() {
        return showCode;
    }

    public String getShowName() {
        return showName;
    }

    public void setQueryCodeName(String queryCodeName) {
        this.queryCodeName = queryCodeName;
    }

    public void setShowCode(String showCode) {
        this.showCode = showCode;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }
}
