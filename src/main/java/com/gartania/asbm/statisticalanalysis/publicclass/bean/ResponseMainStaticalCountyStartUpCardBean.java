/*
 * Carries one row per subordinate unit with its start-up card report counts, with data as a plain
 * list.
 */
package com.gartania.asbm.statisticalanalysis.publicclass.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 县级动工卡统计：各下属单位已报备、未报备数
 */
public class ResponseMainStaticalCountyStartUpCardBean extends ResponseDefaultBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String company_id;
        private String name;
        /**
         * report is a string while unReport is an int, so adding them up needs parsing first; a
         * null report is passed on as null.
         */
        private String report;
        private int unReport;

        public String getCompany_id() {
            return company_id;
        }

        public String getName() {
            return name;
        }

        public String getReport() {
            return report;
        }

        public int getUnReport() {
            return unReport;
        }
    }
}
