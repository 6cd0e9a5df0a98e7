/*
 * Wraps a response whose data holds a count and a list of items. Each item carries text fields, a
 * selected flag and a check list of detail records. Most values are read-only, but card_name,
 * device_name, risk_point_name and selected have setters, so those can change after loading while
 * everything else stays as received. All detail fields are strings except the integer can_do.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponseHiddenTroubleBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * count is text and is not tied to list, so it need not match list.size(). It must be
         * parsed before being used as a number.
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

            private String card_name;
            /**
             * Holds the detail records for this item and is null if never set, so callers should
             * check it before iterating.
             */
            private List<CheckBean> check;
            private String device_name;
            private String id;
            private String risk_level;
            private String risk_point_name;
            /**
             * Starts false for every item and changes only through setSelected. Nothing in this
             * class ties it to the check list or to any other field.
             */
            private boolean selected;
            private String tibao_user;
            private String update_time;

            public String getCard_name() {
                return card_name;
            }

            /**
             * Only this field, device_name and risk_point_name among the text fields have setters.
             * Overwriting them changes only this item's copy, and id, risk_level and the rest stay
             * as received.
             */
            public void setCard_name(String card_name) {
                this.card_name = card_name;
            }

            /**
             * Returns the stored list itself rather than a copy, so a caller that adds to or
             * removes from it changes this item.
             */
            public List<CheckBean> getCheck() {
                return check;
            }

            public String getDevice_name() {
                return device_name;
            }

            public void setDevice_name(String device_name) {
                this.device_name = device_name;
            }

            public String getId() {
                return id;
            }

            public String getRisk_level() {
                return risk_level;
            }

            public String getRisk_point_name() {
                return risk_point_name;
            }

            public void setRisk_point_name(String risk_point_name) {
                this.risk_point_name = risk_point_name;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public String getTibao_user() {
                return tibao_user;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public static class CheckBean implements Serializable {

                /**
                 * The only int in CheckBean, so it reads 0 when never set. Every other field there
                 * reads null in that case.
                 */
                private int can_do;
                private String category;
                private String content;
                private String control_objects;
                private String danger_name;
                /**
                 * A deletion-style flag held as text; its values are not interpreted anywhere in
                 * this class.
                 */
                private String has_del;
                private String id;
                private String issue;
                private String issue_level;
                /**
                 * issue_level and issue_level_str are stored side by side, and nothing here keeps
                 * them consistent. Whichever one a caller reads is exactly what was stored.
                 */
                private String issue_level_str;
                private String issue_type_name;
                private String item;
                /**
                 * overdue_status and reform_status are independent strings, so any combination of
                 * the two can appear.
                 */
                private String overdue_status;
                private String reform_status;
                private String threat_id;
                /**
                 * This update_time belongs to the check record and is separate from the item's own
                 * update_time. The two can differ.
                 */
                private String update_time;

                public int getCan_do() {
                    return can_do;
                }

                public String getCategory() {
                    return category;
                }

                public String getContent() {
                    return content;
                }

                public String getControl_objects() {
                    return control_objects;
                }

                public String getDanger_name() {
                    return danger_name;
                }

                public String getHas_del() {
                    return has_del;
                }

                public String getId() {
                    return id;
                }

                public String getIssue() {
                    return issue;
                }

                public String getIssue_level() {
                    return issue_level;
                }

                public String getIssue_level_str() {
                    return issue_level_str;
                }

                public String getIssue_type_name() {
                    return issue_type_name;
                }

                public String getItem() {
                    return item;
                }

                public String getOverdue_status() {
                    return overdue_status;
                }

                public String getReform_status() {
                    return reform_status;
                }

                public String getThreat_id() {
                    return threat_id;
                }

                public String getUpdate_time() {
                    return update_time;
                }
            }
        }
    }
}
