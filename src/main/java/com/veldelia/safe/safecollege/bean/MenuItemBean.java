/*
 * A menu entry with display content, a code, an optional id and a selected flag. It overrides
 * getCode and setCode from ResponseDefaultBean, so code reads and writes this class's own field.
 */
package com.veldelia.safe.safecollege.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;

public class MenuItemBean extends ResponseDefaultBean implements Serializable{
    private String content;
    private String code;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    private String id;
    /**
     * Defaults to false. The two-argument constructor leaves it that way.
     */
    private boolean isSelected;
    /**
     * Leaves id null and isSelected false.
     */
    public MenuItemBean(String content,String code){
        this.content = content;
        this.code = code;
    }
    @Override
    public String getCode() {
        return code;
    }

    @Override
    public void setCode(String code) {
        this.code = code;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public MenuItemBean(String content, String code, boolean isSelected) {
        this.content = content;
        this.code = code;
        this.isSelected = isSelected;
    }

    /**
     * The only constructor that sets id. With the others, id stays null unless setId is called.
     */
    public MenuItemBean(String id, String content, String code, boolean isSelected) {
        this.id = id;
        this.content = content;
        this.code = code;
        this.isSelected = isSelected;
    }


}
