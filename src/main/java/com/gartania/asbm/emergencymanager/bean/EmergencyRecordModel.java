/*
 * Holds one page of drill records. Per its own note, the same shape also serves for the files
 * under a single record. Each item has the same five fields as a plan-file item: id, name, file
 * path and two times. A caller must therefore know which request produced the model before it
 * reads file_path.
 */
package com.gartania.asbm.emergencymanager.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 应急演练记录列表，或一条记录下的文件列表（分页）
 */
public class EmergencyRecordModel extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * Total of the page's query, as text; it is null when the response omits it.
         */
        private String count;
        private List<EmergencyRecordBean> list;

        public String getCount() {
            return count;
        }

        public List<EmergencyRecordBean> getList() {
            return list;
        }

        public static class EmergencyRecordBean implements Serializable {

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
