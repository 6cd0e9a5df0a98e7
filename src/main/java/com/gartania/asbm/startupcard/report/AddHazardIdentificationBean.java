/*
 * Holds the reply to adding a hazard identification entry: the shared response fields from
 * ResponseDefaultBean plus one nested data object that carries a single id.
 */
package com.gartania.asbm.startupcard.report;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;

public class AddHazardIdentificationBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String id;

        public String getId() {
            return id;
        }
    }
}
