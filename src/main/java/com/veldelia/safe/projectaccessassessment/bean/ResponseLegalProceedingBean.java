/*
 * Maps a legal-proceeding list response: gs_caiji_time, a count and a list of cases with case
 * number, case reason, defendants, submit time and title. defendants is a single string rather
 * than a list, so any splitting into separate parties is up to the caller.
 */
package com.veldelia.safe.projectaccessassessment.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 风险信息：法律诉讼
 */
public class ResponseLegalProceedingBean extends ResponseDefaultBean implements Serializable {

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
         * Returns the list the bean holds, not a copy, so sorting or removing items through it
         * changes the bean.
         */
        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {

            private String caseno;
            private String casereason;
            private String defendants;
            private String submittime;
            private String title;

            public String getCaseno() {
                return caseno;
            }

            public String getCasereason() {
                return casereason;
            }

            public String getDefendants() {
                return defendants;
            }

            public String getSubmittime() {
                return submittime;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
