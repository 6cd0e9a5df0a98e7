/*
 * Holds a response whose data object pairs an int level with its text form in level_str. Both
 * classes are Serializable, so the data moves with the response.
 */
package com.veldelia.safe.riskpointmanagement.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;

public class ResponseLevelBean extends ResponseDefaultBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * level is primitive, so an absent value reads as 0 rather than null.
         */
        private int level;
        private String level_str;

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getLevel_str() {
            return level_str;
        }

        public void setLevel_str(String level_str) {
            this.level_str = level_str;
        }
    }
}
