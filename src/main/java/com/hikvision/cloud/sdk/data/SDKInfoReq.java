/*
 * Plain bean extending BaseBean that holds an OS type and an SDK version string through getters
 * and setters, without validation.
 */
package com.hikvision.cloud.sdk.data;

public class SDKInfoReq extends BaseBean{
    private String osType;
    private String sdkVersion ;

    public String getOsType() {
        return osType;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }
}
