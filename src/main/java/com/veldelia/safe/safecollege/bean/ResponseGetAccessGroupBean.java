/*
 * Holds the list of access groups from a response, each with a numeric id, a name and a system
 * marker.
 */
package com.veldelia.safe.safecollege.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponseGetAccessGroupBean extends ResponseDefaultBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private List<AccessBean> access;

        public List<AccessBean> getAccess() {
            return access;
        }

        public void setAccess(List<AccessBean> access) {
            this.access = access;
        }

        /**
         * Shares its simple name with the AccessBean in ResponseGetAccessGroupInfoBean but holds
         * different fields.
         */
        public static class AccessBean implements Serializable {
            /**
             * The id is a primitive int, so a group without one reads as 0; only group_name has a
             * setter.
             */
            private int access_group_id;
            private String group_name;
            /**
             * is_system is kept as a String and is only read; nothing here turns it into a
             * boolean.
             */
            private String is_system;

            public int getAccess_group_id() {
                return access_group_id;
            }

            public String getGroup_name() {
                return group_name;
            }

            public void setGroup_name(String group_name) {
                this.group_name = group_name;
            }

            public String getIs_system() {
                return is_system;
            }
        }
    }
}
