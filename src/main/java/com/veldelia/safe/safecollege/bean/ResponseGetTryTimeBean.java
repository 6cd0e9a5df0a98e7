/*
 * Holds a response whose data is a single int, try_time, which can be read through DataBean's
 * getter only.
 */
package com.veldelia.safe.safecollege.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;

public class ResponseGetTryTimeBean extends ResponseDefaultBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Reads 0 when never filled. As an int it cannot be null, so 0 and absent look the same.
         */
        private int try_time;

        public int getTry_time() {
            return try_time;
        }
    }
}
