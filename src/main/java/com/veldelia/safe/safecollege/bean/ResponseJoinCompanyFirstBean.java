/*
 * Response bean whose data payload is a single company entry, reusing the company-list DataBean
 * type on top of the shared default response fields.
 */
package com.veldelia.safe.safecollege.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;
import com.veldelia.safe.personalmanagement.bean.ResponseCompanyListBean;

import java.io.Serializable;

public class ResponseJoinCompanyFirstBean extends ResponseDefaultBean implements Serializable {

    private  ResponseCompanyListBean.DataBean data;


    public ResponseCompanyListBean.DataBean getData() {
        return data;
    }

    public void setData(ResponseCompanyListBean.DataBean data) {
        this.data = data;
    }
}
