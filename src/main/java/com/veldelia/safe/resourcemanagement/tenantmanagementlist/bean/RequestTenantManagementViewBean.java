/*
 * Carries a single-record query: a method name plus a list of parameter objects, each holding only
 * a lease_id string.
 */
package com.veldelia.safe.resourcemanagement.tenantmanagementlist.bean;

import java.io.Serializable;
import java.util.List;

public class RequestTenantManagementViewBean implements Serializable {
    private String method;
    private List<ParamsBean> params;

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public List<ParamsBean> getParamsBeans() {
        return params;
    }

    public void setParamsBeans(List<ParamsBean> params) {
        this.params = params;
    }

    /**
     * The lease_id is a plain string; nothing here checks it for null or format before the request
     * is built.
     */
    public static class ParamsBean implements Serializable {
        private String lease_id;

        public String getLease_id() {
            return lease_id;
        }

        public void setLease_id(String lease_id) {
            this.lease_id = lease_id;
        }
    }
}
