/*
 * Maps one page of card templates: the total in count and the page's rows in list, each with an
 * id, a name and a period. The reply is read through the getters; the items also have setters, so
 * rows can be changed or built locally.
 */
package com.gartania.asbm.meetingmanager.scheduling.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 卡片模板列表（分页）；check、selected 只在本地记录选中状态
 */
public class ResponseCardTemplatesListBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * The total arrives as a string, so it must be parsed before comparing it with the rows
         * loaded: "25" against 20 loaded rows means more pages remain.
         */
        private String count;
        private List<ListBean> list;

        public String getCount() {
            return count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {

            private String id;
            private String card_template_name;
            /**
             * The period comes as an int id with its display text in period_id_name; the
             * emergency-card copy list carries the same id as a string.
             */
            private int period_id;
            private String period_id_name;
            private int has_rel;
            private boolean check;
            private boolean selected;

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

            public int getPeriod_id() {
                return period_id;
            }

            public void setPeriod_id(int period_id) {
                this.period_id = period_id;
            }

            public String getPeriod_id_name() {
                return period_id_name;
            }

            public void setPeriod_id_name(String period_id_name) {
                this.period_id_name = period_id_name;
            }

            public void setHas_rel(int has_rel) {
                this.has_rel = has_rel;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
