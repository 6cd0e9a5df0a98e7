/*
 * Response wrapper that adds a single list of
 * PhysicaCotentlListModel.DataBean.CheckBean.MeasureArrBean entries to the fields it inherits from
 * ResponseDefaultBean.
 */
package com.gartania.asbm.startupcard.report.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.PhysicaCotentlListModel;

import java.util.ArrayList;

public class MeasureArrSafetyMeasureBean extends ResponseDefaultBean {

    /**
     * Null until setData is called. The element type is the nested bean named above, not a type of
     * this package.
     */
    private ArrayList<PhysicaCotentlListModel.DataBean.CheckBean.MeasureArrBean> data;

    public ArrayList<PhysicaCotentlListModel.DataBean.CheckBean.MeasureArrBean> getData() {
        return data;
    }

    public void setData(ArrayList<PhysicaCotentlListModel.DataBean.CheckBean.MeasureArrBean> data) {
        this.data = data;
    }
}
