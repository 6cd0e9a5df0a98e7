/*
 * Holds one page of emergency events, each describing what to do. The outer and data blocks follow
 * the same pattern as the other list models. Each item has setters for most fields and two local
 * flags, click and expand, so a list screen can edit items and track which one is picked and which
 * is opened without extra state of its own.
 */
package com.gartania.asbm.emergencymanager.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 突发事件（应急处置内容）列表；click、expand 只在本地记录选中与展开状态
 */
public class ResponseEmergenciesListBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String count;
        private List<EmergencyContentBean> list;

        public String getCount() {
            return count;
        }

        public List<EmergencyContentBean> getList() {
            return list;
        }

        /**
         * Unlike the other list items, this one is mutable. Setters exist for id, name, programme,
         * note, items_id, dangers_id and emergency_event_id, but not for result_name.
         */
        public static class EmergencyContentBean implements Serializable {

            private String id;
            private String name;
            private String programme;
            private String note;
            private String result_name;
            private String items_id;
            /**
             * A primitive int, so an absent value reads back as 0 rather than null, and 0 cannot
             * be told apart from a real zero.
             */
            private int dangers_id;
            private String emergency_event_id;
            /**
             * Both flags default to false and are changed only through their setters. They hold
             * view state for the current screen.
             */
            private boolean click;
            private boolean expand;

            public String getId() {
                return id;
            }

            /**
             * The id can be overwritten locally, so an item edited this way no longer matches the
             * server's copy until that copy is saved.
             */
            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getProgramme() {
                return programme;
            }

            public void setProgramme(String programme) {
                this.programme = programme;
            }

            public String getNote() {
                return note;
            }

            public void setNote(String note) {
                this.note = note;
            }

            /**
             * Read-only. No setter exists, so edits made through the other setters leave this
             * value as it came.
             */
            public String getResult_name() {
                return result_name;
            }

            public String getItems_id() {
                return items_id;
            }

            public void setItems_id(String items_id) {
                this.items_id = items_id;
            }

            public int getDangers_id() {
                return dangers_id;
            }

            public void setDangers_id(int dangers_id) {
                this.dangers_id = dangers_id;
            }

            public String getEmergency_event_id() {
                return emergency_event_id;
            }

            public void setEmergency_event_id(String emergency_event_id) {
                this.emergency_event_id = emergency_event_id;
            }

            public boolean isClick() {
                return click;
            }

            public void setClick(boolean click) {
                this.click = click;
            }

            public boolean isExpand() {
                return expand;
            }

            public void setExpand(boolean expand) {
                this.expand = expand;
            }
        }
    }
}
