/*
 * Gson-mapped, Serializable response for a weekly meeting list, matching the month-list bean field
 * for field: a status code plus a data object holding one list. Each entry has class and leader
 * ids and names, an arrangement id and a meeting object. MeetingBean declares no fields, so only
 * the presence of meeting survives parsing.
 */
package com.gartania.asbm.meetingmanager.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseGetMeetingWeekListBean implements Serializable {

    private DataBean data;
    private int status;

    public DataBean getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class DataBean implements Serializable {
        /**
         * Only the list under this exact key is read. If the server uses any other key, Gson skips
         * it and dateMeetings stays null.
         */
        @SerializedName("2019-07-01")
        private List<DateMeetingBean> dateMeetings;

        public List<DateMeetingBean> getDateMeetings() {
            return dateMeetings;
        }

        public void setDateMeetings(List<DateMeetingBean> dateMeetings) {
            this.dateMeetings = dateMeetings;
        }

        public static class DateMeetingBean implements Serializable {

            private String class_id;
            private String class_name;
            private String class_leader_name;
            private String class_leader_id;
            private String arrangement_id;

            public String getArrangement_id() {
                return arrangement_id;
            }

            public void setArrangement_id(String arrangement_id) {
                this.arrangement_id = arrangement_id;
            }

            private MeetingBean meeting;

            public String getClass_id() {
                return class_id;
            }

            public String getClass_name() {
                return class_name;
            }

            public String getClass_leader_name() {
                return class_leader_name;
            }

            public String getClass_leader_id() {
                return class_leader_id;
            }

            public MeetingBean getMeeting() {
                return meeting;
            }

            public void setClass_leader_id(String class_leader_id) {
                this.class_leader_id = class_leader_id;
            }

            public void setClass_id(String class_id) {
                this.class_id = class_id;
            }

            public void setClass_name(String class_name) {
                this.class_name = class_name;
            }

            public void setClass_leader_name(String class_leader_name) {
                this.class_leader_name = class_leader_name;
            }

            public void setMeeting(MeetingBean meeting) {
                this.meeting = meeting;
            }

            /**
             * With no fields, this holds no data. meeting is non-null only when the JSON contains
             * an object for it.
             */
            public static class MeetingBean implements Serializable {
            }
        }
    }
}
