/*
 * Models a two-level navigation response: a list of top-level entries, each with a title, a
 * product_id, an is_yanshi value and its own list of child items carrying an id, icon, name and
 * title. All values are strings, and every level implements Serializable so the whole tree can go
 * through Java serialization. Getters return the stored lists themselves, so callers share them
 * with the bean.
 */
package com.veldelia.safe.personalmanagement.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponseIndexNavigationBean extends ResponseDefaultBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String title;
        private String product_id;
        /**
         * Stored as a string as it stands; nothing here converts or checks it.
         */
        private String is_yanshi;
        /**
         * Null until setChild_items is called, so a walk over the entries has to allow for a
         * missing list.
         */
        private List<ChildItemsBean> child_items;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getIs_yanshi() {
            return is_yanshi;
        }

        public void setIs_yanshi(String is_yanshi) {
            this.is_yanshi = is_yanshi;
        }

        public List<ChildItemsBean> getChild_items() {
            return child_items;
        }

        public void setChild_items(List<ChildItemsBean> child_items) {
            this.child_items = child_items;
        }

        /**
         * Each child carries its own title, separate from the title of the entry that contains it.
         */
        public static class ChildItemsBean implements Serializable {
            private String id;
            private String icon;
            private String name;
            private String title;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
