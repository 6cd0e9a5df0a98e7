/*
 * Response bean that adds a DataBean payload to ResponseDefaultBean. The payload holds a period
 * id, a selected flag and a list of template entries, each with an id, a name and a check flag.
 * All fields are plain stored values: data and list stay null until set, and both boolean flags
 * start false.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class PostPhysicalExaminationCardsSetChildBean extends ResponseDefaultBean implements Serializable {

    /**
     * Null until setData is called, so readers must check it before use.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * 周期id
         */
        private String period_id;

        /**
         * 是否选中 true 选中
         */
        private boolean isSelected;

        /**
         * Null until setList is called. Entries are kept by reference.
         */
        private List<ListBean> list;

        public String getPeriod_id() {
            return period_id;
        }

        public void setPeriod_id(String period_id) {
            this.period_id = period_id;
        }

        public boolean isSelected() {
            return isSelected;
        }

        /**
         * The setter is named setSelected while the field is isSelected. It only assigns the flag.
         */
        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {
            private String id;
            private String card_template_name;
            /**
             * Starts false and is changed only through setCheck. It is independent of the outer
             * isSelected flag.
             */
            private boolean isCheck;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCard_template_name() {
                return card_template_name;
            }

            public void setCard_template_name(String card_template_name) {
                this.card_template_name = card_template_name;
            }

            public boolean isCheck() {
                return isCheck;
            }

            public void setCheck(boolean check) {
                isCheck = check;
            }
        }
    }
}
