/*
 * Extends ResponseDefaultBean with a single data record holding a checker's id, suggestion and
 * time, a company id, a creation time, a donggongka_id, a group name, the record's own id, a
 * signature string and a list of picture strings. Every accessor only stores or returns a
 * reference, with no conversion or validation.
 */
package com.gartania.asbm.startupcard.report.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponseCheckAcceptContentOldBean extends ResponseDefaultBean implements Serializable {

    /**
     * Stays null until setData is called or a parse fills it, so callers must check it before
     * reading the record.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String check_suggestion;
        private String check_time;
        private String check_user_id;
        private String company_id;
        private String created_at;
        private String donggongka_id;
        private String group_name;
        private String id;
        private String person_sign;
        /**
         * Each picture entry is a bare string; the list is null when never set, which differs from
         * an empty list meaning no pictures.
         */
        private List<String> pic;

        public String getCheck_suggestion() {
            return check_suggestion;
        }

        public void setCheck_suggestion(String check_suggestion) {
            this.check_suggestion = check_suggestion;
        }

        public String getCheck_time() {
            return check_time;
        }

        public void setCheck_time(String check_time) {
            this.check_time = check_time;
        }

        public String getCheck_user_id() {
            return check_user_id;
        }

        public void setCheck_user_id(String check_user_id) {
            this.check_user_id = check_user_id;
        }

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getDonggongka_id() {
            return donggongka_id;
        }

        public void setDonggongka_id(String donggongka_id) {
            this.donggongka_id = donggongka_id;
        }

        public String getGroup_name() {
            return group_name;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPerson_sign() {
            return person_sign;
        }

        public void setPerson_sign(String person_sign) {
            this.person_sign = person_sign;
        }

        /**
         * Returns the stored list itself, so changes made through it alter this record.
         */
        public List<String> getPic() {
            return pic;
        }

        public void setPic(List<String> pic) {
            this.pic = pic;
        }
    }
}
