/*
 * Time span only; a download needs both ends to be non-null.
 */
package com.videogo.openapi.bean;

import java.io.Serializable;
import java.util.Calendar;

/**
 * Stand-in for the camera cloud device SDK (a device service: plain stand-in): a recording kept on
 * the device's storage, by its time span.
 */
public class EZDeviceRecordFile implements Serializable {

    private Calendar startTime;
    private Calendar stopTime;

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
}
