/*
 * Meeting schedule reply keyed by date. PreClassMeetingDayListFragment concatenates the lists
 * under every key into one list for its adapter, and on a tap sends meeting.getId() to the record
 * screen.
 */
package com.gartania.asbm.meetingmanager.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 按日期（yyyy-MM-dd）分组的班前会安排；meeting 是当次已开的会，id 为空表示还没开
 */
public class ResponseGetMeetingListBean extends ResponseDefaultBean implements Serializable {

    /**
     * Keys are date strings. If the map has several keys, the fragment produces one flat list and
     * loses which day each row belonged to.
     */
    private Map<String, List<DataBean>> data;

    public Map<String, List<DataBean>> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * class_id appears both here and in MeetingBean; both come from the reply unchanged.
         */
        private String class_id;
        private String class_name;
        private String start_time;
        private String end_time;
        private String span_day;
        private int editable;
        /**
         * The day list reads this as getMeeting().getId() when a submitted row is tapped.
         */
        private MeetingBean meeting;

        public String getClass_id() {
            return class_id;
        }

        public String getClass_name() {
            return class_name;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getSpan_day() {
            return span_day;
        }

        public int getEditable() {
            return editable;
        }

        public MeetingBean getMeeting() {
            return meeting;
        }

        public static class MeetingBean implements Serializable {

            private String id;
            private String class_id;
            private int need_sign;

            public String getId() {
                return id;
            }

            public String getClass_id() {
                return class_id;
            }

            public int getNeed_sign() {
                return need_sign;
            }
        }
    }
}
