/*
 * Describes a response that inherits from ResponseDefaultBean and adds one data field, a DataBean
 * for a single plan. DataBean holds the plan's ids, names, timestamps, status, repeal details and
 * count as Strings. It also holds two lists: SignBean entries pairing a user name with a url, and
 * ThemeBean entries for the plan's themes. ThemeBean also carries two fields that start at fixed
 * defaults, position at -2 and isSelected at false, and change only through their setters. Every
 * list is stored and returned by reference, so callers that edit a returned list change the bean.
 */
package com.gartania.asbm.emergencymanager.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**应急预案列表item*/

public class EmergencyPlanListBean extends ResponseDefaultBean {

    /**
     * Null until setData is called, so a response built without data returns null from getData().
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String id;
        private String company_id;
        private String company_name;
        private String created_at;
        private String updated_at;
        private String name;
        private String status;
        private String repeal_cause;
        /**
         * Kept as text like the ids and timestamps; a caller doing arithmetic must parse it, and
         * parsing a null or non-numeric value fails in that caller, not here.
         */
        private String plan_count;
        /**
         * setSign and setTheme keep the caller's list and the getters return that same list, so
         * later edits on either side show up in this bean.
         */
        private List<SignBean> sign;
        private List<ThemeBean> theme;
        private String repeal_time;
        private String repeal_user_name;

        public String getId() {
            return id;
        }

        public String getCompany_id() {
            return company_id;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public String getName() {
            return name;
        }

        public String getStatus() {
            return status;
        }

        public String getRepeal_cause() {
            return repeal_cause;
        }

        public String getPlan_count() {
            return plan_count;
        }

        public List<SignBean> getSign() {
            return sign;
        }

        public List<ThemeBean> getTheme() {
            return theme;
        }

        public String getRepeal_time() {
            return repeal_time;
        }

        public String getRepeal_user_name() {
            return repeal_user_name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setRepeal_cause(String repeal_cause) {
            this.repeal_cause = repeal_cause;
        }

        public void setPlan_count(String plan_count) {
            this.plan_count = plan_count;
        }

        public void setSign(List<SignBean> sign) {
            this.sign = sign;
        }

        public void setTheme(List<ThemeBean> theme) {
            this.theme = theme;
        }

        public void setRepeal_time(String repeal_time) {
            this.repeal_time = repeal_time;
        }

        public void setRepeal_user_name(String repeal_user_name) {
            this.repeal_user_name = repeal_user_name;
        }

        /**
         * Pairs a user name with a url string; neither is checked or parsed here.
         */
        public static class SignBean implements Serializable {

            private String user_name;
            private String url;

            public String getUser_name() {
                return user_name;
            }

            public String getUrl() {
                return url;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * Besides the values filled in from the plan data, carries position and isSelected, which
         * the class itself never changes after construction except through their setters.
         */
        public static class ThemeBean implements Serializable {

            private String id;
            private String drill_plan_id;
            private String created_at;
            private String updated_at;
            private String category;
            private String theme;
            private String content;
            private String address;
            private String cancel_reason;
            private String month;
            private String year;
            /**
             * Stored separately; setTheme and setContent do not touch it, so code that changes
             * either of those must also update this field if it is meant to match them.
             */
            private String themeAndContent;
            /**
             * Typed as ArrayList rather than List, so setFiles accepts only an ArrayList; under
             * Java serialization every element must itself be serializable or writing the bean
             * fails.
             */
            private ArrayList<EmergencyPlanFilesBean> files;
            /**
             * Every new ThemeBean starts at -2, so an item never given a position falls in the -2
             * case. For example, a freshly built item reads -2 until setPosition(3) records slot
             * 3.
             */
            private int position = -2;// 位置（（-1：三级下拉列表时复制仅复制对象  -2：直接编辑请求列表  >=0：编辑时存储的下拉列表的位置））
            /**
             * False for every new instance until setSelected(true) is called.
             */
            private boolean isSelected;// 标记是否已被选中

            public String getId() {
                return id;
            }

            public String getDrill_plan_id() {
                return drill_plan_id;
            }

            public String getCreated_at() {
                return created_at;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            public String getCategory() {
                return category;
            }

            public String getTheme() {
                return theme;
            }

            public String getContent() {
                return content;
            }

            public String getAddress() {
                return address;
            }

            public String getCancel_reason() {
                return cancel_reason;
            }

            public String getMonth() {
                return month;
            }

            public String getYear() {
                return year;
            }

            public String getThemeAndContent() {
                return themeAndContent;
            }

            public ArrayList<EmergencyPlanFilesBean> getFiles() {
                return files;
            }

            public int getPosition() {
                return position;
            }

            /**
             * The boolean getter uses the is-prefix, so under JavaBeans naming the property is
             * called selected, which matches setSelected.
             */
            public boolean isSelected() {
                return isSelected;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setDrill_plan_id(String drill_plan_id) {
                this.drill_plan_id = drill_plan_id;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public void setUpdated_at(String updated_at) {
                this.updated_at = updated_at;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public void setTheme(String theme) {
                this.theme = theme;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setCancel_reason(String cancel_reason) {
                this.cancel_reason = cancel_reason;
            }

            public void setMonth(String month) {
                this.month = month;
            }

            public void setYear(String year) {
                this.year = year;
            }

            public void setThemeAndContent(String themeAndContent) {
                this.themeAndContent = themeAndContent;
            }

            public void setFiles(ArrayList<EmergencyPlanFilesBean> files) {
                this.files = files;
            }

            public void setPosition(int position) {
                this.position = position;
            }

            /**
             * The parameter name differs from the field, so the plain assignment writes the field
             * without needing this.
             */
            public void setSelected(boolean selected) {
                isSelected = selected;
            }
        }
    }
}
