/*
 * Paged reply for the sub-company list: data holds the total count and one page of rows.
 * OneDayPreMeetingCompanyListActivity copies the rows into its adapter after checking that data
 * and list are not null.
 */
package com.gartania.asbm.meetingmanager.GovernmentSide.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 下属企业列表（分页）
 */
public class ResponseSubCompanysBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * The total arrives as a String, so a caller that needs a number must parse it.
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

            /**
             * Passed unchanged as the "company_id" extra when a row is tapped.
             */
            private String company_id;
            private String name;
            private String area;

            public String getCompany_id() {
                return company_id;
            }

            public String getName() {
                return name;
            }

            public String getArea() {
                return area;
            }
        }
    }
}
