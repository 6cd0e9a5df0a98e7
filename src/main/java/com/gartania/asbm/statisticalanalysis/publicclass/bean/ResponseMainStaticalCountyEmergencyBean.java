/*
 * Lists each subordinate unit with how many emergency cards exist and how many are missing; data
 * is the list itself, not a paged object.
 */
package com.gartania.asbm.statisticalanalysis.publicclass.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 县级应急卡片统计：各下属单位已建、未建数
 */
public class ResponseMainStaticalCountyEmergencyBean extends ResponseDefaultBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String company_id;
        private String name;
        /**
         * Primitive counts read 0 when an entry omits them; a unit's total is created_num plus
         * uncreate_num.
         */
        private int created_num;
        private int uncreate_num;

        public String getCompany_id() {
            return company_id;
        }

        public String getName() {
            return name;
        }

        public int getCreated_num() {
            return created_num;
        }

        public int getUncreate_num() {
            return uncreate_num;
        }
    }
}
