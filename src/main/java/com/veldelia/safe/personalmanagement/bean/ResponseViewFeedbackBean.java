/*
 * Wraps a single answer string under data, next to the base response fields.
 */
package com.veldelia.safe.personalmanagement.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;

public class ResponseViewFeedbackBean extends ResponseDefaultBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Readable only through getAnswer; the class has no setter for it.
         */
        private String answer;

        public String getAnswer() {
            return answer;
        }
    }
}
