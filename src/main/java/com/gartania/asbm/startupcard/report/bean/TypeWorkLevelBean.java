/*
 * Wraps a reply whose data is a list directly. Each entry pairs a level_id with a name, as
 * read-only strings filled during deserialization.
 */
package com.gartania.asbm.startupcard.report.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class TypeWorkLevelBean extends ResponseDefaultBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String level_id;
        private String name;

        public String getLevel_id() {
            return level_id;
        }

        public String getName() {
            return name;
        }
    }
}
