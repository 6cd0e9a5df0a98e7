/*
 * Carries the shared response fields plus a single int in data, which reads 0 when never set.
 */
package com.veldelia.safe.safecollege.servicelog.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;

public class ResponseGovernmentIdBean extends ResponseDefaultBean implements Serializable {
    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
