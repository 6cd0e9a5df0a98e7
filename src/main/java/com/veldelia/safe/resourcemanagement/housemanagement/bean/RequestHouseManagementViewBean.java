/*
 * Carries a single-record view request: a method string and a list of parameter objects whose only
 * value is a property id as text. As in the list request, the field params is reached through
 * getParamsBean and setParamsBean, so field-based and getter-based tools name it differently.
 */
package com.veldelia.safe.resourcemanagement.housemanagement.bean;

import java.io.Serializable;
import java.util.List;

public class RequestHouseManagementViewBean implements Serializable{

    private String method;
    private List<ParamsBean> params;

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public List<ParamsBean> getParamsBean() {
        return params;
    }

    public void setParamsBean(List<ParamsBean> params) {
        this.params = params;
    }

    public static class ParamsBean implements Serializable {

        private String property_id;

        public String getProperty_id() {
            return property_id;
        }

        public void setProperty_id(String property_id) {
            this.property_id = property_id;
        }
    }
}
