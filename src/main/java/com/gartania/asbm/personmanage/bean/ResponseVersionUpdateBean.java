/*
 * Response whose data is a bare integer rather than an object, read directly through getData().
 */
package com.gartania.asbm.personmanage.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;

public class ResponseVersionUpdateBean extends ResponseDefaultBean implements Serializable {

    private int data;

    public int getData() {
        return data;
    }
}
