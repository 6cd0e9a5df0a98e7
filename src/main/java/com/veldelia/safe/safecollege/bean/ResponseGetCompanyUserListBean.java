/*
 * Holds a response whose data is a list of users, each with a nickname, mobile, email and
 * source_from string, all with getters and setters.
 */
package com.veldelia.safe.safecollege.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponseGetCompanyUserListBean extends ResponseDefaultBean implements Serializable {
    /**
     * A bare list with no count beside it, so the list's size is the only count available.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String nickname;
        private String mobile;
        private String email;
        /**
         * An opaque string, and nothing here limits which values it may hold.
         */
        private String source_from;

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

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getSource_from() {
            return source_from;
        }

        public void setSource_from(String source_from) {
            this.source_from = source_from;
        }
    }
}
