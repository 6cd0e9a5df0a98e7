/*
 * Keeps one DnsCache for requests with no sdns global params and a separate DnsCache for each
 * distinct non-empty params string, creating the keyed caches lazily under a lock. Bulk drain and
 * remove go through the default cache first and then every keyed cache, and the records taken out
 * are joined into one list.
 */
package com.alibaba.sdk.android.httpdns.cache;

import com.alibaba.sdk.android.httpdns.record.HostRecord;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CacheManager {

    private final DnsCache defaultCache = new DnsCache();
    private final HashMap<String, DnsCache> caches = new HashMap<String, DnsCache>();
    private final Object lock = new Object();

    /**
     * Null and the empty string both map to the shared default cache, so they never get a keyed
     * entry.
     */
    public DnsCache getCache(String sdnsGlobalParams) {
        if (sdnsGlobalParams == null || sdnsGlobalParams.isEmpty()) {
            return defaultCache;
        }
        DnsCache cache = caches.get(sdnsGlobalParams);
        if (cache == null) {
            synchronized (lock) {
                // The lookup is repeated inside the lock so that a caller who lost the race reuses
                // the cache just stored instead of replacing it.
                cache = caches.get(sdnsGlobalParams);
                if(cache == null) {
                    cache = new DnsCache();
                    caches.put(sdnsGlobalParams, cache);
                }
            }
        }
        return cache;
    }

    public List<HostRecord> drainAllRecords() {
        // Records from the default cache come first in the returned list, followed by each keyed
        // cache in HashMap iteration order.
        List<HostRecord> activeRecords = new ArrayList<HostRecord>(defaultCache.drainRecords());
        if (caches.size() > 0) {
            synchronized (lock) {
                for (DnsCache cache : caches.values()) {
                    activeRecords.addAll(cache.drainRecords());
                }
            }
        }
        return activeRecords;
    }

    /**
     * Each listed host is removed from every cache, so one name can yield several records, one per
     * cache and address family.
     */
    public List<HostRecord> removeAllRecords(List<String> hostNames) {
        List<HostRecord> activeRecords = new ArrayList<HostRecord>(defaultCache.removeRecords(hostNames));
        if (caches.size() > 0) {
            synchronized (lock) {
                for (DnsCache cache : caches.values()) {
                    activeRecords.addAll(cache.removeRecords(hostNames));
                }
            }
        }
        return activeRecords;
    }
}
