/*
 * Wraps a response whose data holds a count and a list of per-card rows. Each row has three text
 * fields and four integer threat counters. Only getters exist, so the structure is read as
 * received.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponseDangerDispoaslBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * count is stored as text and is not derived from list, so it need not equal list.size().
         * Callers must parse it to use it as a number.
         */
        private String count;
        private List<ListBean> list;

        public String getCount() {
            return count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {

            private String card_name;
            private String inspect_time;
            /**
             * The four threat counters are ints, so a counter that is never set reads as 0 rather
             * than null. The string fields beside them do read as null.
             */
            private int threat_complete_count;
            private int threat_count;
            private int threat_inspect_count;
            private int threat_reform_count;
            /**
             * tibao_time and inspect_time are kept as raw strings. Any date handling or ordering
             * between them is up to the caller.
             */
            private String tibao_time;

            public String getCard_name() {
                return card_name;
            }

            public String getInspect_time() {
                return inspect_time;
            }

            public int getThreat_complete_count() {
                return threat_complete_count;
            }

            public int getThreat_count() {
                return threat_count;
            }

            public int getThreat_inspect_count() {
                return threat_inspect_count;
            }

            public int getThreat_reform_count() {
                return threat_reform_count;
            }

            public String getTibao_time() {
                return tibao_time;
            }
        }
    }
}
