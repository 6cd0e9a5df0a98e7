/*
 * Turns a URL or host name into one IP address string, returning null for missing input, an
 * unparsable host or a failed lookup.
 */
package com.pelrinex.foundationsdk.utils;

import android.net.Uri;

import androidx.annotation.Nullable;

import java.net.InetAddress;

/**
 * Resolves the host of a URL (or a bare host name) to an IP address.
 */
public class PLVDnsUtil {

    /**
     * Null when the host cannot be resolved.
     */
    @Nullable
    public static String getIP(@Nullable String urlOrHost) {
        if (urlOrHost == null || urlOrHost.isEmpty()) {
            return null;
        }
        // Only text containing "://" is parsed as a URL; anything else, including "host:port"
        // without a scheme, is looked up as given.
        String host = urlOrHost.contains("://") ? Uri.parse(urlOrHost).getHost() : urlOrHost;
        if (host == null || host.isEmpty()) {
            return null;
        }
        try {
            // May block on a network lookup, so it is best called off the main thread; an IP
            // literal returns as is, and any failure returns null.
            return InetAddress.getByName(host).getHostAddress();
        } catch (Exception e) {
            return null;
        }
    }
}
