/*
 * Holds a card-list response: the common fields from ResponseDefaultBean plus a data block with a
 * count and a list of card entries. Each entry carries card, plan, department, risk and device
 * details, mostly as strings, with device point readings nested as a list of DevicePointInfoBean.
 * Every type in the tree implements Serializable, so an entry can travel as a Serializable extra.
 * A nested type without it would make Java serialization throw NotSerializableException. Apart
 * from an entry's selected flag, every value has only a getter.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponseCardListBean extends ResponseDefaultBean implements Serializable {

    /**
     * getData returns null when no data block was set.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * An int that is 0 when unset. It is a separate value, and nothing here ties it to
         * list.size().
         */
        private int count;
        /**
         * May be null, so check it before iterating.
         */
        private List<ListBean> list;

        public int getCount() {
            return count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {

            private String analysis_unit_id;
            private String analysis_unit_name;
            private String can_do;
            private String card_name;
            private String category;
            private String control_objects;
            private String danger_name;
            private String deadline;
            private String dept_name;
            private String device_name;
            /**
             * Per-point readings for the device; null when absent.
             */
            private List<DevicePointInfoBean> device_point_info;
            private String hour_card_id;
            private String id;
            /**
             * An int, unlike the string-typed flags such as can_do and risk_level, so compare it
             * numerically rather than with equals.
             */
            private int is_exceed;
            private String nfc_id;
            private String patrol_path_id;
            private String people;
            private String period_id;
            private String period_name;
            private String plan_name;
            private String rel_id;
            private String risk_level;
            private String role_name;
            private String role_user_name;
            /**
             * The only field with a setter, so this flag can change after construction while every
             * other value stays read-only here. It starts false.
             */
            private boolean selected;
            private String set_type;
            private String task_name;
            private String time;

            public String getAnalysis_unit_id() {
                return analysis_unit_id;
            }

            public String getAnalysis_unit_name() {
                return analysis_unit_name;
            }

            public String getCan_do() {
                return can_do;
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

            public String getDeadline() {
                return deadline;
            }

            public String getDept_name() {
                return dept_name;
            }

            public String getDevice_name() {
                return device_name;
            }

            public List<DevicePointInfoBean> getDevice_point_info() {
                return device_point_info;
            }

            public String getHour_card_id() {
                return hour_card_id;
            }

            public String getId() {
                return id;
            }

            public int getIs_exceed() {
                return is_exceed;
            }

            public String getNfc_id() {
                return nfc_id;
            }

            public String getPatrol_path_id() {
                return patrol_path_id;
            }

            public String getPeople() {
                return people;
            }

            public String getPeriod_id() {
                return period_id;
            }

            public String getPeriod_name() {
                return period_name;
            }

            public String getPlan_name() {
                return plan_name;
            }

            public String getRel_id() {
                return rel_id;
            }

            public String getRisk_level() {
                return risk_level;
            }

            public String getRole_name() {
                return role_name;
            }

            public String getRole_user_name() {
                return role_user_name;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public String getSet_type() {
                return set_type;
            }

            public String getTask_name() {
                return task_name;
            }

            public String getTime() {
                return time;
            }

            /**
             * All three values are strings, so comparing run_data against param_range numerically
             * requires parsing them first.
             */
            public static class DevicePointInfoBean implements Serializable {

                private String param_range;
                private String run_data;
                private String run_status;

                public String getParam_range() {
                    return param_range;
                }

                public String getRun_data() {
                    return run_data;
                }

                public String getRun_status() {
                    return run_status;
                }
            }
        }
    }
}
