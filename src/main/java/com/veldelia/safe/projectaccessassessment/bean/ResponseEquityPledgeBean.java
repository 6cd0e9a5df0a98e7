/*
 * Maps an equity-pledge list response: gs_caiji_time, a count and a list of pledge records. Each
 * record names the pledgee and pledgor and gives a registration date, a registration number and a
 * state. The state is a raw string with no enum or validation, so any mapping of its values to
 * labels belongs to the caller.
 */
package com.veldelia.safe.projectaccessassessment.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 风险信息：股权出质
 */
public class ResponseEquityPledgeBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String gs_caiji_time;
        private String count;
        private List<ListBean> list;

        public String getGs_caiji_time() {
            return gs_caiji_time;
        }

        /**
         * A string rather than a number; Integer.parseInt throws NumberFormatException on null or
         * non-digit text.
         */
        public String getCount() {
            return count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {

            private String pledgee;
            private String pledgor;
            private String regDate;
            private String regNumber;
            private String state;

            public String getPledgee() {
                return pledgee;
            }

            public String getPledgor() {
                return pledgor;
            }

            public String getRegDate() {
                return regDate;
            }

            public String getRegNumber() {
                return regNumber;
            }

            public String getState() {
                return state;
            }
        }
    }
}
