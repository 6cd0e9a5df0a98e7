/*
 * Maps an outbound-investment list response: gs_caiji_time, a count and a list of invested
 * companies. Each company has name, legal_person_name, reg_capital, percent, estiblish_time and
 * reg_status. percent and reg_capital are text, so a screen shows them as received unless it
 * parses them itself.
 */
package com.veldelia.safe.projectaccessassessment.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 投融资：对外投资
 */
public class ResponseOutBoundInvestmentBean extends ResponseDefaultBean implements Serializable {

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
         * Every field is null until it is filled from a response, and none can be changed
         * afterwards.
         */
        public static class ListBean implements Serializable {

            private String name;
            private String legal_person_name;
            private String reg_capital;
            /**
             * The class fixes no format for this value, such as whether it carries a percent sign,
             * so any numeric use has to parse and check it first.
             */
            private String percent;
            private String estiblish_time;
            private String reg_status;

            public String getName() {
                return name;
            }

            public String getLegal_person_name() {
                return legal_person_name;
            }

            public String getReg_capital() {
                return reg_capital;
            }

            public String getPercent() {
                return percent;
            }

            public String getEstiblish_time() {
                return estiblish_time;
            }

            public String getReg_status() {
                return reg_status;
            }
        }
    }
}
