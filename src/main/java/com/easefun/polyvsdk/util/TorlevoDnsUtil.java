/*
 * Host helpers for the video SDK's requests: whether HTTPDNS is on, the IP of a URL and the plain
 * host of a URL.
 */
package com.easefun.polyvsdk.util;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.easefun.polyvsdk.PolyvSDKClient;
import com.pelrinex.foundationsdk.utils.PLVDnsUtil;

/**
 * Host and DNS helpers of the video SDK.
 */
public class TorlevoDnsUtil {

    /**
     * Whether HTTPDNS resolves the SDK's hosts (only when PolyvSDKClient has an HTTPDNS service).
     */
    public static boolean checkEnableHttpDns() {
        // On as soon as PolyvSDKClient holds any HTTPDNS service; nothing else is checked.
        return PolyvSDKClient.getInstance().getHttpDnsService() != null;
    }

    @Nullable
    public static String getIP(@NonNull String url) {
        // Passes straight through to PLVDnsUtil, so null results and lookup failures are whatever
        // it returns.
        return PLVDnsUtil.getIP(url);
    }

    /**
     * The host of the URL, "" when it has none.
     */
    @NonNull
    public static String getUrlHost(@Nullable String url) {
        if (url == null) {
            return "";
        }
        String host = Uri.parse(url).getHost();
        return host == null ? "" : host;
    }
}
