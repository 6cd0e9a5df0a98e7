/*
 * Holds a reply of chattel mortgage records. data gives gs_caiji_time, a textual count and the
 * list. Each entry has the registration details (amount, term, date, department, number, scope,
 * status, type) plus two nested lists: pawn_info for the pledged items and people_info for the
 * mortgagees. Fields have only getters, and the Gson SerializedName annotation on statusX shows
 * that entries are mapped from JSON by Gson.
 */
package com.veldelia.safe.projectaccessassessment.bean;

import com.google.gson.annotations.SerializedName;
import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 风险信息：动产抵押
 */
public class ResponseChattelMortgageBean extends ResponseDefaultBean implements Serializable {

    /**
     * Null when the reply has no data object.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String gs_caiji_time;
        /**
         * Text, not a number, so parse it before use; it is not linked to list.size().
         */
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
             * amount is a String, so any sum or comparison needs parsing first.
             */
            private String amount;
            private String overviewTerm;
            private String regDate;
            private String regDepartment;
            private String regNum;
            private String scope;
            /**
             * Gson reads the JSON key status into statusX, so the Java name differs from the wire
             * name. The field can be renamed freely as long as this annotation stays.
             */
            @SerializedName("status")
            private String statusX;
            private String type;
            /**
             * Gson leaves a list null when its key is absent, so pawn_info and people_info can
             * each be null or empty on their own and need a separate check.
             */
            private List<pawnInfoBean> pawn_info;
            private List<PeopleInfoBean> people_info;

            public String getAmount() {
                return amount;
            }

            public String getOverviewTerm() {
                return overviewTerm;
            }

            public String getRegDate() {
                return regDate;
            }

            public String getRegDepartment() {
                return regDepartment;
            }

            public String getRegNum() {
                return regNum;
            }

            public String getScope() {
                return scope;
            }

            public String getStatusX() {
                return statusX;
            }

            public String getType() {
                return type;
            }

            public List<pawnInfoBean> getPawn_info() {
                return pawn_info;
            }

            public List<PeopleInfoBean> getPeople_info() {
                return people_info;
            }

            /**
             * 抵押物信息
             */
            public static class pawnInfoBean implements Serializable {

                private String detail;
                private String ownership;
                private String pawnName;
                /**
                 * With no SerializedName annotation, Gson matches this field by its own name, so
                 * the JSON key must read exactly pawnInfoList_remark.
                 */
                private String pawnInfoList_remark;

                public String getDetail() {
                    return detail;
                }

                public String getOwnership() {
                    return ownership;
                }

                public String getPawnName() {
                    return pawnName;
                }

                public String getPawnInfoList_remark() {
                    return pawnInfoList_remark;
                }
            }

            /**
             * 抵押权人信息
             */
            public static class PeopleInfoBean implements Serializable {

                private String licenseNum;
                /**
                 * Spelled as it stands. Without an annotation, Gson fills this only from a key
                 * with exactly this name, so changing the spelling would leave it null.
                 */
                private String liceseType;
                private String peopleName;

                public String getLicenseNum() {
                    return licenseNum;
                }

                public String getLiceseType() {
                    return liceseType;
                }

                public String getPeopleName() {
                    return peopleName;
                }
            }
        }
    }
}
