package com.veldelia.safe.personalmanagement.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * One level of the department tree (getDepartmentList): the departments under parent_id and the path to them.
 */
public class ResponseChooseAreaZone extends ResponseDefaultBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private List<DepartmentBean> department;
        private List<DepartmentNavBean> departmentNav;

        public List<DepartmentBean> getDepartment() {
            return department;
        }

        public List<DepartmentNavBean> getDepartmentNav() {
            return departmentNav;
        }

        public static class DepartmentBean implements Serializable {
            private String id;
            private String name;
            private int has_children;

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

            public int getHas_children() {
                return has_children;
            }
        }

        public static class DepartmentNavBean implements Serializable {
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
