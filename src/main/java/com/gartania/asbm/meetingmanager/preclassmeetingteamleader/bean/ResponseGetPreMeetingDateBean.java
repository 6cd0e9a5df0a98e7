/*
 * Holds a response whose data is a list of DataBean entries directly, not a paging wrapper with
 * count and listRows, so getData() gives the entries themselves or null. Each entry pairs an
 * arrangement_id with class and class leader ids and names, start and end times as text, and a
 * boolean checked flag.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponseGetPreMeetingDateBean extends ResponseDefaultBean implements Serializable {

    /**
     * Because data is a List, a response with no entries can arrive as null or as an empty list,
     * and callers need to handle both.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable{

        /**
         * Defaults to false and is the only boolean field here; flipping it on an entry from
         * getData() changes that entry in place.
         */
        private boolean checked;
        private String arrangement_id;
        private String class_id;
        private String class_name;
        private String class_leader_id;
        private String class_leader_name;
        /**
         * Times are strings, so sorting by them compares text, and two values order correctly only
         * when they share one fixed-width format.
         */
        private String start_time;
        private String end_time;

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getArrangement_id() {
            return arrangement_id;
        }

        public String getClass_id() {
            return class_id;
        }

        public String getClass_name() {
            return class_name;
        }

        public String getClass_leader_id() {
            return class_leader_id;
        }

        public String getClass_leader_name() {
            return class_leader_name;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setArrangement_id(String arrangement_id) {
            this.arrangement_id = arrangement_id;
        }

        public void setClass_id(String class_id) {
            this.class_id = class_id;
        }

        public void setClass_name(String class_name) {
            this.class_name = class_name;
        }

        public void setClass_leader_id(String class_leader_id) {
            this.class_leader_id = class_leader_id;
        }

        public void setClass_leader_name(String class_leader_name) {
            this.class_leader_name = class_leader_name;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }
    }
}
