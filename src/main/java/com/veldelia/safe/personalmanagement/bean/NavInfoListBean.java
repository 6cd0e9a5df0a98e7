/*
 * Serializable response bean that extends ResponseDefaultBean and wraps a list of DataBean
 * entries. Each DataBean carries string ids, a name and four icon strings. It also has a child
 * list whose element type is UserNavInfoListBean.DataBean.ListBean rather than this class's own
 * DataBean. All accessors read and assign fields directly, with no copying or checks.
 */
package com.veldelia.safe.personalmanagement.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class NavInfoListBean extends ResponseDefaultBean implements Serializable {
    /**
     * Null until setData is called; getData returns this same list, so changes made through it
     * affect the bean.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String business_id;
        private String icon;
        private String icon_android;
        private String icon_checked;
        private String icon_checked_android;
        private String name;
        /**
         * Kept as a plain string; nothing in this class links it to another entry's business_id.
         */
        private String parent_business_id;
        /**
         * The children are a different type from DataBean, so one DataBean cannot nest inside
         * another through this list.
         */
        private List<UserNavInfoListBean.DataBean.ListBean> child;

        public String getBusiness_id() {
            return business_id;
        }

        public List<UserNavInfoListBean.DataBean.ListBean> getChild() {
            return child;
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

        public String getParent_business_id() {
            return parent_business_id;
        }

        public void setBusiness_id(String business_id) {
            this.business_id = business_id;
        }

        public void setChild(List<UserNavInfoListBean.DataBean.ListBean> child) {
            this.child = child;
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

        public void setParent_business_id(String parent_business_id) {
            this.parent_business_id = parent_business_id;
        }
    }
}
