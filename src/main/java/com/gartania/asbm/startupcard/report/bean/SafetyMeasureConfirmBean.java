/*
 * Wraps a reply whose data holds a single all_sign string, read through getData().getAll_sign();
 * data is null when the key is absent.
 */
package com.gartania.asbm.startupcard.report.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;

public class SafetyMeasureConfirmBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String all_sign;

        public String getAll_sign() {
            return all_sign;
        }
    }
}
