/*
 * A null file, or no usable address together with a missing start or stop time, gives a null
 * request, which the base class reports as a start error.
 */
package com.videogo.stream;

import android.text.TextUtils;

import com.videogo.openapi.EzvizAPI;
import com.videogo.openapi.bean.EZCloudRecordFile;

import okhttp3.FormBody;
import okhttp3.Request;

/**
 * Stand-in for the camera cloud device SDK (a device service: plain stand-in): downloads a cloud
 * recording, from its download address when it has one, else by file id and time span
 * (POST /record/cloud/download).
 */
public class EZCloudStreamDownload extends StreamDownload {

    private final EZCloudRecordFile file;

    public EZCloudStreamDownload(String outputPath, EZCloudRecordFile file) {
        super(outputPath);
        this.file = file;
    }

    @Override
    Request request(String accessToken) {
        if (file == null) {
            return null;
        }
        String path = file.getDownloadPath();
        if (!TextUtils.isEmpty(path) && (path.startsWith("http://") || path.startsWith("https://"))) {
            return new Request.Builder().url(path).get().build();
        }
        if (file.getStartTime() == null || file.getStopTime() == null) {
            return null;
        }
        FormBody body = new FormBody.Builder()
                .add("accessToken", accessToken == null ? "" : accessToken)
                .add("fileId", file.getFileId() == null ? "" : file.getFileId())
                .add("deviceSerial", file.getDeviceSerial() == null ? "" : file.getDeviceSerial())
                .add("channelNo", String.valueOf(file.getCameraNo()))
                .add("startTime", String.valueOf(file.getStartTime().getTimeInMillis()))
                .add("stopTime", String.valueOf(file.getStopTime().getTimeInMillis()))
                .add("validateCode", secretKey == null ? "" : secretKey)
                .build();
        return new Request.Builder().url(EzvizAPI.getServerUrl() + "/record/cloud/download").post(body).build();
    }
}
