/*
 * Request for a plot's view: a method string and a list of ParamsBean, each holding
 * zone_company_id and an int land_id, reached through getParamsBeans and setParamsBeans.
 */
package com.veldelia.safe.resourcemanagement.plot.bean;

import java.util.List;

public class RequestPlotViewBean {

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

    public static class ParamsBean {

        private String zone_company_id;

        public String getZone_company_id() {
            return zone_company_id;
        }

        public void setZone_company_id(String zone_company_id) {
            this.zone_company_id = zone_company_id;
        }

        /**
         * An int here, while list rows and PlotManagementListAdapter's land_id extra are Strings,
         * so a list value needs parsing, e.g. "42" to 42, before setLand_id.
         */
        private int land_id;

        public int getLand_id() {
            return land_id;
        }

        public void setLand_id(int land_id) {
            this.land_id = land_id;
        }

    }
}
