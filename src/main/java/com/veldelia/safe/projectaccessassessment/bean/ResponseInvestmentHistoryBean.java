/*
 * Maps a financing-history list response: gs_caiji_time, a count and a list of rounds. Each round
 * has dates, round, val, money, share, investor_name, news_title and news_url as strings. The
 * DataBean and every ListBean are Serializable, so a parsed history can be passed between screens
 * without copying fields by hand.
 */
package com.veldelia.safe.projectaccessassessment.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 投融资：投资历史（融资历程）
 */
public class ResponseInvestmentHistoryBean extends ResponseDefaultBean implements Serializable {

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
         * An absent list stays null rather than empty, so loops over it need a null check.
         */
        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {

            private String dates;
            private String round;
            private String val;
            private String money;
            private String share;
            private String investor_name;
            private String news_title;
            private String news_url;

            public String getDates() {
                return dates;
            }

            public String getRound() {
                return round;
            }

            public String getVal() {
                return val;
            }

            public String getMoney() {
                return money;
            }

            public String getShare() {
                return share;
            }

            public String getInvestor_name() {
                return investor_name;
            }

            public String getNews_title() {
                return news_title;
            }

            /**
             * Returned as received; nothing here checks that it is a well-formed URL, so code that
             * opens it needs its own null and format handling.
             */
            public String getNews_url() {
                return news_url;
            }
        }
    }
}
