/*
 * Nested types for a navigation response: each DataBean is a titled group, and its child_items
 * each hold an icon, an id and a title. The outer class declares no data field itself, so only the
 * nested types carry content.
 */
package com.gartania.asbm.personmanage.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponseMainNavigationBean extends ResponseDefaultBean implements Serializable {

    public static class DataBean implements Serializable {

        private List<ChildItemsBean> child_items;
        private String title;

        public List<ChildItemsBean> getChild_items() {
            return child_items;
        }

        public String getTitle() {
            return title;
        }

        /**
         * One entry of a group; all three values are strings, including the id.
         */
        public static class ChildItemsBean implements Serializable {

            private String icon;
            private String id;
            private String title;

            public String getIcon() {
                return icon;
            }

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
