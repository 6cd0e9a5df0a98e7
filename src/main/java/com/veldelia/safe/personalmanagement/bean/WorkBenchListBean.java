/*
 * Models a work bench response as three nested levels: data holds a list of modules, each module
 * has a module_type, a module_total and a list of module_data items, and each item has a name,
 * icon and value. Every level is Serializable, and every value, counts included, is a String.
 */
package com.veldelia.safe.personalmanagement.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class WorkBenchListBean extends ResponseDefaultBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Null until setList is called; the getter returns that same list, not a copy.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {
            private String module_type;
            /**
             * module_total is text, so a count must be parsed before any arithmetic, and it is not
             * checked against the size of module_data; "3" with two items is accepted.
             */
            private String module_total;
            private List<ModuleDataBean> module_data;

            public String getModule_type() {
                return module_type;
            }

            public void setModule_type(String module_type) {
                this.module_type = module_type;
            }

            public String getModule_total() {
                return module_total;
            }

            public void setModule_total(String module_total) {
                this.module_total = module_total;
            }

            public List<ModuleDataBean> getModule_data() {
                return module_data;
            }

            public void setModule_data(List<ModuleDataBean> module_data) {
                this.module_data = module_data;
            }

            public static class ModuleDataBean implements Serializable {
                private String name;
                private String icon;
                /**
                 * value is kept as a String like the other fields, whatever it represents.
                 */
                private String value;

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

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }
    }
}
