/*
 * Account-info answer. The key pair sits in a nested data object, so callers read getData() first
 * and must handle it being null before taking appKey and token.
 */
package com.hikvision.cloud.sdk.data;

/**
 * Answer of the account-info query: the camera cloud's app key and access token.
 */
public class EZAccountInfoResponse extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean extends BaseBean {
        private String appKey;
        private String token;

        public String getAppKey() {
            return appKey;
        }

        public String getToken() {
            return token;
        }
    }
}
