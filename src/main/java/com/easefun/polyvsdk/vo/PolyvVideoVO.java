/*
 * Builds a snapshot of a video's settings from its JSON through fromJSONObject. Fields whose key
 * is missing keep the defaults declared below. The list getters return the stored lists
 * themselves, not copies. The three optional lists stay null when their key is absent, so callers
 * can tell "not sent" from "sent empty".
 */
package com.easefun.polyvsdk.vo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * A video's information as the video json gives it (see TorlevoVideoInnerUtil.loadVideoVO).
 * videoType: 1 mp4, 2 unencrypted hls, 3 encrypted hls (needs a token), 4 source file.
 */
public class PolyvVideoVO {

    private String vid = "";
    private String title = "";
    private int videoType = 1;
    private int dfNum = 1;
    private int hlsPrivate = 0;
    private long cataId = 0;
    private int reportFreq = 10;
    private boolean keepPlay = false;
    private double duration = 0;
    private boolean hls302 = false;
    private String hlsIndex = "";
    private String hlsIndex2 = "";
    private String playSourceUrl = "";
    private ArrayList<String> mp4 = new ArrayList<>();
    private ArrayList<String> hls = new ArrayList<>();
    private ArrayList<String> hls2 = new ArrayList<>();
    @Nullable
    private ArrayList<String> hlsBackup = null;
    @Nullable
    private ArrayList<String> cdnTypes = null;
    @Nullable
    private ArrayList<String> tsCdns = null;
    private String token = "";
    private String tokenHost = "";

    @NonNull
    public static PolyvVideoVO fromJSONObject(@NonNull String vid, @NonNull JSONObject json) {
        PolyvVideoVO vo = new PolyvVideoVO();
        vo.vid = vid;
        vo.title = json.optString("title", "");
        // seed falls back to 0, so a response without it takes the unencrypted branches below.
        int seed = json.optInt("seed", 0);
        boolean fullMp4 = "1".equals(json.optString("fullmp4", ""));
        // keepsource takes precedence: when it is "1" the type is 4, whatever seed and fullmp4
        // say. Otherwise seed 0 gives 2 when fullmp4 is "1" and 1 when it is not, and any non-zero
        // seed gives 3.
        if ("1".equals(json.optString("keepsource", ""))) {
            vo.videoType = 4;
        } else if (seed == 0) {
            vo.videoType = fullMp4 ? 2 : 1;
        } else {
            vo.videoType = 3;
        }
        vo.dfNum = json.optInt("df_num", 1);
        vo.hlsPrivate = json.optInt("hlsPrivate", 0);
        vo.cataId = json.optLong("cataid", 0);
        // Clamped to at least 1, so a reportFreq of 0 or below becomes 1. A missing key gives 10.
        vo.reportFreq = Math.max(1, json.optInt("reportFreq", 10));
        vo.keepPlay = json.optInt("keepPlay", 0) == 1;
        // Kept in seconds as a double. getDuration2Millisecond converts it on each call.
        vo.duration = json.optDouble("duration", 0);
        vo.hls302 = "1".equals(json.optString("hls302", ""));
        vo.hlsIndex = json.optString("hlsIndex", "");
        vo.hlsIndex2 = json.optString("hlsIndex2", "");
        vo.playSourceUrl = json.optString("play_source_url", "");
        vo.mp4 = strings(json.optJSONArray("mp4"));
        vo.hls = strings(json.optJSONArray("hls"));
        vo.hls2 = strings(json.optJSONArray("hls2"));
        // has() is checked first, so a missing key leaves null. A key that is present but not an
        // array still yields an empty list, because strings receives null.
        vo.hlsBackup = json.has("hls_backup") ? strings(json.optJSONArray("hls_backup")) : null;
        // The comma-separated text becomes a list: "a, ,b" gives [a, b]. A present but empty value
        // gives an empty list, and an absent key gives null.
        vo.cdnTypes = json.has("cdn_types") ? split(json.optString("cdn_types", "")) : null;
        vo.tsCdns = json.has("tsCdns") ? split(json.optString("tsCdns", "")) : null;
        return vo;
    }

    /**
     * Keeps the array's length and order. Each element is read as its string form, and a null
     * array gives an empty list.
     */
    private static ArrayList<String> strings(@Nullable JSONArray array) {
        ArrayList<String> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                list.add(array.optString(i, ""));
            }
        }
        return list;
    }

    /**
     * Items are trimmed and blank ones are dropped, so the result never has empty entries.
     */
    private static ArrayList<String> split(String text) {
        ArrayList<String> list = new ArrayList<>();
        for (String item : text.split(",")) {
            if (!item.trim().isEmpty()) {
                list.add(item.trim());
            }
        }
        return list;
    }

    public String getVid() {
        return vid;
    }

    public String getTitle() {
        return title;
    }

    public int getVideoType() {
        return videoType;
    }

    public int getDfNum() {
        return dfNum;
    }

    public int getHlsPrivate() {
        return hlsPrivate;
    }

    public long getCataId() {
        return cataId;
    }

    public int getReportFreq() {
        return reportFreq;
    }

    public boolean isKeepPlay() {
        return keepPlay;
    }

    /**
     * 时长（毫秒）
     */
    public long getDuration2Millisecond() {
        // The cast truncates toward zero: 12.3456 seconds gives 12345 ms.
        return (long) (duration * 1000);
    }

    public boolean isHls302() {
        return hls302;
    }

    public String getHlsIndex() {
        return hlsIndex;
    }

    public String getHlsIndex2() {
        return hlsIndex2;
    }

    public String getPlaySourceUrl() {
        return playSourceUrl;
    }

    public ArrayList<String> getMp4() {
        return mp4;
    }

    public ArrayList<String> getHls() {
        return hls;
    }

    public ArrayList<String> getHls2() {
        return hls2;
    }

    @Nullable
    public ArrayList<String> getHls_backup() {
        return hlsBackup;
    }

    @Nullable
    public ArrayList<String> getCdnTypes() {
        return cdnTypes;
    }

    @Nullable
    public ArrayList<String> getTsCdns() {
        return tsCdns;
    }

    /**
     * 当前播放 token；isBackup 为 true 时为备用服务器签发的（同一个 token）
     */
    public String getToken(boolean isBackup) {
        return token;
    }

    public String getTokenHost(boolean isBackup) {
        return tokenHost;
    }
}
