/*
 * Wraps one account record: the base response fields plus an account string and a password_express
 * string.
 */
package com.veldelia.safe.personalmanagement.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;

public class ResponseGetSuperPasswordBean extends ResponseDefaultBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String account;
        /**
         * Has a getter but no setter, so through this class it is only read back; it holds
         * whatever value was assigned to the field.
         */
        private String password_express;

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getPassword_express() {
            return password_express;
        }
    }
}
