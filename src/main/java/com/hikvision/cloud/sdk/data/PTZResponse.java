/*
 * Unlike BaseResponse, code here is a String, so a success check compares it with the text "200",
 * not the number.
 */
package com.hikvision.cloud.sdk.data;

/**
 * Answer of a PTZ start/stop request; code "200" succeeds.
 */
public class PTZResponse extends BaseBean {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
