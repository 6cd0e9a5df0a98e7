/*
 * Maps a court-hearing notice list response: gs_caiji_time, a count and a list of hearings. Each
 * hearing holds case number, case reason, contractors, court, courtroom, defendant, judge,
 * litigant, plaintiff and start date, all as strings.
 */
package com.veldelia.safe.projectaccessassessment.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 风险信息：开庭公告
 */
public class ResponseNiceOfCourtHearingBean extends ResponseDefaultBean implements Serializable {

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

        public String getCount() {
            return count;
        }

        /**
         * Returns null when the response carries no list.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * The widest record among these list beans, with ten fields. plaintiff, defendant and
         * litigant are separate strings, and the class enforces no link between them.
         */
        public static class ListBean implements Serializable {

            private String caseNo;
            private String caseReason;
            private String contractors;
            private String court;
            private String courtroom;
            private String defendant;
            private String judge;
            private String litigant;
            private String plaintiff;
            /**
             * Kept as text, so sorting hearings by it compares strings; the order is chronological
             * only if every value has the same fixed-width, year-first format.
             */
            private String startDate;

            public String getCaseNo() {
                return caseNo;
            }

            public String getCaseReason() {
                return caseReason;
            }

            public String getContractors() {
                return contractors;
            }

            public String getCourt() {
                return court;
            }

            public String getCourtroom() {
                return courtroom;
            }

            public String getDefendant() {
                return defendant;
            }

            public String getJudge() {
                return judge;
            }

            public String getLitigant() {
                return litigant;
            }

            public String getPlaintiff() {
                return plaintiff;
            }

            public String getStartDate() {
                return startDate;
            }
        }
    }
}
