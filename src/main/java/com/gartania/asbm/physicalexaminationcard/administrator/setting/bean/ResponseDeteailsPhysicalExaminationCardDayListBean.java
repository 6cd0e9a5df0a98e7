/*
 * Models a response whose map of String keys to completion counts sits two levels down, at
 * data.data. Each ListBean carries only complete_count and no_complete_count.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.Map;

public class ResponseDeteailsPhysicalExaminationCardDayListBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * getData on the response returns DataBean, and DataBean.getData returns this map; a
         * missing map reads as null.
         */
        private Map<String, ListBean> data;

        public Map<String, ListBean> getData() {
            return data;
        }

        public static class ListBean implements Serializable {

            private int complete_count;
            private int no_complete_count;

            public int getComplete_count() {
                return complete_count;
            }

            public int getNo_complete_count() {
                return no_complete_count;
            }
        }
    }
}
