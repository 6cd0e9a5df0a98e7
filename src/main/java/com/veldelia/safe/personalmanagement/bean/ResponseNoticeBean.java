/*
 * Holds one notice record: the base fields plus a company_id string, an integer type, and a start
 * and end time held as longs.
 */
package com.veldelia.safe.personalmanagement.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;

public class ResponseNoticeBean extends ResponseDefaultBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String company_id;
        /**
         * Primitive, so an unset type reads as 0.
         */
        private int type;
        /**
         * start_time and end_time are primitive longs, so when no value is set they read as 0
         * rather than null, and a caller cannot tell an unset time from a zero one.
         */
        private long start_time;
        private long end_time;

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public long getStart_time() {
            return start_time;
        }

        public void setStart_time(long start_time) {
            this.start_time = start_time;
        }

        public long getEnd_time() {
            return end_time;
        }

        public void setEnd_time(long end_time) {
            this.end_time = end_time;
        }
    }
}
