/*
 * Times are sent as epoch milliseconds; a null token, serial or key is sent as an empty string,
 * and a missing file or time gives a null request.
 */
package com.videogo.stream;

import com.videogo.openapi.EzvizAPI;
import com.videogo.openapi.bean.EZDeviceRecordFile;

import okhttp3.FormBody;
import okhttp3.Request;

/**
 * Stand-in for the camera cloud device SDK (a device service: plain stand-in): downloads the
 * device recording of a time span (POST /record/device/download).
 */
public class EZDeviceStreamDownload extends StreamDownload {

    private final String deviceSerial;
    private final int channelNo;
    private final EZDeviceRecordFile file;

    public EZDeviceStreamDownload(String outputPath, String deviceSerial, int channelNo, EZDeviceRecordFile file) {
        super(outputPath);
        this.deviceSerial = deviceSerial;
        this.channelNo = channelNo;
        this.file = file;
    }

    @Override
    Request request(String accessToken) {
        if (file == null || file.getStartTime() == null || file.getStopTime() == null) {
            return null;
        }
        FormBody body = new FormBody.Builder()
                .add("accessToken", accessToken == null ? "" : accessToken)
                .add("deviceSerial", deviceSerial == null ? "" : deviceSerial)
                .add("channelNo", String.valueOf(channelNo))
                .add("startTime", String.valueOf(file.getStartTime().getTimeInMillis()))
                .add("stopTime", String.valueOf(file.getStopTime().getTimeInMillis()))
                .add("validateCode", secretKey == null ? "" : secretKey)
                .build();
        return new Request.Builder().url(EzvizAPI.getServerUrl() + "/record/device/download").post(body).build();
    }
}
