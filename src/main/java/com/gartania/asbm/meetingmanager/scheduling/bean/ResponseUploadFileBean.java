/*
 * Maps the upload reply, where data is a plain string rather than an object.
 */
package com.gartania.asbm.meetingmanager.scheduling.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;

/**
 * 上传文件的结果：data 是文件地址
 */
public class ResponseUploadFileBean extends ResponseDefaultBean implements Serializable {

    private String data;

    public String getData() {
        return data;
    }
}
