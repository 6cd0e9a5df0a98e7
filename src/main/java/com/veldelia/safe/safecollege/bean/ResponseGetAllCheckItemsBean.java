/*
 * Holds a response whose data is a flat list of check items, each an integer id with name, item
 * and content strings reachable through plain getters and setters. The nested DataBean implements
 * Serializable, so a list of them can be serialized with the outer bean.
 */
package com.veldelia.safe.safecollege.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponseGetAllCheckItemsBean extends ResponseDefaultBean implements Serializable {
    /**
     * The top-level data is a list here, not a wrapper object, and it stays null until set.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * A primitive int, so an item whose id was never set reads as 0 rather than null.
         */
        private int id;
        private String name;
        private String item;
        private String content;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getItem() {
            return item;
        }

        public void setItem(String item) {
            this.item = item;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
