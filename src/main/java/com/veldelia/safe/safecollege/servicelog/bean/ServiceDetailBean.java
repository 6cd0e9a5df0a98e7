/*
 * Models the full detail of one service record as the server returns it. The outer bean adds data
 * to the shared response fields. data holds the record's logo, people, customer, times, QR code,
 * status, service type, product values and a list of security item options. Each option carries
 * its item, content, remark, numeric result, pictures and a checked flag that callers can toggle.
 * The SerializedName annotation shows that Gson maps this class.
 */
package com.veldelia.safe.safecollege.servicelog.bean;

import com.google.gson.annotations.SerializedName;
import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ServiceDetailBean extends ResponseDefaultBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String logo;
        private String logo_name;
        private String user_name;
        private String department;
        private String customer_name;
        private String customer_address;
        private String create_time;
        private String service_time;
        private String qr_code;
        /**
         * With this annotation Gson reads the JSON key status into statusX. Removing it would make
         * Gson look for a key named statusX instead, leaving the field at 0.
         */
        @SerializedName("status")
        private int statusX;
        /**
         * service_type, product_type_id and product_num are ints with getters only, so they read 0
         * when absent and cannot be changed after parsing.
         */
        private int service_type;
        /**
         * The product type arrives both as text and as a numeric id. Only the text has a setter,
         * so changing it does not change product_type_id.
         */
        private String product_type;
        private int product_type_id;
        private int product_num;
        /**
         * The getter returns the parsed list itself, so edits to options change this bean. The
         * list is null when the key is absent.
         */
        private List<SecurityItemOptionBean> security_item_option;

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

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getDepartment() {
            return department;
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

        public String getQr_code() {
            return qr_code;
        }

        public void setQr_code(String qr_code) {
            this.qr_code = qr_code;
        }

        public int getStatusX() {
            return statusX;
        }

        public void setStatusX(int statusX) {
            this.statusX = statusX;
        }

        public int getService_type() {
            return service_type;
        }

        public String getProduct_type() {
            return product_type;
        }

        public void setProduct_type(String product_type) {
            this.product_type = product_type;
        }

        public int getProduct_type_id() {
            return product_type_id;
        }

        public int getProduct_num() {
            return product_num;
        }

        public List<SecurityItemOptionBean> getSecurity_item_option() {
            return security_item_option;
        }

        /**
         * Every option field has both a getter and a setter, so options can be edited in place
         * after parsing, unlike most detail fields.
         */
        public static class SecurityItemOptionBean implements Serializable {
            private int id;
            private int item_id;
            private String item;
            private String content;
            private String remark;
            /**
             * result is an int and reads 0 when missing from the response.
             */
            private int result;
            /**
             * Null when absent, so callers must check before showing pictures.
             */
            private List<String> pic;
            /**
             * checked is filled from JSON only if a key of that name is present, otherwise it
             * starts false. setChecked lets a caller record a selection on the parsed object.
             */
            private boolean checked;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getItem_id() {
                return item_id;
            }

            public void setItem_id(int item_id) {
                this.item_id = item_id;
            }

            public String getItem() {
                return item;
            }

            public void setItem(String item) {
                this.item = item;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public int getResult() {
                return result;
            }

            public void setResult(int result) {
                this.result = result;
            }

            public List<String> getPic() {
                return pic;
            }

            public void setPic(List<String> pic) {
                this.pic = pic;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
