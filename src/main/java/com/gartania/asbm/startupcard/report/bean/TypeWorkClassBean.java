/*
 * Wraps a reply whose data is a list directly, not an object. Each entry pairs a job_type_id with
 * a name, and both are read-only strings filled from the payload.
 */
package com.gartania.asbm.startupcard.report.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class TypeWorkClassBean extends ResponseDefaultBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String job_type_id;
        private String name;

        public String getJob_type_id() {
            return job_type_id;
        }

        public String getName() {
            return name;
        }
    }
}
