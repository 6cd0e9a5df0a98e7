/*
 * Only the video level has a setter; its int maps to an enum on each read.
 */
package com.videogo.openapi.bean;

import com.videogo.openapi.EZConstants;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Stand-in for the camera cloud device SDK (a device service: plain stand-in): one channel of a
 * device, with its current video level and the levels it offers.
 */
public class EZCameraInfo implements Serializable {

    private String deviceSerial;
    private int cameraNo;
    private String cameraName;
    private int videoLevel;
    private ArrayList<EZVideoQualityInfo> videoQualityInfos;

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public int getCameraNo() {
        return cameraNo;
    }

    public String getCameraName() {
        return cameraName;
    }

    public EZConstants.EZVideoLevel getVideoLevel() {
        return EZConstants.EZVideoLevel.getVideoLevel(videoLevel);
    }

    public void setVideoLevel(int videoLevel) {
        this.videoLevel = videoLevel;
    }

    public ArrayList<EZVideoQualityInfo> getVideoQualityInfos() {
        return videoQualityInfos;
    }
}
