/*
 * Holds the access tree from a response: a list of named sections, each with nodes, and each node
 * with child entries that can be checked. Nodes carry their own open and select-all flags, and
 * children carry a check flag. These are plain fields, so the bean never derives one from another.
 */
package com.veldelia.safe.safecollege.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponseGetAccessListBean extends ResponseDefaultBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String name;
        /**
         * node has a getter but no setter.
         */
        private List<NodeBean> node;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<NodeBean> getNode() {
            return node;
        }

        public static class NodeBean implements Serializable {
            /**
             * node_id is a primitive int, so a node without one reads as 0, the same as a child
             * without one.
             */
            private int node_id;
            private String name;
            private String icon;
            private boolean is_open;
            /**
             * Nothing here keeps is_select_all in step with the children: checking every child
             * with setIs_check leaves it unchanged, and setting it changes no child.
             */
            private boolean is_select_all;
            private List<ChildBean> child;

            public int getNode_id() {
                return node_id;
            }

            public void setNode_id(int node_id) {
                this.node_id = node_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            /**
             * Getter names come out as isIs_open and isIs_select_all because the fields themselves
             * start with is_.
             */
            public boolean isIs_open() {
                return is_open;
            }

            public void setIs_open(boolean is_open) {
                this.is_open = is_open;
            }

            public boolean isIs_select_all() {
                return is_select_all;
            }

            public void setIs_select_all(boolean is_select_all) {
                this.is_select_all = is_select_all;
            }

            public List<ChildBean> getChild() {
                return child;
            }

            public void setChild(List<ChildBean> child) {
                this.child = child;
            }

            public static class ChildBean implements Serializable {
                private int node_id;
                private String name;
                /**
                 * A per-child check flag. It starts false for a new object and is independent of
                 * the parent node's is_select_all.
                 */
                private boolean is_check;

                public int getNode_id() {
                    return node_id;
                }

                public void setNode_id(int node_id) {
                    this.node_id = node_id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public boolean isIs_check() {
                    return is_check;
                }

                public void setIs_check(boolean is_check) {
                    this.is_check = is_check;
                }
            }
        }
    }
}
