/*
 * Intercom status answer. The call state is a string inside a nested data object, and getData()
 * can be null, so callers check it before reading callStatus.
 */
package com.hikvision.cloud.sdk.data;

/**
 * Answer of the intercom call-status query.
 */
public class CallStatusResponse extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean extends BaseBean {
        private String callStatus;

        public String getCallStatus() {
            return callStatus;
        }
    }
}
