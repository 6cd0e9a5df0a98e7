/*
 * Response type for the class lookup: on top of its response base, it holds a list of entries,
 * each carrying a single class_id string.
 */
package com.gartania.asbm.personmanage.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponseGetClassIDByUserBean extends ResponseDefaultBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String class_id;

        public String getClass_id() {
            return class_id;
        }
    }
}
