/*
 * Holds a response whose data is a single int, is_set, which can be read through DataBean's getter
 * only.
 */
package com.veldelia.safe.safecollege.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;

public class ResponseGetPrivilegeConfigBean extends ResponseDefaultBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * A primitive int with no setter. It reads 0 when never filled, and any int can be stored,
         * not only 0 or 1.
         */
        private int is_set;

        public int getIs_set() {
            return is_set;
        }
    }
}
