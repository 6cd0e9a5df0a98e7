/*
 * Holds a response whose data gives two counts, has_config_num and none_config_num, as strings,
 * plus a list of PersonBean records. Each PersonBean mixes fields from the response, such as ids,
 * name, account, job, type, department and logo fields, with client-side state: a selected flag
 * and two position fields that start at -1. PersonBean is also the element type of
 * ResponseGetSearchPersonBean's list, so two responses share it.
 */
package com.veldelia.safe.safecollege.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponseMemberBindBean extends ResponseDefaultBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Both counts are strings with getters only. They must be parsed before arithmetic, and
         * nothing here ties them to the size of person.
         */
        private String has_config_num;
        private String none_config_num;
        /**
         * Null until set. The getter returns the stored list itself, so edits made through it,
         * such as toggling selected on an element, change this bean.
         */
        private List<PersonBean> person;

        public String getHas_config_num() {
            return has_config_num;
        }

        public String getNone_config_num() {
            return none_config_num;
        }

        public List<PersonBean> getPerson() {
            return person;
        }

        public void setPerson(List<PersonBean> person) {
            this.person = person;
        }

        /**
         * A mutable record. Its setters do no checking, so any int can be stored in the position
         * fields, including negatives other than -1.
         */
        public static class PersonBean implements Serializable {
            /**
             * id and user_id are strings while company_user_id is an int with no setter, so the
             * three ids do not share a type.
             */
            private String id;
            private String user_id;
            private int company_user_id;
            private String name;
            private String account;
            private String mobile;
            private String job;
            private String type;
            private String logo;
            private String logo_name;
            /**
             * department_id, department_name and depart_names are independent fields, and nothing
             * here derives one from another.
             */
            private String department_id;
            private String department_name;
            private String depart_names;
            /**
             * Starts false on every new PersonBean.
             */
            private boolean selected;
            /**
             * Starts at -1 rather than the int default of 0, so a PersonBean whose position was
             * never set can be told apart from one set to 0. Code testing for an unset value
             * should compare with -1.
             */
            private int addPostion = -1;
            /**
             * Also starts at -1 and is independent of addPostion; setting one leaves the other
             * unchanged.
             */
            private int addPostionType = -1;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public int getCompany_user_id() {
                return company_user_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAccount() {
                return account;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getJob() {
                return job;
            }

            public void setJob(String job) {
                this.job = job;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getLogo_name() {
                return logo_name;
            }

            public void setLogo_name(String logo_name) {
                this.logo_name = logo_name;
            }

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

            public String getDepart_names() {
                return depart_names;
            }

            public void setDepart_names(String depart_names) {
                this.depart_names = depart_names;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public int getAddPostion() {
                return addPostion;
            }

            public void setAddPostion(int addPostion) {
                this.addPostion = addPostion;
            }

            public int getAddPostionType() {
                return addPostionType;
            }

            public void setAddPostionType(int addPostionType) {
                this.addPostionType = addPostionType;
            }
        }
    }
}
