/*
 * Models a response whose data holds a list of devices, each with a device_id, a name and a
 * settable check flag. It extends the ResponseDefaultBean from com.gartania.asbm.base.basebean,
 * not the com.veldelia.safe.common.bean one most siblings use.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponseCompanyDevicesBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * There is no count field here, so list.size() is the only size available, and list is
         * null when absent.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {

            /**
             * Defaults to false and is the only field with a setter.
             */
            private boolean check;
            private String device_id;
            private String name;

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public String getDevice_id() {
                return device_id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
