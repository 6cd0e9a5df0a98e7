/*
 * Extends the base response with one string payload in data, which stays null until setData
 * assigns it.
 */
package com.veldelia.safe.personalmanagement.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;

public class ResponseGetVerificationCodeBean extends ResponseDefaultBean implements Serializable {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
