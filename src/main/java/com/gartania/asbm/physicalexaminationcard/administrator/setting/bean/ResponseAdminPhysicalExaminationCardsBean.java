/*
 * Models a response whose data holds a String count and a list of ListBean records, each giving
 * the ids, names, dates and status codes of one card, on top of ResponseDefaultBean. Only
 * ListBean.selected can be changed through the API; every other field has just a getter and is
 * filled by reflection-based deserialization. Each nested level is Serializable, which Java
 * serialization of the outer object needs.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponseAdminPhysicalExaminationCardsBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * count arrives as a String, separate from list.size(); nothing here checks that the two
         * agree.
         */
        private String count;
        /**
         * Returned as stored by getList, and null when absent.
         */
        private List<ListBean> list;

        public String getCount() {
            return count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {

            private String analysis_unit_id;
            private String card_name;
            private String category;
            private String control_objects;
            private String danger_name;
            private String device_name;
            private String effect_date;
            private String execute_delete_time;
            private String id;
            /**
             * Kept as a String rather than a boolean or an int, so any check against it is a
             * string comparison.
             */
            private String is_relation_hour_period;
            private String period_id;
            private String period_name;
            /**
             * risk_level and stop_status are the only int fields, and each reads 0 when absent.
             */
            private int risk_level;
            private String role_name;
            /**
             * Defaults to false. Because getList returns the stored list, calling setSelected
             * changes the item inside this response.
             */
            private boolean selected;
            /**
             * Unlike its snake_case siblings, this name is camelCase; if data is mapped by field
             * name, the key must be sendWarning exactly.
             */
            private String sendWarning;
            private String set_type;
            private int stop_status;
            private String update_date;

            public String getAnalysis_unit_id() {
                return analysis_unit_id;
            }

            public String getCard_name() {
                return card_name;
            }

            public String getCategory() {
                return category;
            }

            public String getControl_objects() {
                return control_objects;
            }

            public String getDanger_name() {
                return danger_name;
            }

            public String getDevice_name() {
                return device_name;
            }

            public String getEffect_date() {
                return effect_date;
            }

            public String getExecute_delete_time() {
                return execute_delete_time;
            }

            public String getId() {
                return id;
            }

            public String getIs_relation_hour_period() {
                return is_relation_hour_period;
            }

            public String getPeriod_id() {
                return period_id;
            }

            public String getPeriod_name() {
                return period_name;
            }

            public int getRisk_level() {
                return risk_level;
            }

            public String getRole_name() {
                return role_name;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public String getSendWarning() {
                return sendWarning;
            }

            public String getSet_type() {
                return set_type;
            }

            public int getStop_status() {
                return stop_status;
            }

            public String getUpdate_date() {
                return update_date;
            }
        }
    }
}
