/*
 * Declares an entry type describing one person's record, with company, identity, image, binding,
 * phone and role values, almost all of them readable and writable. Unlike the sibling response
 * classes, the outer class does not extend ResponseDefaultBean and has no data field of its own,
 * so it carries nothing; only the nested type holds values.
 */
package com.gartania.asbm.startupcard.report.bean;

import java.io.Serializable;

public class ResponseReservationBean implements Serializable {

    public static class DataBean implements Serializable {

        private String company_name;
        /**
         * Kept next to phone and originalPhoneNumber as three separate strings; setting one never
         * changes the others, so callers must keep them in step themselves.
         */
        private String formattedNumber;
        private String id;
        private String id_card;
        private String img;
        /**
         * Read-only here, like role_name: there is no setter, so after construction it changes
         * only through code that fills fields directly.
         */
        private String is_bound;
        private String name;
        private String originalPhoneNumber;
        private String phone;
        /**
         * role_id can be set while role_name cannot, so the pair can disagree after a setRole_id
         * call.
         */
        private String role_id;
        private String role_name;
        private String type;

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getFormattedNumber() {
            return formattedNumber;
        }

        public void setFormattedNumber(String formattedNumber) {
            this.formattedNumber = formattedNumber;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getId_card() {
            return id_card;
        }

        public void setId_card(String id_card) {
            this.id_card = id_card;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getIs_bound() {
            return is_bound;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOriginalPhoneNumber() {
            return originalPhoneNumber;
        }

        public void setOriginalPhoneNumber(String originalPhoneNumber) {
            this.originalPhoneNumber = originalPhoneNumber;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getRole_id() {
            return role_id;
        }

        public void setRole_id(String role_id) {
            this.role_id = role_id;
        }

        public String getRole_name() {
            return role_name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
