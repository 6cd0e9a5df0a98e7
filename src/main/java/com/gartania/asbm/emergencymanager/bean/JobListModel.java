/*
 * Holds the list of jobs as returned by the server, without a count. It extends the
 * ResponseDefaultBean from com.gartania.asbm.base.basebean, not the one in
 * com.veldelia.safe.common.bean that the other models in this package use. Each JobBean adds a
 * local selection flag to the server's id and name.
 */
package com.gartania.asbm.emergencymanager.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 岗位列表
 */
public class JobListModel extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private List<JobBean> list;

        public List<JobBean> getList() {
            return list;
        }

        public static class JobBean implements Serializable {

            private String id;
            private String name;
            /**
             * The flag is public and also has an accessor pair, so code may set it either directly
             * or through setSelect. Both routes change the same value, which starts out false.
             */
            public boolean isSelect;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean isSelect) {
                this.isSelect = isSelect;
            }
        }
    }
}
