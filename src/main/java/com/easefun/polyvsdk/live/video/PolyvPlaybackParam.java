/*
 * Mutable holder whose public fields callers fill in before a view log; only the play id is
 * private, and it changes solely through updatePid().
 */
package com.easefun.polyvsdk.live.video;

import com.easefun.polyvsdk.PolyvSDKUtil;

/**
 * Parameters of a live playback's view log.
 */
public class PolyvPlaybackParam {

    public String uid = "";
    public String channelId = "";
    public long flow = 0;
    public String channelSessionId = "";
    public int reportFreq = 10;
    public String torlevo_live_android_sdk_name = "";
    public String torlevo_live_android_version = "";
    public String torlevo_live_qos_version = "";
    /**
     * Empty until updatePid() is first called.
     */
    private String pid = "";

    public String getPid() {
        return pid;
    }

    /**
     * A new play id for the next playback.
     */
    public void updatePid() {
        pid = PolyvSDKUtil.getPid();
    }
}
