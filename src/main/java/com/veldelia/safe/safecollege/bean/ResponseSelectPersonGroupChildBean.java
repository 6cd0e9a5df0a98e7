/*
 * Bundles two int values, group and child, with a user_type string and a list of shared PersonBean
 * objects. It stands outside the response hierarchy, since it does not extend ResponseDefaultBean.
 */
package com.veldelia.safe.safecollege.bean;

import java.io.Serializable;
import java.util.List;

public class ResponseSelectPersonGroupChildBean implements Serializable {
    private int group;
    private int child;
    private String user_type;
    /**
     * setPersonBeans stores the given list itself, so later edits to that list are seen here too.
     */
    private List<ResponseMemberBindBean.DataBean.PersonBean> personBeans;

    public int getGroup() {
        return group;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public int getChild() {
        return child;
    }

    public void setChild(int child) {
        this.child = child;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public List<ResponseMemberBindBean.DataBean.PersonBean> getPersonBeans() {
        return personBeans;
    }

    public void setPersonBeans(List<ResponseMemberBindBean.DataBean.PersonBean> personBeans) {
        this.personBeans = personBeans;
    }
}
