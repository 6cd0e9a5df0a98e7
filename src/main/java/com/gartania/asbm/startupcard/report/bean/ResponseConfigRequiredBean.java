/*
 * Maps a nested response down to a single string: data, then a list of items, then each item's
 * json_val. Each getter returns one level, so reading the value is a chain such as
 * getData().getItems().get(0).getJson_val().getJob_safety_analysis_form(). That chain throws a
 * NullPointerException if any level is null, and an IndexOutOfBoundsException if items is empty.
 */
package com.gartania.asbm.startupcard.report.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponseConfigRequiredBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        public static class ItemsBean implements Serializable {

            private JsonValBean json_val;

            public JsonValBean getJson_val() {
                return json_val;
            }

            public static class JsonValBean implements Serializable {

                private String job_safety_analysis_form;

                public String getJob_safety_analysis_form() {
                    return job_safety_analysis_form;
                }
            }
        }
    }
}
