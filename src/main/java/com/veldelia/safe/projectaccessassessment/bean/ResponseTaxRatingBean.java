/*
 * Maps a tax-credit rating list response: gs_caiji_time, a count and a list of ratings, each with
 * year, grade, type, idNumber and evalDepartment strings. The class neither sorts entries by year
 * nor checks grade values, so list order comes from the response and any grade mapping belongs to
 * the caller.
 */
package com.veldelia.safe.projectaccessassessment.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 项目准入：纳税信用等级
 */
public class ResponseTaxRatingBean extends ResponseDefaultBean implements Serializable {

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

        public static class ListBean implements Serializable {

            /**
             * Text, not an int, so the caller has to parse it before putting ratings in year
             * order.
             */
            private String year;
            private String grade;
            private String type;
            private String idNumber;
            private String evalDepartment;

            public String getYear() {
                return year;
            }

            public String getGrade() {
                return grade;
            }

            public String getType() {
                return type;
            }

            public String getIdNumber() {
                return idNumber;
            }

            public String getEvalDepartment() {
                return evalDepartment;
            }
        }
    }
}
