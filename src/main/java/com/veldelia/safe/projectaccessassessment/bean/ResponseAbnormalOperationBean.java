/*
 * Holds a reply listing business-operation abnormality records. data carries gs_caiji_time, a
 * count and the list. Each entry gives the date, department and reason for both the put and the
 * remove. Only getters exist, so the values are filled from outside this class.
 */
package com.veldelia.safe.projectaccessassessment.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 风险信息：经营异常
 */
public class ResponseAbnormalOperationBean extends ResponseDefaultBean implements Serializable {

    /**
     * Null when the reply has no data object, so check it before reading.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String gs_caiji_time;
        /**
         * count is a String, so callers must parse it before using it as a number, and nothing
         * here ties it to list.size().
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
         * Every field, the dates included, is a String, so any formatting or date parsing is left
         * to the caller.
         */
        public static class ListBean implements Serializable {

            private String putDate;
            private String putDepartment;
            private String putReason;
            private String removeDate;
            private String removeDepartment;
            private String removeReason;

            public String getPutDate() {
                return putDate;
            }

            public String getPutDepartment() {
                return putDepartment;
            }

            public String getPutReason() {
                return putReason;
            }

            public String getRemoveDate() {
                return removeDate;
            }

            public String getRemoveDepartment() {
                return removeDepartment;
            }

            public String getRemoveReason() {
                return removeReason;
            }
        }
    }
}
