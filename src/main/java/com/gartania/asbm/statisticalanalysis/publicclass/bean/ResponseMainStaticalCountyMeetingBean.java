/*
 * Carries one row per subordinate unit with its meeting counts, with data as a plain list rather
 * than a paged object.
 */
package com.gartania.asbm.statisticalanalysis.publicclass.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 县级班前会统计：各下属单位已开、未开数
 */
public class ResponseMainStaticalCountyMeetingBean extends ResponseDefaultBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String id;
        private String name;
        /**
         * yes and no are int counts, not flags, and read 0 when absent.
         */
        private int yes;
        private int no;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getYes() {
            return yes;
        }

        public int getNo() {
            return no;
        }
    }
}
