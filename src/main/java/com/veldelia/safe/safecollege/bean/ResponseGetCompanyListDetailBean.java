/*
 * Holds the detail response for one entry: name, nickname, mobile, email, an approval status text
 * and a list of application records. Each ListBean in apply_info records who acted, when, a remark
 * and a status text. The status texts and apply_info have getters but no setters, so outside code
 * can only read them.
 */
package com.veldelia.safe.safecollege.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponseGetCompanyListDetailBean extends ResponseDefaultBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String name;
        private String nickname;
        private String mobile;
        private String email;
        private String approve_status_str;
        /**
         * Named apply_info but typed as a list of ListBean. It is null until populated, and the
         * getter returns the stored reference itself.
         */
        private List<ListBean> apply_info;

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

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getApprove_status_str() {
            return approve_status_str;
        }

        public List<ListBean> getApply_info() {
            return apply_info;
        }

        public static class ListBean implements Serializable {
            private String nickname;
            /**
             * Kept as an unparsed string, so any ordering or date arithmetic must parse it first.
             */
            private String create_time;
            private String remark;
            private String status_str;

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getStatus_str() {
                return status_str;
            }
        }
    }
}
