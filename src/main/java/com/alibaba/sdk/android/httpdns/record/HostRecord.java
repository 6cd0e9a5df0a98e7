/*
 * Holds one resolved address set for a host, built by create, which stamps the current time as
 * queryTime. Expiry is worked out on every isExpired call from queryTime and ttl, so setQueryTime
 * or setTtl move the expiry point. fromCache starts false and only setFromCache changes it.
 */
package com.alibaba.sdk.android.httpdns.record;

import com.alibaba.sdk.android.httpdns.RequestIpType;

import java.util.Arrays;

/**
 * The resolved addresses of one host for one address type (v4 or v6), with the time they were
 * resolved and their time to live in seconds.
 */
public class HostRecord {

    private String sessionId;
    private String host;
    /**
     * Ordinal of a RequestIpType, as HTTPDNSResult compares it.
     */
    private int type;
    private String clientIp;
    private String extra;
    private String[] ips;
    private int ttl;
    private long queryTime;
    private boolean fromCache;

    public static HostRecord create(String sessionId, String host, RequestIpType type, String clientIp, String extra, String[] ips, int ttl) {
        HostRecord record = new HostRecord();
        record.sessionId = sessionId;
        record.host = host;
        record.type = type.ordinal();
        record.clientIp = clientIp;
        record.extra = extra;
        record.ips = ips;
        record.ttl = ttl;
        // Wall-clock time, so changing the device clock shifts when the record expires.
        record.queryTime = System.currentTimeMillis();
        return record;
    }

    /**
     * True once ttl seconds have passed since the addresses were resolved.
     */
    public boolean isExpired() {
        // ttl is widened to long before multiplying, so large values don't overflow int. With ttl
        // 60 and queryTime T, the record is expired only after T + 60000 ms, not at that instant
        // exactly. A ttl of 0 expires one millisecond after resolution.
        return System.currentTimeMillis() > queryTime + ttl * 1000L;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getHost() {
        return host;
    }

    /**
     * RequestIpType.v4 or v6 as its ordinal.
     */
    public int getType() {
        return type;
    }

    public String getClientIp() {
        return clientIp;
    }

    public void setClientIp(String clientIp) {
        this.clientIp = clientIp;
    }

    public String getExtra() {
        return extra;
    }

    public String[] getIps() {
        return ips;
    }

    public void setIps(String[] ips) {
        this.ips = ips;
    }

    public int getTtl() {
        return ttl;
    }

    public void setTtl(int ttl) {
        this.ttl = ttl;
    }

    public long getQueryTime() {
        return queryTime;
    }

    public void setQueryTime(long queryTime) {
        this.queryTime = queryTime;
    }

    public boolean isFromCache() {
        return fromCache;
    }

    public void setFromCache(boolean fromCache) {
        this.fromCache = fromCache;
    }

    @Override
    public String toString() {
        return "HostRecord{host='" + host + "', type=" + type + ", ips=" + Arrays.toString(ips) + ", ttl=" + ttl + '}';
    }
}
