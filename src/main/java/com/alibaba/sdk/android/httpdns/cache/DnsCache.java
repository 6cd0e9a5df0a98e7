/*
 * Stores resolved host records by host name in separate IPv4 and IPv6 maps, and keeps
 * HTTPDNSResult objects per host for the v4, v6 and both request types. getResult takes a kept
 * result, refreshes it from the current records and stores it back. Records enter through
 * addOrUpdateRecord or putRecord and are changed in place by updateIps. They leave through
 * drainRecords or removeRecords, which also drop the kept results for the affected hosts.
 * getRequestIpTypes reports, for each host, which address families currently hold IPs.
 */
package com.alibaba.sdk.android.httpdns.cache;

import com.alibaba.sdk.android.httpdns.HTTPDNSResult;
import com.alibaba.sdk.android.httpdns.RequestIpType;
import com.alibaba.sdk.android.httpdns.record.HostRecord;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class DnsCache {

    private final ConcurrentHashMap<String, HostRecord> v4Records = new ConcurrentHashMap<String, HostRecord>();
    private final ConcurrentHashMap<String, HostRecord> v6Records = new ConcurrentHashMap<String, HostRecord>();
    /**
     * Kept results are mutable objects, and getResult updates the same instance in place on each
     * call once it exists.
     */
    private final ConcurrentHashMap<String, HTTPDNSResult> v4Results = new ConcurrentHashMap<String, HTTPDNSResult>();
    private final ConcurrentHashMap<String, HTTPDNSResult> v6Results = new ConcurrentHashMap<String, HTTPDNSResult>();
    private final ConcurrentHashMap<String, HTTPDNSResult> bothResults = new ConcurrentHashMap<String, HTTPDNSResult>();

    /**
     * For v4 or v6, the result is updated from that family's record, and a new result is created
     * only when none is cached. If the family has no record, cachedResult is returned unchanged,
     * possibly null.
     */
    private HTTPDNSResult mergeRecords(String hostName, RequestIpType requestIpType, HTTPDNSResult cachedResult) {
        HostRecord v4Record;
        HostRecord v6Record;
        HTTPDNSResult result;
        switch (requestIpType) {
            case v4:
                result = cachedResult;
                v4Record = v4Records.get(hostName);
                if (v4Record == null) {
                    return result;
                }
                if (result == null) {
                    result = new HTTPDNSResult(hostName);
                }
                result.update(v4Record);
                return result;
            case v6:
                result = cachedResult;
                v6Record = v6Records.get(hostName);
                if (v6Record == null) {
                    return result;
                }
                if (result == null) {
                    result = new HTTPDNSResult(hostName);
                }
                result.update(v6Record);
                return result;
            // Reached for both. The result is refreshed only when both families have a record. For
            // example, a host with only a v4 record asked for both gets its old both result, or
            // null.
            default:
                result = cachedResult;
                v4Record = v4Records.get(hostName);
                v6Record = v6Records.get(hostName);
                if (v4Record != null && v6Record != null) {
                    if (result == null) {
                        result = new HTTPDNSResult(hostName);
                    }
                    List<HostRecord> records = new ArrayList<HostRecord>();
                    records.add(v4Record);
                    records.add(v6Record);
                    result.update(records);
                    return result;
                }
                return result;
        }

    }

    /**
     * A null result is not stored, so a host with no records leaves no entry in the result maps.
     */
    private void putResult(String hostName, RequestIpType requestIpType, HTTPDNSResult result) {
        if (result != null) {
            switch (requestIpType) {
                case v4:
                    v4Results.put(hostName, result);
                    break;
                case v6:
                    v6Results.put(hostName, result);
                    break;
                case both:
                    bothResults.put(hostName, result);
                    break;
            }
        }
    }

    private HTTPDNSResult getCachedResult(String hostName, RequestIpType requestIpType) {
        HTTPDNSResult result = null;
        switch (requestIpType) {
            case v4:
                result = v4Results.get(hostName);
                break;
            case v6:
                result = v6Results.get(hostName);
                break;
            case both:
                result = bothResults.get(hostName);
                break;
        }
        return result;
    }

    /**
     * The order is lookup, merge, store: the store is needed only when the merge created a new
     * result. The method returns null when nothing is cached and no matching record exists.
     */
    public HTTPDNSResult getResult(String hostName, RequestIpType requestIpType) {
        HTTPDNSResult result = getCachedResult(hostName, requestIpType);
        result = mergeRecords(hostName, requestIpType, result);
        putResult(hostName, requestIpType, result);
        return result;
    }

    /**
     * Only an existing record's IPs are replaced. A missing record gives null and nothing is
     * created. Any type other than v4 or v6 throws.
     */
    public HostRecord updateIps(String hostName, RequestIpType requestIpType, String[] ips) {
        HostRecord record;
        switch (requestIpType) {
            case v4:
                record = v4Records.get(hostName);
                break;
            case v6:
                record = v6Records.get(hostName);
                break;
            default:
                throw new IllegalStateException("type should be v4 or b6");
        }
        if (record != null) {
            record.setIps(ips);
            return record;
        }
        return null;
    }

    /**
     * When the host has no record in that family, a new one is built from every argument.
     * Otherwise the existing record is updated in place, its query time is set to now and it is
     * marked as not from cache. extra is used only when a record is created.
     */
    public HostRecord addOrUpdateRecord(String sessionId, String hostName, RequestIpType requestIpType,
                            String clientIp, String extra, String[] ips, int ttl) {
        HostRecord record;
        switch (requestIpType) {
            case v4:
                record = v4Records.get(hostName);
                if (record == null) {
                    record = HostRecord.create(sessionId, hostName, requestIpType, clientIp, extra, ips, ttl);
                    v4Records.put(hostName, record);
                    return record;
                }
                break;
            case v6:
                record = v6Records.get(hostName);
                if (record == null) {
                    record = HostRecord.create(sessionId, hostName, requestIpType, clientIp, extra, ips, ttl);
                    v6Records.put(hostName, record);
                    return record;
                }
                break;
            default:
                throw new IllegalStateException("type should be v4 or b6");
        }
        record.setSessionId(sessionId);
        record.setQueryTime(System.currentTimeMillis());
        record.setIps(ips);
        record.setTtl(ttl);
        record.setClientIp(clientIp);
        record.setFromCache(false);
        return record;
    }

    /**
     * Records with null or empty IPs are skipped. For example, a host with IPs in both maps maps
     * to both, and a host with IPs only in the v6 map maps to v6.
     */
    public HashMap<String, RequestIpType> getRequestIpTypes() {
        HashMap<String, RequestIpType> types = new HashMap<String, RequestIpType>();
        for (HostRecord record : v4Records.values()) {
            if (record.getIps() != null && record.getIps().length > 0) {
                types.put(record.getHost(), RequestIpType.v4);
            }
        }
        for (HostRecord record : v6Records.values()) {
            if (record.getIps() != null && record.getIps().length > 0) {
                RequestIpType type = types.get(record.getHost());
                types.put(record.getHost(), type == null ? RequestIpType.v6 : RequestIpType.both);
            }
        }
        return types;
    }

    /**
     * Every v4 record and then every v6 record is returned, including records without IPs. All
     * five maps are then emptied.
     */
    public List<HostRecord> drainRecords() {
        List<HostRecord> activeRecords = new ArrayList<HostRecord>();
        activeRecords.addAll(v4Records.values());
        activeRecords.addAll(v6Records.values());
        v4Records.clear();
        v6Records.clear();
        v4Results.clear();
        v6Results.clear();
        bothResults.clear();
        return activeRecords;
    }

    /**
     * The returned list holds the v4 hits for all names, then the v6 hits. Kept results are
     * dropped for every listed name, even names that had no record.
     */
    public List<HostRecord> removeRecords(List<String> hostNames) {
        List<HostRecord> activeRecords = new ArrayList<HostRecord>();
        for (String hostName : hostNames) {
            HostRecord hitRecord = v4Records.remove(hostName);
            if (hitRecord != null) {
                activeRecords.add(hitRecord);
            }
        }
        for (String hostName : hostNames) {
            HostRecord hitRecord = v6Records.remove(hostName);
            if (hitRecord != null) {
                activeRecords.add(hitRecord);
            }
        }
        for (String hostName : hostNames) {
            v4Results.remove(hostName);
            v6Results.remove(hostName);
            bothResults.remove(hostName);
        }
        return activeRecords;
    }

    /**
     * The map is chosen by comparing getType() with the enum ordinal. A record of any other type
     * is not stored, and an existing record for the host is replaced without clearing its kept
     * results.
     */
    public void putRecord(HostRecord record) {
        if (record.getType() == RequestIpType.v4.ordinal()) {
            v4Records.put(record.getHost(), record);
        } else if (record.getType() == RequestIpType.v6.ordinal()) {
            v6Records.put(record.getHost(), record);
        }
    }
}
