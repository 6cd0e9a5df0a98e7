/*
 * Response wrapping one data object whose only value is an integer count, read as
 * getData().getCount().
 */
package com.gartania.asbm.personmanage.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;

public class ResponseGetPreWarnCountBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private int count;

        public int getCount() {
            return count;
        }
    }
}
