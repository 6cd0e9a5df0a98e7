/*
 * Holds a response whose data is a plain string rather than a nested object, and returns it as is.
 */
package com.gartania.asbm.startupcard.report.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;

public class ResponseFenceVerifyBean extends ResponseDefaultBean implements Serializable {

    private String data;

    public String getData() {
        return data;
    }
}
