/*
 * Holds a response whose data is a list of status records, each naming a source by id and name and
 * giving a status and a company id, all as strings.
 */
package com.veldelia.safe.safecollege.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponseGetOnePushStatusBean extends ResponseDefaultBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Unlike the other three fields, source_id has a getter but no setter, so code outside the
         * class can only read it.
         */
        private String source_id;
        private String source_name;
        /**
         * Free text, and nothing here restricts it to a fixed set of values.
         */
        private String status;
        private String company_id;

        public String getSource_id() {
            return source_id;
        }

        public String getSource_name() {
            return source_name;
        }

        public void setSource_name(String source_name) {
            this.source_name = source_name;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }
    }
}
