/*
 * Maps a court-notice list response into a data block with gs_caiji_time, a count and a list of
 * notices. Each notice holds a type name, content, court code, two parties and a publish date.
 * Every value, dates included, is a plain string, so formatting or date parsing is left to the
 * screen that shows it.
 */
package com.veldelia.safe.projectaccessassessment.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 风险信息：法院公告
 */
public class ResponseCourtNoticeBean extends ResponseDefaultBean implements Serializable {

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
         * party1 and party2 are two separate strings, and the class applies no rule about which
         * side each one holds.
         */
        public static class ListBean implements Serializable {

            private String bltntypename;
            private String content;
            private String courtcode;
            private String party1;
            private String party2;
            private String publishdate;

            public String getBltntypename() {
                return bltntypename;
            }

            public String getContent() {
                return content;
            }

            public String getCourtcode() {
                return courtcode;
            }

            public String getParty1() {
                return party1;
            }

            public String getParty2() {
                return party2;
            }

            public String getPublishdate() {
                return publishdate;
            }
        }
    }
}
