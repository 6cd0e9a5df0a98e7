/*
 * Parsed response of the tenant list request: the inherited default response fields plus a data
 * object that holds a total count and a list of lease rows. Every level is Serializable, so a
 * whole row can be passed between screens in an intent.
 */
package com.veldelia.safe.resourcemanagement.tenantmanagementlist.bean;

import com.google.gson.annotations.SerializedName;
import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 资源管理：租户列表
 */
public class ResponseTenantManagementListBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * count arrives as a string, so callers display or parse it themselves, and nothing here
         * checks it against the list size.
         */
        private String count;
        private List<ListBean> list;

        public String getCount() {
            return count;
        }

        /**
         * Returns null when the response has no list, so callers need to check before iterating.
         */
        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {

            private String lease_id;
            private String tenant_name;
            private String company_name;
            private String land_name;
            /**
             * The annotation maps the JSON key status onto statusX, so the field can be renamed
             * but the annotation must stay.
             */
            @SerializedName("status")
            private String statusX;
            private String begin_time;
            private String end_time;

            public String getLease_id() {
                return lease_id;
            }

            public String getTenant_name() {
                return tenant_name;
            }

            public String getCompany_name() {
                return company_name;
            }

            public String getLand_name() {
                return land_name;
            }

            public String getStatusX() {
                return statusX;
            }

            public String getBegin_time() {
                return begin_time;
            }

            public String getEnd_time() {
                return end_time;
            }
        }
    }
}
