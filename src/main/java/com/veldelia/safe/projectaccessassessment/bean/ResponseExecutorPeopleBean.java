/*
 * Maps a list response of executed-person cases: gs_caiji_time, a count and a list of cases with
 * case code, creation time, executing court name and execMoney. execMoney stays text, so any
 * arithmetic or currency display must parse it first and handle a null or empty value there.
 */
package com.veldelia.safe.projectaccessassessment.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 风险信息：被执行人
 */
public class ResponseExecutorPeopleBean extends ResponseDefaultBean implements Serializable {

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

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Read-only after parsing: there are no setters, so a screen can only display these
         * values.
         */
        public static class ListBean implements Serializable {

            private String caseCode;
            private String caseCreateTime;
            private String execCourtName;
            private String execMoney;

            public String getCaseCode() {
                return caseCode;
            }

            public String getCaseCreateTime() {
                return caseCreateTime;
            }

            public String getExecCourtName() {
                return execCourtName;
            }

            public String getExecMoney() {
                return execMoney;
            }
        }
    }
}
