/*
 * Response wrapper for a list of roles, reached as getData().getList(). Each role has a numeric
 * role_id, a role_name and an update_time string.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class JobPhysicalManagerModel extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private List<JobPhysicalBean> list;

        public List<JobPhysicalBean> getList() {
            return list;
        }

        public static class JobPhysicalBean implements Serializable {

            /**
             * role_id is an int here, while ChooseResponsePersonBean keeps role_id as a String.
             */
            private int role_id;
            private String role_name;
            private String update_time;

            public int getRole_id() {
                return role_id;
            }

            public String getRole_name() {
                return role_name;
            }

            public String getUpdate_time() {
                return update_time;
            }
        }
    }
}
