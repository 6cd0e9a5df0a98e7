/*
 * Carries one ReservationManagerListBean.DataBean.ListBean entry as data, beside the fields
 * inherited from ResponseDefaultBean; the public field and its accessors reach the same value.
 */
package com.gartania.asbm.startupcard.report.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

public class AddOrEditReservationDetailBean extends ResponseDefaultBean {

    public ReservationManagerListBean.DataBean.ListBean data;

    public ReservationManagerListBean.DataBean.ListBean getData() {
        return data;
    }

    public void setData(ReservationManagerListBean.DataBean.ListBean data) {
        this.data = data;
    }

}
