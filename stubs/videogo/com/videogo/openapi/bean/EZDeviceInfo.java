/*
 * The talkback code maps to an enum on each read; nothing here sets any field.
 */
package com.videogo.openapi.bean;

import com.videogo.openapi.EZConstants;

import java.io.Serializable;
import java.util.List;

/**
 * Stand-in for the camera cloud device SDK (a device service: plain stand-in): a device, its
 * talkback and PTZ capabilities, and its channels.
 */
public class EZDeviceInfo implements Serializable {

    private String deviceSerial;
    private String deviceName;
    /** 0 none, 1 full duplex, 3 half duplex. */
    private int supportTalk;
    private boolean supportPtz;
    private List<EZCameraInfo> cameraInfoList;

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public EZConstants.EZTalkbackCapability isSupportTalk() {
        return EZConstants.EZTalkbackCapability.valueOfCode(supportTalk);
    }

    public boolean isSupportPTZ() {
        return supportPtz;
    }

    public List<EZCameraInfo> getCameraInfoList() {
        return cameraInfoList;
    }
}
