/*
 * Groups persons under a group name and a user type. The persons are ResponseMemberBindBean person
 * entries. group_name and persons are public and also have accessors, while user_type is reached
 * only through its getter and setter.
 */
package com.veldelia.safe.safecollege.bean;

import java.io.Serializable;
import java.util.List;

public class PermissionPerson implements Serializable {

    public String  group_name;

    private String user_type;

    public List<ResponseMemberBindBean.DataBean.PersonBean> persons;

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public List<ResponseMemberBindBean.DataBean.PersonBean> getPersons() {
        return persons;
    }

    public void setPersons(List<ResponseMemberBindBean.DataBean.PersonBean> persons) {
        this.persons = persons;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }



}
