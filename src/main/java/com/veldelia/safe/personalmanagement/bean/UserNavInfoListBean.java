/*
 * Models a list response: the inherited ResponseDefaultBean part plus a DataBean holding a count,
 * a listRows string and a list of ListBean entries. Each entry has a name, a business id, a parent
 * id and four icon strings. Because both levels call their payload data, the entries are reached
 * as getData().getData(), and either step can be null if never set. Nothing is computed; the only
 * built-in value is the option field's starting value of 1.
 */
package com.veldelia.safe.personalmanagement.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 功能：个人中心获取用户列表Bean
 */
public class UserNavInfoListBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * count : 54
         * listRows :
         */

        private int count;
        /**
         * Held as a String, so any numeric use needs parsing first.
         */
        private String listRows;
        private List<ListBean> data;

        public int getCount() {
            return count;
        }

        public List<ListBean> getData() {
            return data;
        }

        public String getListRows() {
            return listRows;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setData(List<ListBean> data) {
            this.data = data;
        }

        public void setListRows(String listRows) {
            this.listRows = listRows;
        }

        public static class ListBean implements Serializable {
            /**
             * name : 安全防护
             * business_id : 87
             * parent_business_id : 0
             */

            private String name;
            private String business_id;
            /**
             * There are four icon strings: a plain one and a checked one, each with an _android
             * variant. The bean picks none of them, so the caller decides which to show.
             */
            private String icon_checked;
            private String icon_checked_android;
            private String parent_business_id;
            private String icon;
            private String icon_android;
            /**
             * Every new instance starts with option 1, so an entry whose setOption was never
             * called reads 1 rather than 0.
             */
            private int option = 1;


            public String getBusiness_id() {
                return business_id;
            }

            public String getIcon() {
                return icon;
            }

            public String getIcon_android() {
                return icon_android;
            }

            public String getIcon_checked() {
                return icon_checked;
            }

            public String getIcon_checked_android() {
                return icon_checked_android;
            }

            public String getName() {
                return name;
            }

            public int getOption() {
                return option;
            }

            public String getParent_business_id() {
                return parent_business_id;
            }


            public void setBusiness_id(String business_id) {
                this.business_id = business_id;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setIcon_android(String icon_android) {
                this.icon_android = icon_android;
            }

            public void setIcon_checked(String icon_checked) {
                this.icon_checked = icon_checked;
            }

            public void setIcon_checked_android(String icon_checked_android) {
                this.icon_checked_android = icon_checked_android;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOption(int option) {
                this.option = option;
            }

            public void setParent_business_id(String parent_business_id) {
                this.parent_business_id = parent_business_id;
            }
        }
    }
}
