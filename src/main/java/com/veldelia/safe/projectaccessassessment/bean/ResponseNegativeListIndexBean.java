/*
 * Maps the negative-list index response: a count and a list of items, each with negative_list,
 * condition, remark and according_to strings. Unlike the company-data beans in this package, its
 * DataBean has no gs_caiji_time field, so only count and list can be read.
 */
package com.veldelia.safe.projectaccessassessment.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 项目准入：负面清单指标列表
 */
public class ResponseNegativeListIndexBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * A string, as in the other beans, and never checked against the size of list.
         */
        private String count;
        private List<ListBean> list;

        public String getCount() {
            return count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {

            private String negative_list;
            private String condition;
            private String remark;
            private String according_to;

            public String getNegative_list() {
                return negative_list;
            }

            public String getCondition() {
                return condition;
            }

            public String getRemark() {
                return remark;
            }

            public String getAccording_to() {
                return according_to;
            }
        }
    }
}
