/*
 * Response wrapper for a list of check items. The items are PhysicaCotentlListModel.DataBean
 * objects, reached through getData().getList().
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class CheckCardListModel extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * Stays null unless the object is filled from a reply.
         */
        private List<PhysicaCotentlListModel.DataBean> list;

        public List<PhysicaCotentlListModel.DataBean> getList() {
            return list;
        }
    }
}
