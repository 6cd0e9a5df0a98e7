/*
 * Holds one page of the files under one emergency plan. The data block pairs a text total with the
 * page's items, and each item carries a name, a file path and two time stamps. With no setters
 * anywhere, these objects are read-only once filled.
 */
package com.gartania.asbm.emergencymanager.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 应急预案下的文件列表（分页）
 */
public class EmergencyPlanFileModel extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * The total is a string, not a number. Compare or sum it only after parsing, and expect
         * null if the field is absent.
         */
        private String count;
        private List<EmergencyPlanFileBean> list;

        public String getCount() {
            return count;
        }

        public List<EmergencyPlanFileBean> getList() {
            return list;
        }

        public static class EmergencyPlanFileBean implements Serializable {

            private String id;
            private String name;
            private String file_path;
            private String create_time;
            private String update_time;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getFile_path() {
                return file_path;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getUpdate_time() {
                return update_time;
            }
        }
    }
}
