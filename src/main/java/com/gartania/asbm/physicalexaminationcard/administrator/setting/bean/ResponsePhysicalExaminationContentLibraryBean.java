/*
 * Models a response whose data holds a list of content entries, each with an id, item, content,
 * is_common string and a settable check flag. The edit screen receives one ListBean through an
 * Intent extra named "bean"; that transfer works because ListBean is Serializable.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponsePhysicalExaminationContentLibraryBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {

            /**
             * Defaults to false and is the only field with a setter.
             */
            private boolean check;
            private String content;
            private String id;
            private String is_common;
            private String item;

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public String getContent() {
                return content;
            }

            public String getId() {
                return id;
            }

            public String getIs_common() {
                return is_common;
            }

            public String getItem() {
                return item;
            }
        }
    }
}
