/*
 * Extends ResponseDefaultBean with a small data record holding a current-users string, an
 * is_reback int and a status int, read and written through plain accessors.
 */
package com.gartania.asbm.startupcard.report.bean;

import com.google.gson.annotations.SerializedName;
import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;

public class ResponseProjectReportStartUpCardBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String current_users;
        private int is_reback;
        /**
         * Gson fills this int from the JSON key "status"; a missing key leaves 0, and a
         * non-numeric value fails the parse, unlike the String status in
         * ResponseMainAcceptanceBean's rows.
         */
        @SerializedName("status")
        private int statusX;

        public String getCurrent_users() {
            return current_users;
        }

        public void setCurrent_users(String current_users) {
            this.current_users = current_users;
        }

        public int getIs_reback() {
            return is_reback;
        }

        public void setIs_reback(int is_reback) {
            this.is_reback = is_reback;
        }

        public int getStatusX() {
            return statusX;
        }

        public void setStatusX(int statusX) {
            this.statusX = statusX;
        }
    }
}
