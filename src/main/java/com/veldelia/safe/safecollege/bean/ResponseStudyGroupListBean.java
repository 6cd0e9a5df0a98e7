/*
 * Holds a paged list of groups: a string total count and entries with an id, a name, an int
 * user_count and a selected flag.
 */
package com.veldelia.safe.safecollege.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponseStudyGroupListBean extends ResponseDefaultBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String total_count;
        private List<ListBean> list;

        /**
         * total_count is a String. Parse it before comparing it with list.size(); for example,
         * compare 40 parsed from "40" against a page of 20 entries.
         */
        public String getTotal_count() {
            return total_count;
        }

        public void setTotal_count(String total_count) {
            this.total_count = total_count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {
            private String id;
            private String name;
            /**
             * user_count has no setter and reads 0 when never filled.
             */
            private int user_count;
            /**
             * selected is the only field that does not describe the group itself. It defaults to
             * false and setSelected changes it in place, so a reused list keeps earlier selections
             * unless each entry is reset.
             */
            private boolean selected;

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

            public int getUser_count() {
                return user_count;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
