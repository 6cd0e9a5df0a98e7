/*
 * Request for a single operating site: a method name and a params list whose entry carries
 * site_management_id, the same key the list adapter puts into its intent.
 */
package com.veldelia.safe.resourcemanagement.operatingsite.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 资源管理：查看作业场所的请求参数（method + params）
 */
public class RequestOperatingSiteViewBean implements Serializable {

    private String method;
    private List<ParamsBean> params;

    public void setMethod(String method) {
        this.method = method;
    }

    public void setParams(List<ParamsBean> params) {
        this.params = params;
    }

    public static class ParamsBean implements Serializable {

        /**
         * Setting this id is the only parameter this request takes.
         */
        private String site_management_id;

        public void setSite_management_id(String site_management_id) {
            this.site_management_id = site_management_id;
        }
    }
}
