/*
 * Holds a response listing entries that carry an entry id and a company id, the applicant's name,
 * nickname and mobile, an application time, and an approval status given both as a number and as
 * display text. Data nests one way: the outer bean wraps DataBean, which wraps the list of
 * ListBean records. The last three ListBean fields have getters but no setters, so code outside
 * the class can read them but not assign them.
 */
package com.veldelia.safe.safecollege.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponseGetCompanyListBean extends ResponseDefaultBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {
            /**
             * id and company_id are separate ints, and both read 0 when never set, so 0 cannot be
             * told apart from absent.
             */
            private int id;
            private int company_id;
            private String name;
            private String nickname;
            private String mobile;
            private String apply_time;
            /**
             * approve_status and approve_status_str are independent fields, and nothing here keeps
             * the text in step with the number.
             */
            private int approve_status;
            private String approve_status_str;
            /**
             * An int rather than a boolean, so any value can be stored, not only 0 or 1.
             */
            private int has_admin;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getCompany_id() {
                return company_id;
            }

            public void setCompany_id(int company_id) {
                this.company_id = company_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getApply_time() {
                return apply_time;
            }

            public void setApply_time(String apply_time) {
                this.apply_time = apply_time;
            }

            public int getApprove_status() {
                return approve_status;
            }

            public String getApprove_status_str() {
                return approve_status_str;
            }

            public int getHas_admin() {
                return has_admin;
            }
        }
    }
}
