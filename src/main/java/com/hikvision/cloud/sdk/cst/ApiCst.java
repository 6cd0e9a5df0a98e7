/*
 * Fixed endpoint URLs for account, pan-tilt-zoom and intercom calls, each built by appending a
 * path to one base host.
 */
package com.hikvision.cloud.sdk.cst;

/**
 * Addresses of the camera cloud's open API. The host is the system property "hikcloud.api" (a
 * setting; point it at the backend stand-in on this machine).
 */
public class ApiCst {

    /**
     * Read once when the class loads, so the property must be set before anything touches ApiCst;
     * later changes are ignored. The trailing slash is stripped because every path below starts
     * with one, so a host ending in "/" does not produce "//".
     */
    public static final String SERVER = trimSlash(System.getProperty("hikcloud.api", "https://api.hik-cloud.example"));

    /** GET with "Authorization: bearer <oauth token>": the account's appKey and token. */
    public static final String EZVIZ_ACCOUNT_INFO = SERVER + "/cloud/account/info";

    public static final String EZVIZ_CLOUD_CONTROL_START = SERVER + "/cloud/ptz/start";

    public static final String EZVIZ_CLOUD_CONTROL_STOP = SERVER + "/cloud/ptz/stop";

    public static final String GET_VIDEO_INTERCOMCALL_STATUS = SERVER + "/cloud/intercom/call/status";

    public static final String SEND_VIDEO_INTERCOMCALL_SIGNAL = SERVER + "/cloud/intercom/call/signal";

    private static String trimSlash(String url) {
        // Removes only one slash: a host ending in "//" keeps one.
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }
}
