/*
 * Serializable bean holding a count kept as a String, an int status and a list of selected
 * ResponseChooseAreaZone.DataBean.DepartmentBean entries.
 */
package com.veldelia.safe.personalmanagement.bean;

import java.io.Serializable;
import java.util.List;

public class ChooseAreaZoneFilter implements Serializable {
    /**
     * Because count is text, any numeric use has to parse it first.
     */
    private String count;
    private int status;
    private List<ResponseChooseAreaZone.DataBean.DepartmentBean> selectBeans;

    public String getCount() {
        return count;
    }

    public List<ResponseChooseAreaZone.DataBean.DepartmentBean> getSelectBeans() {
        return selectBeans;
    }

    public int getStatus() {
        return status;
    }

    public void setCount(String count) {
        this.count = count;
    }

    /**
     * Stores the list reference as given, so later edits to the caller's list show up here.
     */
    public void setSelectBeans(List<ResponseChooseAreaZone.DataBean.DepartmentBean> selectBeans) {
        this.selectBeans = selectBeans;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
