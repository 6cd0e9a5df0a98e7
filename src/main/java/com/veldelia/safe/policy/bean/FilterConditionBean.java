/*
 * Holds the filter choices for the information list as a Serializable bean, so a whole set can be
 * passed between screens. Every field is a plain getter/setter pair with no checks. Title and both
 * dates start as empty strings and the change state starts as "X", so an untouched filter reads as
 * unrestricted rather than null. The product, source and column fields stay null until they are
 * set.
 */
package com.veldelia.safe.policy.bean;

import java.io.Serializable;

/**
 * 信息查看的筛选条件：标题、数据源、栏目、起止日期、变更状态（"X" 不限，"1" 是，"0" 否）；日期与标题默认空串
 */
public class FilterConditionBean implements Serializable {

    /**
     * Setters accept null, so these empty-string defaults hold only until a caller overwrites
     * them.
     */
    private String title = "";
    private String productID;
    private String sourceID;
    /**
     * Names are stored beside their ids so a screen can show a label without another lookup;
     * nothing keeps each name and id pair consistent.
     */
    private String sourceName;
    private String columnID;
    private String columnName;
    private String startDate = "";
    private String endDate = "";
    private String changeState = "X";

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getProductID() {
        return productID;
    }

    public void setProductID(String productID) {
        this.productID = productID;
    }

    public String getSourceID() {
        return sourceID;
    }

    public void setSourceID(String sourceID) {
        this.sourceID = sourceID;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getColumnID() {
        return columnID;
    }

    public void setColumnID(String columnID) {
        this.columnID = columnID;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getChangeState() {
        return changeState;
    }

    public void setChangeState(String changeState) {
        this.changeState = changeState;
    }
}
