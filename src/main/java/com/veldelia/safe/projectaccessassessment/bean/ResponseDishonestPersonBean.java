/*
 * Maps a dishonest-person list response: a data block with gs_caiji_time, a count and a list of
 * entries giving case code, court name, gistid, performance and a registration date. All nested
 * classes are Serializable, so a parsed DataBean can travel between screens in an Intent extra, as
 * long as the list instance it holds is serializable too.
 */
package com.veldelia.safe.projectaccessassessment.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 风险信息：失信人
 */
public class ResponseDishonestPersonBean extends ResponseDefaultBean implements Serializable {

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
         * Returns null when the response has no list, because the field has no initializer; check
         * before iterating.
         */
        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {

            private String casecode;
            private String courtname;
            private String gistid;
            private String performance;
            private String regdate;

            public String getCasecode() {
                return casecode;
            }

            public String getCourtname() {
                return courtname;
            }

            public String getGistid() {
                return gistid;
            }

            public String getPerformance() {
                return performance;
            }

            public String getRegdate() {
                return regdate;
            }
        }
    }
}
