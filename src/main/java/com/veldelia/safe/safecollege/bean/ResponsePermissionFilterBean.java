/*
 * Response bean pairing an integer id with a list of member-binding person entries, reusing
 * ResponseMemberBindBean's nested PersonBean type, with no logic beyond getters and setters.
 */
package com.veldelia.safe.safecollege.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponsePermissionFilterBean extends ResponseDefaultBean implements Serializable {

    private int id;
    private List<ResponseMemberBindBean.DataBean.PersonBean> personBeans;

    public int getId() {
        return id;
    }


    public List<ResponseMemberBindBean.DataBean.PersonBean> getPersonBeans() {
        return personBeans;
    }

    public void setId(int id) {
        this.id = id;
    }


    public void setPersonBeans(List<ResponseMemberBindBean.DataBean.PersonBean> personBeans) {
        this.personBeans = personBeans;
    }
}
