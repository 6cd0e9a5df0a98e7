/*
 * Response wrapper for a paged list of companies. Each entry carries an id, a name and an area as
 * strings, and the page data also holds a count as text and listRows as an int. Every class is
 * Serializable and has only getters, so the values come from whatever writes the fields directly.
 */
package com.gartania.asbm.emergencymanager.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 应急管理的企业列表（分页）
 */
public class EmergencyCompanysModel extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String count;
        /**
         * An int, so a missing value reads as 0.
         */
        private int listRows;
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

        public static class ListBean implements Serializable {

            /**
             * The id is kept as a String and used as given, never converted.
             */
            private String company_id;
            private String name;
            private String area;

            public String getCompany_id() {
                return company_id;
            }

            public String getName() {
                return name;
            }

            public String getArea() {
                return area;
            }
        }
    }
}
