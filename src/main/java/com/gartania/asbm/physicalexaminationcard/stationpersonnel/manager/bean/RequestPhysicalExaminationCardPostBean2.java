/*
 * A Serializable request body holding a company id, a set_type, a list of signature strings and a
 * list of DataBean entries; each entry carries ids, a card time, a picture list and check items.
 * Both classes only hold data: fields start as null, and getters return the stored lists
 * themselves, so edits made through a getter change the bean.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RequestPhysicalExaminationCardPostBean2 implements Serializable {
    private String company_id;

    private  String set_type;

    private List<DataBean> data;

    private List<String> sign;

    public String getCompany_id() {
        return company_id;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getSet_type() {
        return set_type;
    }

    public List<String> getSign() {
        return sign;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setSet_type(String set_type) {
        this.set_type = set_type;
    }

    public void setSign(List<String> sign) {
        this.sign = sign;
    }

    /**
     * Declared static, so it can be built without an outer instance. It implements Serializable
     * because serializing the outer bean also serializes every element of data.
     */
    public static class DataBean implements Serializable{
        private String id;

        private  String rel_id;

        private String card_time;

        private String responsible_entry_id;

        private  String responsible_type_id;

        /**
         * Kept apart from the outer bean's set_type; neither setter copies its value into the
         * other.
         */
        private String set_type;

        private String tibao_user_id;

        /**
         * Reuses the CheckBean type nested in RequestPhysicalExaminationCardPostBean, so both
         * request beans share one check format. Java serialization of this bean also requires
         * those elements to be serializable.
         */
        private List<RequestPhysicalExaminationCardPostBean.DataBean.CheckBean> check;

        /**
         * Declared as ArrayList rather than List, so setPic accepts only ArrayList instances.
         */
        private ArrayList<String> pic;

        public String getCard_time() {
            return card_time;
        }

        public List<RequestPhysicalExaminationCardPostBean.DataBean.CheckBean> getCheck() {
            return check;
        }

        public String getId() {
            return id;
        }

        public ArrayList<String> getPic() {
            return pic;
        }

        public String getRel_id() {
            return rel_id;
        }

        public String getResponsible_entry_id() {
            return responsible_entry_id;
        }

        public String getResponsible_type_id() {
            return responsible_type_id;
        }

        public String getSet_type() {
            return set_type;
        }

        public String getTibao_user_id() {
            return tibao_user_id;
        }

        public void setCard_time(String card_time) {
            this.card_time = card_time;
        }

        public void setCheck(List<RequestPhysicalExaminationCardPostBean.DataBean.CheckBean> check) {
            this.check = check;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPic(ArrayList<String> pic) {
            this.pic = pic;
        }

        public void setRel_id(String rel_id) {
            this.rel_id = rel_id;
        }

        public void setResponsible_entry_id(String responsible_entry_id) {
            this.responsible_entry_id = responsible_entry_id;
        }

        public void setResponsible_type_id(String responsible_type_id) {
            this.responsible_type_id = responsible_type_id;
        }

        public void setSet_type(String set_type) {
            this.set_type = set_type;
        }

        public void setTibao_user_id(String tibao_user_id) {
            this.tibao_user_id = tibao_user_id;
        }
    }
}
