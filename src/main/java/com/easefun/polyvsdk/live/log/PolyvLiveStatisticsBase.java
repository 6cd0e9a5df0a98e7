/*
 * Extends TorlevoLogBase with two strings that are fixed at construction and exposed only through
 * getters.
 */
package com.easefun.polyvsdk.live.log;

import com.easefun.polyvsdk.vo.log.TorlevoLogBase;

/**
 * A live statistics record: channel and player version.
 */
public class PolyvLiveStatisticsBase extends TorlevoLogBase {

    private final String channelId2;
    private final String version2;

    public PolyvLiveStatisticsBase(String channelId2, String version2) {
        this.channelId2 = channelId2;
        this.version2 = version2;
    }

    public String getChannelId2() {
        return channelId2;
    }

    public String getVersion2() {
        return version2;
    }
}
