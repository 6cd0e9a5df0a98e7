/*
 * Holds the list of internal contacts. Each row carries a user id, a nickname, a list of
 * department names and a check flag that only the app sets. Only the check flag has a setter,
 * which lets a picker screen mark rows in place on the same objects it received.
 */
package com.gartania.asbm.emergencymanager.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 内部联系人列表（分页）；check 只在本地记录选中状态
 */
public class ResponseContactsListBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {

            private String user_id;
            private String nickname;
            /**
             * A list, so one user may show several departments; it is null if the response omits
             * it.
             */
            private List<String> department_name;
            private boolean check;

            public String getUser_id() {
                return user_id;
            }

            public String getNickname() {
                return nickname;
            }

            public List<String> getDepartment_name() {
                return department_name;
            }

            public boolean isCheck() {
                return check;
            }

            /**
             * The only mutator in this bean. The flag starts false on every freshly filled row.
             */
            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
