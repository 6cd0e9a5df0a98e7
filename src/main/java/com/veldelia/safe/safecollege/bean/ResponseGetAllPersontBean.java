/*
 * Response whose data is a plain list of ResponseMemberBindBean person entries rather than a
 * nested object. data stays null until it is set or parsed.
 */
package com.veldelia.safe.safecollege.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponseGetAllPersontBean extends ResponseDefaultBean implements Serializable {

    private List<ResponseMemberBindBean.DataBean.PersonBean> data;

    public List<ResponseMemberBindBean.DataBean.PersonBean> getData() {
        return data;
    }

    public void setData(List<ResponseMemberBindBean.DataBean.PersonBean> data) {
        this.data = data;
    }
}
