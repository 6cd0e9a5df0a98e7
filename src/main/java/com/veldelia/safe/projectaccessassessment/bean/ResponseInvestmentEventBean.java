/*
 * Maps an investment-event list response: gs_caiji_time, a count and a list of events. Each event
 * carries tzdate, lunci, money, organization_name, product, location, industry and yewu, all
 * stored as strings exactly as received, with no parsing or defaults.
 */
package com.veldelia.safe.projectaccessassessment.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 投融资：投资关联事件
 */
public class ResponseInvestmentEventBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * Sits beside count and list at the DataBean level, so there is one value per response
         * rather than one per event.
         */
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
         * Has no constructor arguments and no setters, so every field is null until it is filled
         * from a response.
         */
        public static class ListBean implements Serializable {

            private String tzdate;
            private String lunci;
            private String money;
            private String organization_name;
            private String product;
            private String location;
            private String industry;
            private String yewu;

            public String getTzdate() {
                return tzdate;
            }

            public String getLunci() {
                return lunci;
            }

            public String getMoney() {
                return money;
            }

            public String getOrganization_name() {
                return organization_name;
            }

            public String getProduct() {
                return product;
            }

            public String getLocation() {
                return location;
            }

            public String getIndustry() {
                return industry;
            }

            public String getYewu() {
                return yewu;
            }
        }
    }
}
