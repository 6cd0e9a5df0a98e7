/*
 * Collects a host's resolved addresses from one or more HostRecord objects into a result whose
 * IPv4 and IPv6 arrays start empty, never null. Each record fills only the array of its own type,
 * while extra and the expired flag come from whichever record was applied last. The list form then
 * recomputes expired across all the records.
 */
package com.alibaba.sdk.android.httpdns;

import com.alibaba.sdk.android.httpdns.record.HostRecord;

import java.util.Arrays;
import java.util.List;

/**
 * The lookup result of a host: its IPv4 and IPv6 addresses, taken from the host's records.
 */
public class HTTPDNSResult {

    private final String host;
    private String[] ips = new String[0];
    private String[] ipv6s = new String[0];
    private String extra;
    private boolean expired;

    public HTTPDNSResult(String host) {
        this.host = host;
    }

    /**
     * Takes the addresses of the record's type.
     */
    public void update(HostRecord record) {
        // Types are compared by RequestIpType ordinal. A record of type both matches neither
        // branch, so no array changes, yet its extra and expired flag are still taken below.
        if (record.getType() == RequestIpType.v4.ordinal()) {
            ips = record.getIps() == null ? new String[0] : record.getIps();
        } else if (record.getType() == RequestIpType.v6.ordinal()) {
            ipv6s = record.getIps() == null ? new String[0] : record.getIps();
        }
        extra = record.getExtra();
        expired = record.isExpired();
    }

    /**
     * Takes the addresses of every record; expired when any of them is.
     */
    public void update(List<HostRecord> records) {
        // Starts false, so an empty list leaves both arrays as they were and marks the result as
        // not expired.
        boolean anyExpired = false;
        for (HostRecord record : records) {
            update(record);
            anyExpired |= record.isExpired();
        }
        expired = anyExpired;
    }

    public String getHost() {
        return host;
    }

    public String[] getIps() {
        return ips;
    }

    public String[] getIpv6s() {
        return ipv6s;
    }

    public String getExtras() {
        return extra;
    }

    public boolean isExpired() {
        return expired;
    }

    @Override
    public String toString() {
        return "HTTPDNSResult{host='" + host + "', ips=" + Arrays.toString(ips) + ", ipv6s=" + Arrays.toString(ipv6s) + ", expired=" + expired + '}';
    }
}
