/*
 * Splits the town's companies into two lists, yes and no, that share the CompanyBean shape. Which
 * list a company sits in gives its state, and each entry also carries its two counts.
 */
package com.gartania.asbm.statisticalanalysis.publicclass.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 乡镇下各企业的班前会应开、实开次数：yes 已开，no 未开
 */
public class ResponseMainStaticalTownMeetingCardBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private List<CompanyBean> yes;
        private List<CompanyBean> no;

        public List<CompanyBean> getYes() {
            return yes;
        }

        public List<CompanyBean> getNo() {
            return no;
        }

        public static class CompanyBean implements Serializable {

            private String id;
            private String name;
            /**
             * These are two independent counts; with arrangements at 5 and meetings at 3, two
             * scheduled meetings were not held.
             */
            private int arrangements;
            private int meetings;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getArrangements() {
                return arrangements;
            }

            public int getMeetings() {
                return meetings;
            }
        }
    }
}
