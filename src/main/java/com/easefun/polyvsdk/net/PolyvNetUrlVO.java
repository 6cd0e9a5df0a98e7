/*
 * Wraps one address string; the host is parsed from it on each call rather than stored.
 */
package com.easefun.polyvsdk.net;

import android.net.Uri;

import androidx.annotation.NonNull;

/**
 * A request address of the video service.
 */
public class PolyvNetUrlVO {

    @NonNull
    private final String originUrl;

    public PolyvNetUrlVO(@NonNull String originUrl) {
        this.originUrl = originUrl;
    }

    @NonNull
    public String getOriginUrl() {
        return originUrl;
    }

    /**
     * The host of the address, empty when it has none.
     */
    @NonNull
    public String getUrlHost() {
        String host = Uri.parse(originUrl).getHost();
        // Uri.getHost gives null for text with no authority, such as a relative path, and that
        // becomes "".
        return host == null ? "" : host;
    }

    @NonNull
    @Override
    public String toString() {
        // Lets the address print directly, as in PolyvNetWorker's log lines.
        return originUrl;
    }
}
