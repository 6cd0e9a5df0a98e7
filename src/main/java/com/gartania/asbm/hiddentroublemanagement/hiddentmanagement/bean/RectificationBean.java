/*
 * Holds a mutable option record with a type, id, name, checked flag and clickable flag, all with
 * getters and setters. The no-argument constructor leaves type, id and name null and checked
 * false, while clickable starts true in every case.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean;

import java.io.Serializable;

/**
 * 通用选项：id、名称、类型与是否选中（筛选条件、作业类型等列表共用）；
 * 状态筛选框用 status / string / check 表示状态值、显示文字与是否选中
 */
public class RectificationBean implements Serializable {
    private String type;
    private String id;
    private String name;
    private boolean checked;
    /** 是否允许点击；未设置时可点 */
    private boolean clickable = true;

    public RectificationBean() {
    }

    /**
     * Sets every field except clickable, which keeps its initializer value of true, so options
     * built either way start clickable.
     */
    public RectificationBean(String type, String id, String name, boolean checked) {
        this.type = type;
        this.id = id;
        this.name = name;
        this.checked = checked;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isClickable() {
        return clickable;
    }

    /**
     * clickable and checked are independent. An option that is not clickable can still be checked
     * through setChecked, so callers must enforce any link between the two themselves.
     */
    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

}
