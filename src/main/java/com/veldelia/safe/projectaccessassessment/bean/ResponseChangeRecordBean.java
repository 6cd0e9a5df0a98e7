/*
 * Holds a reply of company change records. data gives gs_caiji_time, a textual count and the list,
 * and each entry names the changed item, when it changed, and its content before and after. Only
 * getters exist, so the values come from outside.
 */
package com.veldelia.safe.projectaccessassessment.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 企业背景：变更记录
 */
public class ResponseChangeRecordBean extends ResponseDefaultBean implements Serializable {

    /**
     * Null if the reply lacks a data object.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String gs_caiji_time;
        /**
         * Text, not a number, and not tied to list.size().
         */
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
         * change_time is a String like the other fields, so ordering entries by time requires
         * parsing it first.
         */
        public static class ListBean implements Serializable {

            private String item_name;
            private String change_time;
            private String before_change_content;
            private String after_change_content;

            public String getItem_name() {
                return item_name;
            }

            public String getChange_time() {
                return change_time;
            }

            public String getBefore_change_content() {
                return before_change_content;
            }

            public String getAfter_change_content() {
                return after_change_content;
            }
        }
    }
}
