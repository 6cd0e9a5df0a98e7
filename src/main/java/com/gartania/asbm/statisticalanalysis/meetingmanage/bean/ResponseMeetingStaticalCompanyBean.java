/*
 * Holds per-team meeting counts for a company, each with planned and held numbers and a ratio the
 * response supplies as text rather than one computed here.
 */
package com.gartania.asbm.statisticalanalysis.meetingmanage.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 企业班前会统计：每个班组应开、实开次数与比例
 */
public class ResponseMeetingStaticalCompanyBean extends ResponseDefaultBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String name;
        /**
         * Both counts are ints, so a missing value reads as 0 and ratio is not recalculated from
         * them.
         */
        private int arrangements;
        private int meetings;
        private String ratio;

        public String getName() {
            return name;
        }

        public int getArrangements() {
            return arrangements;
        }

        public int getMeetings() {
            return meetings;
        }

        public String getRatio() {
            return ratio;
        }
    }
}
