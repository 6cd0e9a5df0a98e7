/*
 * Models a paged list of service records from a server response. The outer bean adds data to the
 * shared response fields, and data pairs a text total with the records. Each record holds a
 * numeric id and status, plus text details of user, department, customer, times, logo and QR code.
 */
package com.veldelia.safe.safecollege.servicelog.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class MsgBean extends ResponseDefaultBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * This is text, not a number, so callers must parse it and handle null or non-numeric
         * values. Nothing here ties it to list.size().
         */
        private String total_count;
        private List<DataItemBean> list;

        public String getTotal_count() {
            return total_count;
        }

        public void setTotal_count(String total_count) {
            this.total_count = total_count;
        }

        public List<DataItemBean> getList() {
            return list;
        }

        public void setList(List<DataItemBean> list) {
            this.list = list;
        }

        /**
         * These fields mirror the detail bean, except that the department is named department_name
         * here and status is a plain field with no renaming.
         */
        public static class DataItemBean implements Serializable {
            /**
             * id and status are ints, so they read 0 when never set. A record whose id is missing
             * cannot be told apart from one whose id is 0.
             */
            private int id;
            private int status;
            private String user_name;
            private String department_name;
            /**
             * Customer name, customer address and service time have getters only, so they cannot
             * be changed after parsing.
             */
            private String customer_name;
            private String customer_address;
            private String create_time;
            private String service_time;
            private String logo;
            private String logo_name;
            /**
             * qr_code, logo and logo_name have setters, so a caller can replace them on the parsed
             * record.
             */
            private String qr_code;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public String getDepartment_name() {
                return department_name;
            }

            public void setDepartment_name(String department_name) {
                this.department_name = department_name;
            }

            public String getCustomer_name() {
                return customer_name;
            }

            public String getCustomer_address() {
                return customer_address;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getService_time() {
                return service_time;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getLogo_name() {
                return logo_name;
            }

            public void setLogo_name(String logo_name) {
                this.logo_name = logo_name;
            }

            public String getQr_code() {
                return qr_code;
            }

            public void setQr_code(String qr_code) {
                this.qr_code = qr_code;
            }
        }
    }
}
