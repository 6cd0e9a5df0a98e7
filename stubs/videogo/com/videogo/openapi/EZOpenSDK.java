package com.videogo.openapi;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.videogo.exception.BaseException;
import com.videogo.openapi.bean.EZAccessToken;
import com.videogo.openapi.bean.EZCloudRecordFile;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.videogo.openapi.bean.EZDeviceRecordFile;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the camera cloud device SDK's entry point (com.videogo, a device service: plain
 * stand-in). Device details, video levels and record lists are asked of the camera cloud's API
 * (EzvizAPI) with the access token; players are EZPlayer stand-ins.
 *
 * Calls: /device/info (deviceSerial) -> EZDeviceInfo fields; /device/video/level (deviceSerial,
 * channelNo, videoLevel); /record/device/list and /record/cloud/list (deviceSerial, channelNo,
 * startTime, endTime in ms) -> [{startTime, stopTime (ms), fileId, coverPic, downloadPath, ...}].
 * Blocking: not on the main thread.
 */
public class EZOpenSDK {

    private static final EZOpenSDK INSTANCE = new EZOpenSDK();
    private static final Gson GSON = new Gson();

    private String appKey;
    private EZAccessToken accessToken;

    public static EZOpenSDK getInstance() {
        return INSTANCE;
    }

    /**
     * This only records the application and the key, and it always returns true. The SDK's initLib
     * also loads and starts its native libraries, which this stub never does.
     */
    public static boolean initLib(Application application, String appKey) {
        EzvizAPI.mApplication = application;
        INSTANCE.appKey = appKey;
        return true;
    }

    public static boolean initLib(Context context, String appKey) {
        return initLib((Application) context.getApplicationContext(), appKey);
    }

    public void setAccessToken(String token) {
        accessToken = new EZAccessToken(token);
    }

    public EZAccessToken getEZAccessToken() {
        return accessToken == null ? new EZAccessToken("") : accessToken;
    }

    public EZPlayer createPlayer(String deviceSerial, int cameraNo) {
        return new EZPlayer(deviceSerial, cameraNo);
    }

    public EZDeviceInfo getDeviceInfo(String deviceSerial) throws BaseException {
        Map<String, String> form = form(deviceSerial);
        JsonElement data = EzvizAPI.post("/device/info", form);
        return data == null || data.isJsonNull() ? null : GSON.fromJson(data, EZDeviceInfo.class);
    }

    public boolean setVideoLevel(String deviceSerial, int cameraNo, int videoLevel) throws BaseException {
        Map<String, String> form = form(deviceSerial);
        form.put("channelNo", String.valueOf(cameraNo));
        form.put("videoLevel", String.valueOf(videoLevel));
        EzvizAPI.post("/device/video/level", form);
        return true;
    }

    public List<EZDeviceRecordFile> searchRecordFileFromDevice(String deviceSerial, int cameraNo,
                                                               Calendar startTime, Calendar endTime) throws BaseException {
        List<EZDeviceRecordFile> files = new ArrayList<>();
        for (JsonObject item : records("/record/device/list", deviceSerial, cameraNo, startTime, endTime)) {
            EZDeviceRecordFile file = new EZDeviceRecordFile();
            file.setStartTime(time(item, "startTime"));
            file.setStopTime(time(item, "stopTime"));
            files.add(file);
        }
        return files;
    }

    public List<EZCloudRecordFile> searchRecordFileFromCloud(String deviceSerial, int cameraNo,
                                                             Calendar startTime, Calendar endTime) throws BaseException {
        List<EZCloudRecordFile> files = new ArrayList<>();
        for (JsonObject item : records("/record/cloud/list", deviceSerial, cameraNo, startTime, endTime)) {
            EZCloudRecordFile file = new EZCloudRecordFile();
            file.setFileId(text(item, "fileId"));
            file.setStartTime(time(item, "startTime"));
            file.setStopTime(time(item, "stopTime"));
            file.setCoverPic(text(item, "coverPic"));
            file.setDownloadPath(text(item, "downloadPath"));
            file.setEncryption(text(item, "encryption"));
            file.setDeviceSerial(deviceSerial);
            file.setCameraNo(cameraNo);
            files.add(file);
        }
        return files;
    }

    String getAppKey() {
        return appKey;
    }

    private Map<String, String> form(String deviceSerial) {
        Map<String, String> form = new HashMap<>();
        form.put("accessToken", getEZAccessToken().getAccessToken());
        form.put("deviceSerial", deviceSerial);
        return form;
    }

    private List<JsonObject> records(String path, String deviceSerial, int cameraNo, Calendar start, Calendar end)
            throws BaseException {
        Map<String, String> form = form(deviceSerial);
        form.put("channelNo", String.valueOf(cameraNo));
        form.put("startTime", String.valueOf(start.getTimeInMillis()));
        form.put("endTime", String.valueOf(end.getTimeInMillis()));
        JsonElement data = EzvizAPI.post(path, form);
        List<JsonObject> list = new ArrayList<>();
        if (data != null && data.isJsonArray()) {
            JsonArray array = data.getAsJsonArray();
            for (JsonElement e : array) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    private static Calendar time(JsonObject item, String key) {
        if (!item.has(key) || item.get(key).isJsonNull()) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(item.get(key).getAsLong());
        return calendar;
    }

    private static String text(JsonObject item, String key) {
        return item.has(key) && !item.get(key).isJsonNull() ? item.get(key).getAsString() : null;
    }
}
