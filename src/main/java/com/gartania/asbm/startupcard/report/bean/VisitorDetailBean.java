/*
 * Wraps a single VisitorUserManagerListBean.DataBean.ListBean record in a data field on top of
 * ResponseDefaultBean, exposing it through a getter and a setter.
 */
package com.gartania.asbm.startupcard.report.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

public class VisitorDetailBean extends ResponseDefaultBean {

        private VisitorUserManagerListBean.DataBean.ListBean data;

    public VisitorUserManagerListBean.DataBean.ListBean getData() {
        return data;
    }

    public void setData(VisitorUserManagerListBean.DataBean.ListBean data) {
        this.data = data;
    }
}
