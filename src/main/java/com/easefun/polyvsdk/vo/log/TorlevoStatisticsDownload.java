/*
 * Fixes the module to the download type and records one download event, with every value taken in
 * the constructor. The event goes through the inherited setEvent, so it can still change later.
 * The identifiers, bit rate and error code are final.
 */
package com.easefun.polyvsdk.vo.log;

import com.easefun.polyvsdk.log.TorlevoStatisticsModuleType;

/**
 * A download statistics record: the two identifiers of the download (user or video id, then video
 * id or speed tag), its bit rate, event and error code.
 */
public class TorlevoStatisticsDownload extends TorlevoStatisticsBase {

    private final String id1;
    private final String id2;
    private final int bitrate;
    private final String errorCode;

    public TorlevoStatisticsDownload(String id1, String id2, int bitrate, String event, String errorCode) {
        super(TorlevoStatisticsModuleType.DOWNLOAD);
        this.id1 = id1;
        this.id2 = id2;
        this.bitrate = bitrate;
        this.errorCode = errorCode;
        setEvent(event);
    }

    public String getId1() {
        return id1;
    }

    public String getId2() {
        return id2;
    }

    public int getBitrate() {
        return bitrate;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
