/*
 * Response whose data carries an int flag and two expiry values, along with the shared response
 * fields from ResponseDefaultBean.
 */
package com.veldelia.safe.safecollege.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;

/**
 * @Description:  点击补课跳转
 */
public class ResponseGetUiJumpBean extends ResponseDefaultBean implements Serializable {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }


    public static class DataBean implements Serializable {


        /**
         * expire_time is a long while product_expire_time is a String, so the two expiry values
         * are read in different types. Nothing here converts between them.
         */
        private long expire_time;
        /**
         * An int that reads as 0 when absent. No constants here name its values.
         */
        private int flag;
        private String product_expire_time;

        public long getExpire_time() {
            return expire_time;
        }

        public void setExpire_time(long expire_time) {
            this.expire_time = expire_time;
        }

        public int getFlag() {
            return flag;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public String getProduct_expire_time() {
            return product_expire_time;
        }

        public void setProduct_expire_time(String product_expire_time) {
            this.product_expire_time = product_expire_time;
        }


    }


}
