/*
 * Holds one access group's details from a response: its name, its member users and the access
 * entries granted to it.
 */
package com.veldelia.safe.safecollege.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponseGetAccessGroupInfoBean extends ResponseDefaultBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String group_name;
        /**
         * Members reuse ResponseMemberBindBean's person type, the same type that groups in
         * ResponseCheckListBean hold.
         */
        private List<ResponseMemberBindBean.DataBean.PersonBean> user;
        private List<AccessBean> access;

        public String getGroup_name() {
            return group_name;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }

        public List<ResponseMemberBindBean.DataBean.PersonBean> getUser() {
            return user;
        }

        public void setUser(List<ResponseMemberBindBean.DataBean.PersonBean> user) {
            this.user = user;
        }

        public List<AccessBean> getAccess() {
            return access;
        }

        public void setAccess(List<AccessBean> access) {
            this.access = access;
        }

        /**
         * Here the id field is called id and there is no is_system, so importing the other
         * AccessBean by its simple name breaks the getters used.
         */
        public static class AccessBean implements Serializable {
            /**
             * A primitive int, so an entry without an id reads as 0.
             */
            private int id;
            private String name;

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
        }
    }
}
