/*
 * Holds the audit-department configuration from the server as a two-level tree. Each ConfigBean is
 * one group with a title and its child_items, and each ChildItemsBean is a selectable entry. Only
 * the check flag can change after parsing, so a screen can record selections in place and pass the
 * whole tree on.
 */
package com.veldelia.safe.projectaccessassessment.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 项目准入：配置审核科室（审核部门及其步骤）
 */
public class ResponseConfigureAuditDepartmentBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Serializable, like every nested type, so a DataBean can be put into an Intent extra and read
     * back whole.
     */
    public static class DataBean implements Serializable {

        private List<ConfigBean> config;

        public List<ConfigBean> getConfig() {
            return config;
        }

        public static class ConfigBean implements Serializable {

            private String title;
            private List<ChildItemsBean> child_items;

            public String getTitle() {
                return title;
            }

            public List<ChildItemsBean> getChild_items() {
                return child_items;
            }

            public static class ChildItemsBean implements Serializable {

                private String groupString;
                private String nameString;
                /**
                 * The only mutable state here; a new instance starts with false unless the
                 * response sets it.
                 */
                private boolean check;

                public String getGroupString() {
                    return groupString;
                }

                public String getNameString() {
                    return nameString;
                }

                public boolean isCheck() {
                    return check;
                }

                public void setCheck(boolean check) {
                    this.check = check;
                }
            }
        }
    }
}
