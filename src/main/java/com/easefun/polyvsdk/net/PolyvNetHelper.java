/*
 * Static factory for request addresses: each method appends a fixed path, plus a vid or query
 * string where given, to one of the host constants and wraps the result in PolyvNetUrlVO. Token
 * and child-token requests pair the stream host with a host built from the HLS2 prefix, and video
 * json and PPT js requests pair the player host with its backup. View logs and PPT zip info have a
 * single address, and a PPT zip download keeps the address it was given.
 */
package com.easefun.polyvsdk.net;

import androidx.annotation.NonNull;

import com.easefun.polyvsdk.constant.PolyvHttpDnsConstant;

import java.util.ArrayList;

/**
 * Request addresses of the video service; where a backup server exists the list holds the primary
 * address first.
 */
public class PolyvNetHelper {

    private static final String STREAM_HOST = "https://stream.media.example";
    /**
     * Built from the prefix constant, so this host changes with PolyvHttpDnsConstant.
     */
    private static final String HLS2_HOST = "https://" + PolyvHttpDnsConstant.HLS2_VIDEOCC_PREFIX;
    private static final String PLAYER_HOST = "https://player.media.example";
    private static final String PLAYER_BACKUP_HOST = "https://player2.media.example";
    private static final String STATISTICS_HOST = "https://prtas.media.example";
    private static final String API_HOST = "https://api.media.example";

    @NonNull
    public static ArrayList<PolyvNetUrlVO> createTokenRequestUrls() {
        ArrayList<PolyvNetUrlVO> urls = new ArrayList<>();
        urls.add(new PolyvNetUrlVO(STREAM_HOST + "/service/v1/token"));
        urls.add(new PolyvNetUrlVO(HLS2_HOST + "/service/v1/token"));
        return urls;
    }

    @NonNull
    public static ArrayList<PolyvNetUrlVO> createChildTokenRequestUrl() {
        ArrayList<PolyvNetUrlVO> urls = new ArrayList<>();
        urls.add(new PolyvNetUrlVO(STREAM_HOST + "/service/v1/child-token"));
        urls.add(new PolyvNetUrlVO(HLS2_HOST + "/service/v1/child-token"));
        return urls;
    }

    @NonNull
    public static ArrayList<PolyvNetUrlVO> createVideoJsonRequestUrls(@NonNull String vid) {
        ArrayList<PolyvNetUrlVO> urls = new ArrayList<>();
        // The vid is inserted as is, without encoding; vid abc gives /videojson/abc.json on each
        // host.
        urls.add(new PolyvNetUrlVO(PLAYER_HOST + "/videojson/" + vid + ".json"));
        urls.add(new PolyvNetUrlVO(PLAYER_BACKUP_HOST + "/videojson/" + vid + ".json"));
        return urls;
    }

    /**
     * parameter is the query string, starting with "?".
     */
    @NonNull
    public static PolyvNetUrlVO createViewLogRequestUrl(@NonNull String parameter) {
        // Appended directly after the path: "?pid=1" gives the statistics host followed by
        // /v2/view?pid=1.
        return new PolyvNetUrlVO(STATISTICS_HOST + "/v2/view" + parameter);
    }

    @NonNull
    public static PolyvNetUrlVO createLiveViewLogRequestUrl(@NonNull String parameter) {
        // Same host as the view log above, but on the /v1/view path.
        return new PolyvNetUrlVO(STATISTICS_HOST + "/v1/view" + parameter);
    }

    @NonNull
    public static PolyvNetUrlVO createPptZipRequestUrl(@NonNull String parameter) {
        // parameter is appended directly, as in the view log methods.
        return new PolyvNetUrlVO(API_HOST + "/v2/video/ppt/zip" + parameter);
    }

    @NonNull
    public static PolyvNetUrlVO createPptZipDownloadRequestUrl(@NonNull String zipUrl) {
        // No host or path is added; the given address is used unchanged.
        return new PolyvNetUrlVO(zipUrl);
    }

    @NonNull
    public static ArrayList<PolyvNetUrlVO> createPptJsRequestUrl(@NonNull String vid) {
        ArrayList<PolyvNetUrlVO> urls = new ArrayList<>();
        urls.add(new PolyvNetUrlVO(PLAYER_HOST + "/ppt/" + vid + ".js"));
        urls.add(new PolyvNetUrlVO(PLAYER_BACKUP_HOST + "/ppt/" + vid + ".js"));
        return urls;
    }
}
