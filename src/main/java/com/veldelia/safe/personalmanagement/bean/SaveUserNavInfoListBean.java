/*
 * Wraps a list of BusinessBean entries, each pairing a business_id with its parent_business_id,
 * both held as strings.
 */
package com.veldelia.safe.personalmanagement.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 功能：保存个人中心列表Bean
 */
public class SaveUserNavInfoListBean implements Serializable {

    /**
     * The field is named business but its accessors are getData and setData. Tools working through
     * bean properties therefore see a property called data, while field-based access sees
     * business.
     */
    private ArrayList<BusinessBean> business;

    public ArrayList<BusinessBean> getData() {
        return business;
    }

    public void setData(ArrayList<BusinessBean> business ) {
        this.business = business;
    }

    public static class BusinessBean implements Serializable {
        /**
         * business_id : 96
         * parent_business_id : 87
         */

        private String business_id;
        private String parent_business_id;


        public String getBusiness_id() {
            return business_id;
        }

        public String getParent_business_id() {
            return parent_business_id;
        }


        public void setBusiness_id(String business_id) {
            this.business_id = business_id;
        }

        public void setParent_business_id(String parent_business_id) {
            this.parent_business_id = parent_business_id;
        }

    }


}
