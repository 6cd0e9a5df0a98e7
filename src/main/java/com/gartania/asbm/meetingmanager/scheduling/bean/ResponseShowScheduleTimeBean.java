/*
 * Maps the default start and end as four separate strings, hour1/minute1 and hour2/minute2, so
 * callers must parse each part before building a time.
 */
package com.gartania.asbm.meetingmanager.scheduling.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;

/**
 * 班前会默认起止时间（时、分）
 */
public class ResponseShowScheduleTimeBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String hour1;
        private String minute1;
        private String hour2;
        private String minute2;

        public String getHour1() {
            return hour1;
        }

        public String getMinute1() {
            return minute1;
        }

        public String getHour2() {
            return hour2;
        }

        public String getMinute2() {
            return minute2;
        }
    }
}
