/*
 * Response bean whose data payload describes remaining flow: an end time, a package flag and a
 * remaining amount, each exposed through plain getters and setters on a serializable nested
 * DataBean.
 */
package com.veldelia.safe.safecollege.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;

public class ResponseLeftFlowBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable{
        private String end_time;
        /**
         * Held as an int rather than a boolean; the bean attaches no meaning to any particular
         * value.
         */
        private int has_package;
        /**
         * Kept as a String, so any formatting or units arrive exactly as received.
         */
        private String remain_flow;

        public String getEnd_time() {
            return end_time;
        }

        public int getHas_package() {
            return has_package;
        }

        public String getRemain_flow() {
            return remain_flow;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setHas_package(int has_package) {
            this.has_package = has_package;
        }

        public void setRemain_flow(String remain_flow) {
            this.remain_flow = remain_flow;
        }
    }
}
