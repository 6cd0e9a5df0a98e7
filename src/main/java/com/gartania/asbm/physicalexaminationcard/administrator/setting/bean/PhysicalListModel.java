/*
 * Models a response whose data object holds header fields (company, period and role names, a
 * String count and an int listRows) and a list of PhysicalBean records, built on the
 * com.veldelia.safe.common.bean ResponseDefaultBean. Every field is private and has only a getter,
 * except PhysicalBean.period_name, so values arrive by reflection-based deserialization rather
 * than by constructors. Java serialization of a whole instance works only because every nested
 * level also implements Serializable.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class PhysicalListModel extends ResponseDefaultBean implements Serializable {

    /**
     * Null when the payload has no data object, so callers must check it before reading any nested
     * field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String company_name;
        /**
         * count is a String while listRows is an int, so comparing the two needs count parsed
         * first.
         */
        private String count;
        /**
         * getList returns this same list object, not a copy, and returns null when the list is
         * absent.
         */
        private List<PhysicalBean> list;
        private int listRows;
        private String period_name;
        private String role_name;

        public String getCompany_name() {
            return company_name;
        }

        public String getCount() {
            return count;
        }

        public List<PhysicalBean> getList() {
            return list;
        }

        public int getListRows() {
            return listRows;
        }

        public String getPeriod_name() {
            return period_name;
        }

        public String getRole_name() {
            return role_name;
        }

        public static class PhysicalBean implements Serializable {

            private String card_name;
            private String card_time;
            private String category;
            /**
             * The int counters read 0 when absent, so a missing value can't be told apart from a
             * real zero.
             */
            private int complete_count;
            private String control_objects;
            private String danger_name;
            private String hour_card_id;
            private String id;
            /**
             * is_edit, is_explain and is_tibao are stored as int flags; nothing in this bean
             * interprets their values.
             */
            private int is_edit;
            private int is_explain;
            private int is_tibao;
            private int no_complete_count;
            private String period_name;
            private String rel_id;
            private String update_time;

            public String getCard_name() {
                return card_name;
            }

            public String getCard_time() {
                return card_time;
            }

            public String getCategory() {
                return category;
            }

            public int getComplete_count() {
                return complete_count;
            }

            public String getControl_objects() {
                return control_objects;
            }

            public String getDanger_name() {
                return danger_name;
            }

            public String getHour_card_id() {
                return hour_card_id;
            }

            public String getId() {
                return id;
            }

            public int getIs_edit() {
                return is_edit;
            }

            public int getIs_explain() {
                return is_explain;
            }

            public int getIs_tibao() {
                return is_tibao;
            }

            public int getNo_complete_count() {
                return no_complete_count;
            }

            public String getPeriod_name() {
                return period_name;
            }

            /**
             * The only setter in the model. Because getList hands out the stored list, a value
             * written here stays inside this response object.
             */
            public void setPeriod_name(String period_name) {
                this.period_name = period_name;
            }

            public String getRel_id() {
                return rel_id;
            }

            public String getUpdate_time() {
                return update_time;
            }
        }
    }
}
