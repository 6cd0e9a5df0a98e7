/*
 * Response whose data is a single int, which is 0 when the response carries none.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;

public class ResponseIMEIBean extends ResponseDefaultBean implements Serializable {

    private int data;

    public int getData() {
        return data;
    }
}
