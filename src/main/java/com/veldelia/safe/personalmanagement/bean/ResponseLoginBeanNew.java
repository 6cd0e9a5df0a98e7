/*
 * Holds a login response: the base fields plus one record with a token, identifying and profile
 * strings for the user and company, admin and activation values, and a nav list. The nav entries
 * reuse ResponseUserInfoBean.DataBean.NavBean, so this bean depends on that nested type and both
 * responses share one navigation shape.
 */
package com.veldelia.safe.personalmanagement.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponseLoginBeanNew extends ResponseDefaultBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Has a getter but no setter, so this class only reads it back.
         */
        private String token;
        private String user_id;
        private String account;
        private String nickname;
        /**
         * company_id is a String here but an int in ResponseCompanyListBean, so matching the two
         * needs a conversion.
         */
        private String company_id;
        private String group_id;
        private String name;
        /**
         * level, is_admin and is_activate are strings, so any check on them compares text, not
         * numbers or booleans; "1" and "01" are different values.
         */
        private String level;
        private String is_admin;
        private String is_activate;
        /**
         * Typed with ResponseUserInfoBean's nested NavBean, so changing that type changes this
         * list too; the list is null until setNav is called.
         */
        private List<ResponseUserInfoBean.DataBean.NavBean> nav;

        public String getToken() {
            return token;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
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

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public String getGroup_id() {
            return group_id;
        }

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getIs_admin() {
            return is_admin;
        }

        public void setIs_admin(String is_admin) {
            this.is_admin = is_admin;
        }

        public String getIs_activate() {
            return is_activate;
        }

        public void setIs_activate(String is_activate) {
            this.is_activate = is_activate;
        }

        public List<ResponseUserInfoBean.DataBean.NavBean> getNav() {
            return nav;
        }

        public void setNav(List<ResponseUserInfoBean.DataBean.NavBean> nav) {
            this.nav = nav;
        }
    }
}
