/*
 * Response for the enterprise list: ResponseDefaultBean plus data holding a count and the arrRec
 * rows. Each row carries company ids, name, label and qualification text, a nested company object
 * and a list of former names. Getters return the stored references unchanged, so nulls from an
 * incomplete response pass straight to the caller.
 */
package com.veldelia.safe.essentialinformation.enterprisefiles.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 企业档案：企业列表
 */
public class ResponseEnterPriseFiles extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * count is a string held apart from arrRec, and the two are never checked against each
         * other here. Do not assume it equals arrRec.size().
         */
        private String count;
        private List<ArrRecBean> arrRec;

        public String getCount() {
            return count;
        }

        public List<ArrRecBean> getArrRec() {
            return arrRec;
        }

        /**
         * One enterprise row. zone_company_id, company_id and member_id are three separate ids,
         * all kept as strings.
         */
        public static class ArrRecBean implements Serializable {

            private String zone_company_id;
            private String company_id;
            private String member_id;
            private String company_name;
            private String label_name;
            private String company_qualification;
            /**
             * The nested object has its own name field, separate from company_name on the row, and
             * nothing here keeps the two in step.
             */
            private CompanyBean company;
            /**
             * Each former name is wrapped in a HistoryNameBean rather than being a plain string.
             * The list is null if the response omits it.
             */
            private List<HistoryNameBean> history_name;

            public String getZone_company_id() {
                return zone_company_id;
            }

            public String getCompany_id() {
                return company_id;
            }

            public String getMember_id() {
                return member_id;
            }

            public String getCompany_name() {
                return company_name;
            }

            public String getLabel_name() {
                return label_name;
            }

            public String getCompany_qualification() {
                return company_qualification;
            }

            public CompanyBean getCompany() {
                return company;
            }

            public List<HistoryNameBean> getHistory_name() {
                return history_name;
            }

            public static class CompanyBean implements Serializable {

                private String name;
                private String zhuce_code;
                private String register_in_zone;
                /**
                 * register_in_zone and business_information_complete are strings, not booleans.
                 * Comparing them needs the exact string values the response uses.
                 */
                private String business_information_complete;

                public String getName() {
                    return name;
                }

                public String getZhuce_code() {
                    return zhuce_code;
                }

                public String getRegister_in_zone() {
                    return register_in_zone;
                }

                public String getBusiness_information_complete() {
                    return business_information_complete;
                }
            }

            public static class HistoryNameBean implements Serializable {

                private String history_name;

                public String getHistory_name() {
                    return history_name;
                }
            }
        }
    }
}
