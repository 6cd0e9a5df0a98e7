/*
 * Holds one selectable person entry (user id, person, mobile, an optional contractor user id and a
 * selection flag) as a mutable Serializable object that also extends ResponseDefaultBean. Because
 * no no-argument constructor is declared, instances come only from the two constructors below.
 * After construction, each setter changes its field in place.
 */
package com.gartania.asbm.startupcard.report.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;

public class SafeMeasureItemBean extends ResponseDefaultBean implements Serializable {

    private String person;
    private String user_id;
    private String contractor_user_id;
    private String mobile;
    private boolean isSelected;

    /**
     * Leaves contractor_user_id null, whereas the four-String constructor below sets it and leaves
     * isSelected at its default of false.
     */
    public SafeMeasureItemBean(String user_id, String person, String mobile, boolean isSelected) {
        this.person = person;
        this.user_id = user_id;
        this.mobile = mobile;
        this.isSelected = isSelected;
    }

    /**
     * Every argument is a String, so the argument order user_id, contractor_user_id, person,
     * mobile is checked by nothing at compile time. In the other constructor, person comes
     * directly after user_id.
     */
    public SafeMeasureItemBean(String user_id, String contractor_user_id, String person, String mobile) {
        this.person = person;
        this.user_id = user_id;
        this.contractor_user_id = contractor_user_id;
        this.mobile = mobile;
    }

    public String getContractor_user_id() {
        return contractor_user_id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPerson() {
        return person;
    }

    public String getUser_id() {
        return user_id;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setContractor_user_id(String contractor_user_id) {
        this.contractor_user_id = contractor_user_id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPerson(String person) {
        this.person = person;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
