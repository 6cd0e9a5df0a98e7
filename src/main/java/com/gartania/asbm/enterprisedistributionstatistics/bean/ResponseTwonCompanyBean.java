/*
 * Wraps a response whose data is a list of entries, each holding a name and a value as strings.
 * Only getters exist, so callers read the list but never change it, and getData returns null if
 * the list was never set.
 */
package com.gartania.asbm.enterprisedistributionstatistics.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 乡镇企业分布统计（companySpread）：每个行业一项，名称与企业数
 */
public class ResponseTwonCompanyBean extends ResponseDefaultBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String name;
        /**
         * The count is held as text, so a caller that needs a number must parse it and handle null
         * or non-numeric text itself.
         */
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}
