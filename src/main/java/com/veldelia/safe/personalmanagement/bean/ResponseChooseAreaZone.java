/*
 * Response for one level of a department tree: department holds the entries at this level and
 * departmentNav the trail leading to them. Department entries compare by their string id alone.
 * Nav entries use an int id and plain object identity.
 */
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
            /**
             * Read as an int flag; no constants for its values are defined here.
             */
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

            /** 按 id 比较: 选择页用 selectBeans.contains 判断选中, 上次的选择经 Intent 传回后仍能对上 */
            @Override
            public boolean equals(Object o) {
                // name and has_children are ignored. For example, id "3" named A and id "3" named
                // B are equal, so contains finds an earlier selection even after its name changed.
                // A null id equals only another null id.
                return o instanceof DepartmentBean && java.util.Objects.equals(id, ((DepartmentBean) o).id);
            }

            @Override
            public int hashCode() {
                // Hashes only id to stay consistent with equals; a null id hashes to 0.
                return java.util.Objects.hashCode(id);
            }
        }

        public static class DepartmentNavBean implements Serializable {
            /**
             * Unlike DepartmentBean, the id here is an int and equals is not overridden, so two
             * nav entries match only if they are the same object.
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
