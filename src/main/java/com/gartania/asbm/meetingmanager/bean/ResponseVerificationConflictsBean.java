/*
 * Reply to a conflict check. Each DataBean is an existing schedule entry that clashes, with its
 * class name, daily time window and date range, plus two lists of conflict messages. Everything is
 * kept as strings exactly as received; nothing here parses or compares.
 */
package com.gartania.asbm.meetingmanager.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 班前会安排的冲突校验：与新安排时间冲突的已有安排，conflict 是冲突说明
 */
public class ResponseVerificationConflictsBean extends ResponseDefaultBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String class_name;
        private String start_time;
        private String end_time;
        /**
         * The entry's date range as two strings; nothing here checks that the start comes before
         * the end.
         */
        private String cycle_date_start;
        private String cycle_date_end;
        /**
         * circulate_day and include_date hold separate message lists. Each element carries only a
         * conflict string, and the two lists are read independently.
         */
        private List<CirculateDay> circulate_day;
        private List<IncludeDate> include_date;

        public String getClass_name() {
            return class_name;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getCycle_date_start() {
            return cycle_date_start;
        }

        public String getCycle_date_end() {
            return cycle_date_end;
        }

        public List<CirculateDay> getCirculate_day() {
            return circulate_day;
        }

        public List<IncludeDate> getInclude_date() {
            return include_date;
        }

        public static class CirculateDay implements Serializable {

            private String conflict;

            public String getConflict() {
                return conflict;
            }
        }

        public static class IncludeDate implements Serializable {

            private String conflict;

            public String getConflict() {
                return conflict;
            }
        }
    }
}
