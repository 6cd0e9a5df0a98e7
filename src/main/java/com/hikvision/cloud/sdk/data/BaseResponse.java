/*
 * Status fields that every cloud answer inherits. code is boxed, so it is null when absent, and
 * callers must check for null before comparing it with 0 or 200.
 */
package com.hikvision.cloud.sdk.data;

/**
 * Envelope of the cloud API's answers: code 0 or 200 succeeds, message explains a failure.
 */
public class BaseResponse extends BaseBean {
    private Integer code;
    private String message;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
