/*
 * Maps a tax-arrears notice list response: gs_caiji_time, a count and a list of notices with
 * department, newOwnTaxBalance, ownTaxAmount, publishDate, taxCategory and taxIdNumber. Both
 * amounts are strings, so comparing or summing them needs parsing, and a null or blank value must
 * be handled before that.
 */
package com.veldelia.safe.projectaccessassessment.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 风险信息：欠税公告
 */
public class ResponseNoticeOfTaxArrearsBean extends ResponseDefaultBean implements Serializable {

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

            private String department;
            /**
             * Stored separately from ownTaxAmount; the class never derives either one from the
             * other.
             */
            private String newOwnTaxBalance;
            private String ownTaxAmount;
            private String publishDate;
            private String taxCategory;
            private String taxIdNumber;

            public String getDepartment() {
                return department;
            }

            public String getNewOwnTaxBalance() {
                return newOwnTaxBalance;
            }

            public String getOwnTaxAmount() {
                return ownTaxAmount;
            }

            public String getPublishDate() {
                return publishDate;
            }

            public String getTaxCategory() {
                return taxCategory;
            }

            /**
             * Read-only text; nothing here checks its length or format.
             */
            public String getTaxIdNumber() {
                return taxIdNumber;
            }
        }
    }
}
