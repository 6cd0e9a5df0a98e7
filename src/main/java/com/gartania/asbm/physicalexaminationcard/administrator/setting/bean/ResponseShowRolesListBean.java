/*
 * Models a response whose data is a list of roles given directly, not wrapped in an object. Each
 * role has an id, a name, a recorder list of strings and a click flag. id, name and click have
 * setters, so entries can be built or changed in code as well as loaded.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponseShowRolesListBean extends ResponseDefaultBean implements Serializable {

    /**
     * getData returns this stored list itself, and returns null when it is absent.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private boolean click;
        private String id;
        private String name;
        /**
         * Has a getter only, so it is filled by loading and never set in code.
         */
        private List<String> recorder;

        public boolean isClick() {
            return click;
        }

        public void setClick(boolean click) {
            this.click = click;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getRecorder() {
            return recorder;
        }
    }
}
