/*
 * Models a response whose data holds a String count and a list of templates, each with an id, a
 * card_template_name and a check flag. Only check can be changed after loading; every other field
 * is read through a getter.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponseCardTemplatesBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String count;
        private List<ListBean> list;

        public String getCount() {
            return count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {

            private String card_template_name;
            /**
             * Defaults to false. setCheck changes the item inside the list that getList returns,
             * so the flag lasts as long as this response does.
             */
            private boolean check;
            private String id;

            public String getCard_template_name() {
                return card_template_name;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public String getId() {
                return id;
            }
        }
    }
}
