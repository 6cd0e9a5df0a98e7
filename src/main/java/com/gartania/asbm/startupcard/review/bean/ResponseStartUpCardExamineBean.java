/*
 * Models the reply to a start-up card examine request, adding to the ResponseDefaultBean fields a
 * nested DataBean with an integer status, an integer is_reback and a current_users string, all
 * filled by Gson.
 */
package com.gartania.asbm.startupcard.review.bean;

import com.google.gson.annotations.SerializedName;
import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;

public class ResponseStartUpCardExamineBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable{

        /**
         * Gson reads the JSON key status into this field, so renaming statusX does not change the
         * wire format; the other two fields map by their own names.
         */
        @SerializedName("status")
        private int statusX;
        private int is_reback;
        private String current_users;

        public int getStatusX() {
            return statusX;
        }

        public void setStatusX(int statusX) {
            this.statusX = statusX;
        }

        public int getIs_reback() {
            return is_reback;
        }

        public void setIs_reback(int is_reback) {
            this.is_reback = is_reback;
        }

        public String getCurrent_users() {
            return current_users;
        }

        public void setCurrent_users(String current_users) {
            this.current_users = current_users;
        }
    }
}
