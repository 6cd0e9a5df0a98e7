/*
 * Holds one cycle choice: an int id, a type label, a click flag that starts false, and a week list
 * of the same type, so an entry can carry sub-entries to any depth. Values are only stored, and
 * week is null until set.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.bean;

import java.io.Serializable;
import java.util.List;

/**
 * @Description: 周期类型
 */
public class CycleTypeBean implements Serializable {

    private int cycleID;
    private String cycleType;
    /**
     * Plain flag with no link to the entries in week, and setting it changes nothing else.
     */
    private boolean click;
    private List<CycleTypeBean> week;

    public int getCycleID() {
        return cycleID;
    }

    public String getCycleType() {
        return cycleType;
    }

    public List<CycleTypeBean> getWeek() {
        return week;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public void setCycleID(int cycleID) {
        this.cycleID = cycleID;
    }

    public void setCycleType(String cycleType) {
        this.cycleType = cycleType;
    }

    public void setWeek(List<CycleTypeBean> week) {
        this.week = week;
    }
}
