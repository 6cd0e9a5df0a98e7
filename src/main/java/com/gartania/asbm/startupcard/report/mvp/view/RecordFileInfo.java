/*
 * Plain holder for two record lists, one of EZCloudRecordFile and one of EZDeviceRecordFile, plus
 * a flag read through isDeviceRecord. It has no logic beyond getters and setters.
 */
package com.gartania.asbm.startupcard.report.mvp.view;

import com.videogo.openapi.bean.EZCloudRecordFile;
import com.videogo.openapi.bean.EZDeviceRecordFile;

import java.util.List;

public class RecordFileInfo {
    /**
     * Both lists stay null until their setters run. The getters return the stored references
     * without copying, so a caller that changes a list changes the held one.
     */
    private List<EZCloudRecordFile> cloudRecordFiles;
    private List<EZDeviceRecordFile> deviceRecordFiles;
    /**
     * A boolean, so it defaults to false until setDeviceRecord is called.
     */
    private boolean deviceRecord;//0云录像，1设备本地录像

    public List<EZCloudRecordFile> getCloudRecordFiles() {
        return cloudRecordFiles;
    }

    public List<EZDeviceRecordFile> getDeviceRecordFiles() {
        return deviceRecordFiles;
    }

    public boolean isDeviceRecord() {
        return deviceRecord;
    }

    public void setCloudRecordFiles(List<EZCloudRecordFile> cloudRecordFiles) {
        this.cloudRecordFiles = cloudRecordFiles;
    }

    public void setDeviceRecord(boolean deviceRecord) {
        this.deviceRecord = deviceRecord;
    }

    public void setDeviceRecordFiles(List<EZDeviceRecordFile> deviceRecordFiles) {
        this.deviceRecordFiles = deviceRecordFiles;
    }
}
