/*
 * Carries the start and end of one week as the response's data object.
 */
package com.gartania.asbm.statisticalanalysis.physicalexaminationcard.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;

/**
 * 某一周的起止日期
 */
public class StartAndEndDateOfWeekBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * Both ends are kept as the strings the server sends; nothing here parses them as dates.
         */
        private String start_time;
        private String end_time;

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }
    }
}
