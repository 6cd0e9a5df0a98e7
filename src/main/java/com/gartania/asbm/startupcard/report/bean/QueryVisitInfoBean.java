/*
 * Adds one data payload of type ResponseVisitInfoBean.DataBean to whatever ResponseDefaultBean
 * supplies, readable and replaceable through getData and setData.
 */
package com.gartania.asbm.startupcard.report.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;

public class QueryVisitInfoBean extends ResponseDefaultBean implements Serializable {

    private ResponseVisitInfoBean.DataBean data;

    public void setData(ResponseVisitInfoBean.DataBean data) {
        this.data = data;
    }

    public ResponseVisitInfoBean.DataBean getData() {
        return data;
    }

}
