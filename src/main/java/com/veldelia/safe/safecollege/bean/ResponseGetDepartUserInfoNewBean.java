/*
 * Holds a response describing one user. DataBean wraps a single UserInfoBean, which carries
 * personal, job and status fields as strings plus three lists of id and name records for
 * departments, stations and company user types. Every value is text except the ids inside those
 * lists, which are ints. Several fields, such as education, sex and birthday, have getters only,
 * and user_info itself has no setter, so outside code can read them but not assign them. All
 * nested types implement Serializable, so the full tree can be serialized with the outer bean.
 */
package com.veldelia.safe.safecollege.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponseGetDepartUserInfoNewBean extends ResponseDefaultBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * The only route to the user fields. getData().getUser_info() can be null at either step
         * until populated, so chained calls need a null check at each level.
         */
        private UserInfoBean user_info;

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public static class UserInfoBean implements Serializable {
            /**
             * Every scalar field below is a String, even ones that read like dates or numbers,
             * such as birthday, job_time and work_number, so no format is checked here.
             */
            private String id_num;
            private String education;
            private String major;
            private String account;
            private String nickname;
            private String email;
            private String mobile;
            private String tel;
            private String sex;
            private String birthday;
            private String job;
            private String work_number;
            private String job_time;
            private String qq;
            private String safety;
            private String desc;
            /**
             * status and person_status are separate fields, and nothing here relates one to the
             * other.
             */
            private String status;
            private String person_status;
            /**
             * departments and stations use distinct types with the same int id and String name
             * shape, so a list of one cannot be assigned to the field of the other.
             */
            private List<DepartmentsBean> departments;
            private List<StationsBean> stations;
            /**
             * Has a getter but no setter, and stays null until populated without one.
             */
            private List<CompanyUserTypesBean> company_user_types;

            public String getId_num() {
                return id_num;
            }

            public void setId_num(String id_num) {
                this.id_num = id_num;
            }

            public String getEducation() {
                return education;
            }

            public String getMajor() {
                return major;
            }

            public String getAccount() {
                return account;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getTel() {
                return tel;
            }

            public String getSex() {
                return sex;
            }

            public String getBirthday() {
                return birthday;
            }

            public String getJob() {
                return job;
            }

            public void setJob(String job) {
                this.job = job;
            }

            public String getWork_number() {
                return work_number;
            }

            public String getJob_time() {
                return job_time;
            }

            public String getQq() {
                return qq;
            }

            public String getSafety() {
                return safety;
            }

            public String getDesc() {
                return desc;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getPerson_status() {
                return person_status;
            }

            public List<DepartmentsBean> getDepartments() {
                return departments;
            }

            public void setDepartments(List<DepartmentsBean> departments) {
                this.departments = departments;
            }

            public List<StationsBean> getStations() {
                return stations;
            }

            public List<CompanyUserTypesBean> getCompany_user_types() {
                return company_user_types;
            }

            /**
             * A plain id and name pair; id reads 0 when never set.
             */
            public static class DepartmentsBean implements Serializable {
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

            public static class StationsBean implements Serializable {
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

            /**
             * Both fields have getters only, and company_user_type_id reads 0 when never filled.
             */
            public static class CompanyUserTypesBean implements Serializable {
                private int company_user_type_id;
                private String user_type_name;

                public int getCompany_user_type_id() {
                    return company_user_type_id;
                }

                public String getUser_type_name() {
                    return user_type_name;
                }
            }
        }
    }
}
