/*
 * Wraps one page of per-company physical card counts for a town, with count, the area name and the
 * week's start time beside the list. ListBean has setters, so rows can be built or changed after
 * parsing. Nested classes follow the response's data.list nesting.
 */
package com.gartania.asbm.statisticalanalysis.publicclass.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 乡镇下各企业的体检卡设置数与提报数（分页）；列表也用来显示其他卡片的统计
 */
public class ResponseMainStaticalTownPhysicalCardCompanyListBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private int count;
        private String area;
        /**
         * Passed on as the server's string; nothing here parses it as a date.
         */
        private String week_start_time;
        private List<ListBean> list;

        public int getCount() {
            return count;
        }

        public String getArea() {
            return area;
        }

        public String getWeek_start_time() {
            return week_start_time;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {

            /**
             * An int id, unlike the string ids in the county beans.
             */
            private int company_id;
            private String name;
            /**
             * set_count and tibao_count are independent counts: 4 set and 3 reported means one was
             * not reported.
             */
            private int set_count;
            private int tibao_count;
            /**
             * Stays false unless the response or the setter gives it a value.
             */
            private boolean dongGongCardUnPost;

            public int getCompany_id() {
                return company_id;
            }

            public void setCompany_id(int company_id) {
                this.company_id = company_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getSet_count() {
                return set_count;
            }

            public void setSet_count(int set_count) {
                this.set_count = set_count;
            }

            public int getTibao_count() {
                return tibao_count;
            }

            public void setTibao_count(int tibao_count) {
                this.tibao_count = tibao_count;
            }

            public boolean isDongGongCardUnPost() {
                return dongGongCardUnPost;
            }

            public void setDongGongCardUnPost(boolean dongGongCardUnPost) {
                this.dongGongCardUnPost = dongGongCardUnPost;
            }
        }
    }
}
