/*
 * Plain mutable holder; the cloud download sends its file id, serial, channel and time span as
 * form fields, or fetches the download path directly when that is an http or https address.
 */
package com.videogo.openapi.bean;

import java.io.Serializable;
import java.util.Calendar;

/**
 * Stand-in for the camera cloud device SDK (a device service: plain stand-in): a recording kept
 * in the cloud, with its cover picture and download address.
 */
public class EZCloudRecordFile implements Serializable {

    private String fileId;
    private Calendar startTime;
    private Calendar stopTime;
    private String coverPic;
    private String downloadPath;
    private String encryption;
    private String deviceSerial;
    private int cameraNo;
    private int iStorageVersion;
    private int videoType;

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public Calendar getStartTime() {
        return startTime;
    }

    public void setStartTime(Calendar startTime) {
        this.startTime = startTime;
    }

    public Calendar getStopTime() {
        return stopTime;
    }

    public void setStopTime(Calendar stopTime) {
        this.stopTime = stopTime;
    }

    public String getCoverPic() {
        return coverPic;
    }

    public void setCoverPic(String coverPic) {
        this.coverPic = coverPic;
    }

    public String getDownloadPath() {
        return downloadPath;
    }

    public void setDownloadPath(String downloadPath) {
        this.downloadPath = downloadPath;
    }

    public String getEncryption() {
        return encryption;
    }

    public void setEncryption(String encryption) {
        this.encryption = encryption;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public int getCameraNo() {
        return cameraNo;
    }

    public void setCameraNo(int cameraNo) {
        this.cameraNo = cameraNo;
    }

    public int getiStorageVersion() {
        return iStorageVersion;
    }

    public void setiStorageVersion(int iStorageVersion) {
        this.iStorageVersion = iStorageVersion;
    }

    public int getVideoType() {
        return videoType;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }
}
