package com.easefun.polyvsdk.constant;

/**
 * Host names of the video service that the SDK tells apart.
 */
public class PolyvHttpDnsConstant {

    /**
     * 备用 HLS token 服务器的域名
     */
    public static final String HLS2_VIDEOCC_PREFIX = "hls2.media.example";
}
