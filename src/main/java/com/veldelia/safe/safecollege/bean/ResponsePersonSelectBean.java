/*
 * Carries three lists: departments, a navigation trail of departments, and persons. The persons
 * are typed as ResponseMemberBindBean.DataBean.PersonBean, so those objects are shared with that
 * bean rather than copied into a local type. DepartmentBean mixes response fields with boolean
 * flags that have setters, so the same objects can carry changing state after loading. No method
 * derives a value; every getter returns its field as stored.
 */
package com.veldelia.safe.safecollege.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponsePersonSelectBean extends ResponseDefaultBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * department and departmentNav have getters but no setters, so unless they are filled by
         * reflection they stay null. Check them for null before iterating.
         */
        private List<DepartmentBean> department;
        private List<DepartmentNavBean> departmentNav;
        /**
         * Java serialization of this tree also requires PersonBean to be Serializable; otherwise
         * writing a DataBean whose person list holds entries throws NotSerializableException.
         */
        private List<ResponseMemberBindBean.DataBean.PersonBean> person;

        public List<DepartmentBean> getDepartment() {
            return department;
        }

        public List<DepartmentNavBean> getDepartmentNav() {
            return departmentNav;
        }

        public List<ResponseMemberBindBean.DataBean.PersonBean> getPerson() {
            return person;
        }

        public void setPerson(List<ResponseMemberBindBean.DataBean.PersonBean> person) {
            this.person = person;
        }

        public static class DepartmentBean implements Serializable {
            private String department_id;
            private String department_name;
            /**
             * has_sub_department is an int while is_has_department is a boolean. When unset they
             * read 0 and false, which looks the same as an explicit 0 or false.
             */
            private int has_sub_department;
            private int user_count;
            private boolean is_has_department;
            /**
             * An optional link to a single person. setPersonBean stores the reference, not a copy,
             * so later changes to that PersonBean show through here.
             */
            private ResponseMemberBindBean.DataBean.PersonBean personBean;
            /**
             * These four flags default to false and are toggled only through their setters. A list
             * of DepartmentBeans can therefore hold changing state without altering its response
             * fields.
             */
            private boolean depart;
            private boolean first;
            private boolean search;
            private boolean selected;

            public String getDepartment_id() {
                return department_id;
            }

            public void setDepartment_id(String department_id) {
                this.department_id = department_id;
            }

            public String getDepartment_name() {
                return department_name;
            }

            public void setDepartment_name(String department_name) {
                this.department_name = department_name;
            }

            public int getHas_sub_department() {
                return has_sub_department;
            }

            public void setHas_sub_department(int has_sub_department) {
                this.has_sub_department = has_sub_department;
            }

            /**
             * user_count has no setter, unlike the other department fields, so it keeps whatever
             * value it was filled with, or 0.
             */
            public int getUser_count() {
                return user_count;
            }

            public boolean getIs_has_department() {
                return is_has_department;
            }

            public void setIs_has_department(boolean is_has_department) {
                this.is_has_department = is_has_department;
            }

            public ResponseMemberBindBean.DataBean.PersonBean getPersonBean() {
                return personBean;
            }

            public void setPersonBean(ResponseMemberBindBean.DataBean.PersonBean personBean) {
                this.personBean = personBean;
            }

            public boolean isDepart() {
                return depart;
            }

            public void setDepart(boolean depart) {
                this.depart = depart;
            }

            public boolean isFirst() {
                return first;
            }

            public void setFirst(boolean first) {
                this.first = first;
            }

            public boolean isSearch() {
                return search;
            }

            public void setSearch(boolean search) {
                this.search = search;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }

        public static class DepartmentNavBean implements Serializable {
            private String department_id;
            private String department_name;
            private boolean lastNav;

            public String getDepartment_id() {
                return department_id;
            }

            public void setDepartment_id(String department_id) {
                this.department_id = department_id;
            }

            public String getDepartment_name() {
                return department_name;
            }

            public void setDepartment_name(String department_name) {
                this.department_name = department_name;
            }

            /**
             * lastNav defaults to false. Nothing in this class derives it from an entry's position
             * in the trail, so it is true only after setLastNav(true).
             */
            public boolean getLastNav() {
                return lastNav;
            }

            public void setLastNav(boolean lastNav) {
                this.lastNav = lastNav;
            }
        }
    }
}
