/*
 * Wraps a response whose data is a bare list of groups, each with a text id and name.
 */
package com.veldelia.safe.safecollege.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * Product type groups as ProjectTypesGroupListAdapter lists them; getTypeGroupList answers in this shape.
 */
public class ResponseTypeGroupListBean extends ResponseDefaultBean implements Serializable {
    /**
     * There is no count or wrapper object around the list, so a response without data reads as
     * null, not as an empty list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * ProjectTypesGroupActivity sends this id as the "id" of its delete request.
     */
    public static class DataBean implements Serializable {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
