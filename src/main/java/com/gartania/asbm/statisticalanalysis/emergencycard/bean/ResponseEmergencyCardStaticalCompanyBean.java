/*
 * Holds a company-level emergency card count response as a list of name and number pairs; data is
 * null when the response has none.
 */
package com.gartania.asbm.statisticalanalysis.emergencycard.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 企业应急卡片统计：每类一项，名称与数量
 */
public class ResponseEmergencyCardStaticalCompanyBean extends ResponseDefaultBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String name;
        /**
         * An int, so a missing value reads as 0.
         */
        private int num;

        public String getName() {
            return name;
        }

        public int getNum() {
            return num;
        }
    }
}
