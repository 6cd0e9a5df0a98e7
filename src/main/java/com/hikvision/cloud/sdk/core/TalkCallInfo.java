/*
 * A serializable holder of ten string fields describing an intercom call: device serial, room,
 * call id, location numbers, device index, unit type and message type. It has plain getters and
 * setters with no checks, so any field may be null. sendVideoIntercomCallSignal reads most of
 * these fields into its form request.
 */
package com.hikvision.cloud.sdk.core;

import java.io.Serializable;

public class TalkCallInfo  implements Serializable{
    private String deviceSerial;
    private String roomNum;
    /**
     * sendVideoIntercomCallSignal sends this as an empty string when it is null.
     */
    private String callId;
    private String buildingNumber;
    private String periodNumber;
    private String unitNumber;
    private String floorNumber;
    /**
     * Like callId, this is sent as an empty string when it is null.
     */
    private String devIndex;
    private String unitType;
    /**
     * This is not among the form fields sent by sendVideoIntercomCallSignal, whose command comes
     * from its own callType argument.
     */
    private String messageType;

    public String getBuildingNumber() {
        return buildingNumber;
    }

    public String getCallId() {
        return callId;
    }

    public String getDevIndex() {
        return devIndex;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public String getFloorNumber() {
        return floorNumber;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getPeriodNumber() {
        return periodNumber;
    }

    public String getRoomNum() {
        return roomNum;
    }

    public String getUnitNumber() {
        return unitNumber;
    }

    public String getUnitType() {
        return unitType;
    }

    public void setBuildingNumber(String buildingNumber) {
        this.buildingNumber = buildingNumber;
    }

    public void setCallId(String callId) {
        this.callId = callId;
    }

    public void setDevIndex(String devIndex) {
        this.devIndex = devIndex;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public void setFloorNumber(String floorNumber) {
        this.floorNumber = floorNumber;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setPeriodNumber(String periodNumber) {
        this.periodNumber = periodNumber;
    }

    public void setRoomNum(String roomNum) {
        this.roomNum = roomNum;
    }

    public void setUnitNumber(String unitNumber) {
        this.unitNumber = unitNumber;
    }

    public void setUnitType(String unitType) {
        this.unitType = unitType;
    }

    /**
     * Prints all ten fields in single quotes, with null fields shown as null.
     */
    @Override
    public String toString() {
        return "TalkCallInfo{" +
                "deviceSerial='" + deviceSerial + '\'' +
                ", roomNum='" + roomNum + '\'' +
                ", callId='" + callId + '\'' +
                ", periodNumber='" + periodNumber + '\'' +
                ", buildingNumber='" + buildingNumber + '\'' +
                ", unitNumber='" + unitNumber + '\'' +
                ", floorNumber='" + floorNumber + '\'' +
                ", devIndex='" + devIndex + '\'' +
                ", unitType='" + unitType + '\'' +
                ", messageType='" + messageType + '\'' +
                '}';
    }
}
