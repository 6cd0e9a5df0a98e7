/*
 * Holds a paged address list: DataBean keeps count, listRows and the entries, and each ListBean
 * carries an id, an address string and create_user_id. Getters return the stored values and
 * setters replace them as given.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponseAddressBean extends ResponseDefaultBean implements Serializable {


    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable{

        /**
         * count is a String while listRows is an int, so any comparison between them needs count
         * parsed first. An unset count is null and an unset listRows is 0.
         */
        private String count;
        private int listRows;
        /**
         * Null until set; an empty list and a null list are different states, and a caller must
         * handle both.
         */
        private List<ListBean> list;

        public String getCount() {
            return count;
        }

        public int getListRows() {
            return listRows;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setListRows(int listRows) {
            this.listRows = listRows;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {

            private String id;
            private String address;
            private String create_user_id;

            public String getId() {
                return id;
            }

            public String getAddress() {
                return address;
            }

            public String getCreate_user_id() {
                return create_user_id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setCreate_user_id(String create_user_id) {
                this.create_user_id = create_user_id;
            }
        }
    }
}
