/*
 * Maps a shareholder list response: gs_caiji_time, a count and a list of shareholders, each with
 * name, toco, amomon, percent and time strings. Values are stored as received, so summing holdings
 * or working out shares from amomon or percent needs parsing and null handling by the caller.
 */
package com.veldelia.safe.projectaccessassessment.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 企业背景：股东信息
 */
public class ResponseShareholderInformationBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String gs_caiji_time;
        private String count;
        private List<ListBean> list;

        public String getGs_caiji_time() {
            return gs_caiji_time;
        }

        public String getCount() {
            return count;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Has the same name and toco fields as the ListBean in ResponseMainPersonalBean but is a
         * separate type, so the two cannot be used in place of each other.
         */
        public static class ListBean implements Serializable {

            private String name;
            private String toco;
            private String amomon;
            private String percent;
            private String time;

            public String getName() {
                return name;
            }

            public String getToco() {
                return toco;
            }

            public String getAmomon() {
                return amomon;
            }

            public String getPercent() {
                return percent;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
