/*
 * A response whose data is a single String, built on the com.gartania.asbm.base.basebean
 * ResponseDefaultBean.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;

public class ResponseOnePictureBean extends ResponseDefaultBean implements Serializable {

    private String data;

    public String getData() {
        return data;
    }
}
