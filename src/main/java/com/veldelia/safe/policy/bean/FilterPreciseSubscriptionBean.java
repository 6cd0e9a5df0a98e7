/*
 * Serializable holder of the precise-subscription filter: a group name and a date range kept as
 * strings. Unlike FilterConditionBean, these fields have no defaults and start as null, so readers
 * must treat null as not set.
 */
package com.veldelia.safe.policy.bean;

import java.io.Serializable;

/**
 * 精准订阅的筛选条件：分组名称与起止日期
 */
public class FilterPreciseSubscriptionBean implements Serializable {

    private String groupName;
    private String startDate;
    private String endDate;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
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
}
