/*
 * Holds a paged tax-information response: data has total_size and page_size as strings plus a list
 * of ListBean records, each holding one company's tax contacts, audit fields and registration
 * fields. Gson's SerializedName binds the JSON key status to statusX. The other fields have no
 * annotation, so under Gson's default naming each binds to a key spelled exactly like the field.
 * Every record field is a String except industry_code, an Object, so callers parse numbers and
 * check that value's runtime type themselves.
 */
package com.veldelia.safe.essentialinformation.enterprisefiles.bean;

import com.google.gson.annotations.SerializedName;
import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponseTaxInformationBean extends ResponseDefaultBean implements Serializable {

    /**
     * Null until set, so check it before reading the paging fields or the list.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Both are strings, so paging math needs a parse first. If total_size counts records, "45"
         * with page_size "20" gives (45 + 20 - 1) / 20 = 3 pages after Integer.parseInt, which
         * throws NumberFormatException on null or non-numeric text.
         */
        private String total_size;
        private String page_size;
        /**
         * Holds the records of one page in the order given; getList returns this same list, not a
         * copy.
         */
        private List<ListBean> list;

        public String getTotal_size() {
            return total_size;
        }

        public void setTotal_size(String total_size) {
            this.total_size = total_size;
        }

        public String getPage_size() {
            return page_size;
        }

        public void setPage_size(String page_size) {
            this.page_size = page_size;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Static, so a record is built without an enclosing DataBean instance.
         */
        public static class ListBean {

            private String tax_id;
            private String company_id;
            private String tax_authority;
            private String tax_director;
            /**
             * Telephone and mobile numbers are free text with no format check, so code that dials
             * or displays them must handle null and empty values.
             */
            private String director_telephone;
            private String director_mobile;
            private String tax_commissioner;
            private String commissioner_telephone;
            private String commissioner_mobile;
            private String remark;
            private String zone_company_id;
            /**
             * The annotation binds the JSON key status to this field, so the Java name can change
             * freely. Without the annotation, Gson looks for a key named statusX and leaves this
             * field null.
             */
            @SerializedName("status")
            private String statusX;
            /**
             * The create and update user ids and times are plain strings, and no order between
             * create_time and update_time is enforced here.
             */
            private String create_user_id;
            private String create_time;
            private String update_time;
            private String update_user_id;
            private String company_name;
            /**
             * register_status, is_register, register_value, is_join and register_time are separate
             * strings that nothing here keeps consistent, so code that works out registration
             * state must choose which one to read.
             */
            private String register_status;
            private String is_register;
            private String register_value;
            private String is_join;
            private String register_time;
            /**
             * Declared as Object, so with Gson a JSON string arrives as a String, a number as a
             * Double and an object as a map. A value sent as 123 gives "123.0" from toString, so
             * callers check instanceof before casting or formatting.
             */
            private Object industry_code;
            private String vat_tax_type;
            /**
             * The getter and setter reuse this exact spelling, and Gson binds the field to a key
             * of the same name.
             */
            private String zhuce_code;
            private String industry_name;

            /**
             * Each accessor reads or writes one field and passes null through unchanged.
             */
            public String getTax_id() {
                return tax_id;
            }

            public void setTax_id(String tax_id) {
                this.tax_id = tax_id;
            }

            public String getCompany_id() {
                return company_id;
            }

            public void setCompany_id(String company_id) {
                this.company_id = company_id;
            }

            public String getTax_authority() {
                return tax_authority;
            }

            public void setTax_authority(String tax_authority) {
                this.tax_authority = tax_authority;
            }

            public String getTax_director() {
                return tax_director;
            }

            public void setTax_director(String tax_director) {
                this.tax_director = tax_director;
            }

            public String getDirector_telephone() {
                return director_telephone;
            }

            public void setDirector_telephone(String director_telephone) {
                this.director_telephone = director_telephone;
            }

            public String getDirector_mobile() {
                return director_mobile;
            }

            public void setDirector_mobile(String director_mobile) {
                this.director_mobile = director_mobile;
            }

            public String getTax_commissioner() {
                return tax_commissioner;
            }

            public void setTax_commissioner(String tax_commissioner) {
                this.tax_commissioner = tax_commissioner;
            }

            public String getCommissioner_telephone() {
                return commissioner_telephone;
            }

            public void setCommissioner_telephone(String commissioner_telephone) {
                this.commissioner_telephone = commissioner_telephone;
            }

            public String getCommissioner_mobile() {
                return commissioner_mobile;
            }

            public void setCommissioner_mobile(String commissioner_mobile) {
                this.commissioner_mobile = commissioner_mobile;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getZone_company_id() {
                return zone_company_id;
            }

            public void setZone_company_id(String zone_company_id) {
                this.zone_company_id = zone_company_id;
            }

            public String getStatusX() {
                return statusX;
            }

            public void setStatusX(String statusX) {
                this.statusX = statusX;
            }

            public String getCreate_user_id() {
                return create_user_id;
            }

            public void setCreate_user_id(String create_user_id) {
                this.create_user_id = create_user_id;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            public String getUpdate_user_id() {
                return update_user_id;
            }

            public void setUpdate_user_id(String update_user_id) {
                this.update_user_id = update_user_id;
            }

            public String getCompany_name() {
                return company_name;
            }

            public void setCompany_name(String company_name) {
                this.company_name = company_name;
            }

            public String getRegister_status() {
                return register_status;
            }

            public void setRegister_status(String register_status) {
                this.register_status = register_status;
            }

            public String getIs_register() {
                return is_register;
            }

            public void setIs_register(String is_register) {
                this.is_register = is_register;
            }

            public String getRegister_value() {
                return register_value;
            }

            public void setRegister_value(String register_value) {
                this.register_value = register_value;
            }

            public String getIs_join() {
                return is_join;
            }

            public void setIs_join(String is_join) {
                this.is_join = is_join;
            }

            public String getRegister_time() {
                return register_time;
            }

            public void setRegister_time(String register_time) {
                this.register_time = register_time;
            }

            public Object getIndustry_code() {
                return industry_code;
            }

            public void setIndustry_code(Object industry_code) {
                this.industry_code = industry_code;
            }

            public String getVat_tax_type() {
                return vat_tax_type;
            }

            public void setVat_tax_type(String vat_tax_type) {
                this.vat_tax_type = vat_tax_type;
            }

            public String getZhuce_code() {
                return zhuce_code;
            }

            public void setZhuce_code(String zhuce_code) {
                this.zhuce_code = zhuce_code;
            }

            public String getIndustry_name() {
                return industry_name;
            }

            public void setIndustry_name(String industry_name) {
                this.industry_name = industry_name;
            }
        }
    }
}
