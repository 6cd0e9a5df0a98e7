/*
 * Exercises two host-to-address caches as plain JUnit tests, with no Robolectric runner. The
 * HTTPDNS DnsCache is checked for adding, updating in place and removing a record. PLVHttpDnsRepo
 * is checked for saving a host's addresses without duplicates and answering lookups for known and
 * unknown hosts.
 */
package com.veldelia.safe.video;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.alibaba.sdk.android.httpdns.HTTPDNSResult;
import com.alibaba.sdk.android.httpdns.RequestIpType;
import com.alibaba.sdk.android.httpdns.cache.CacheManager;
import com.alibaba.sdk.android.httpdns.cache.DnsCache;
import com.pelrinex.httpdns.inner.PLVHttpDnsRepo;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

/** The HTTP DNS caches keep resolved addresses per host and type and answer from them. */
public class HttpDnsCacheTest {

    @Test
    public void resolvedAddressesAreAnsweredFromTheCache() {
        DnsCache cache = new CacheManager().getCache(null);
        // Of these arguments, only the address list differs in the update below, so any change
        // seen later comes from that list alone.
        cache.addOrUpdateRecord("s1", "player.example", RequestIpType.v4, "10.0.0.9", null, new String[]{"10.0.0.1"}, 60);
        HTTPDNSResult v4 = cache.getResult("player.example", RequestIpType.v4);
        assertArrayEquals(new String[]{"10.0.0.1"}, v4.getIps());
        // "both" needs a v6 record as well
        assertNull(cache.getResult("player.example", RequestIpType.both));

        // an update changes the record in place: the cached result sees the new address
        cache.addOrUpdateRecord("s2", "player.example", RequestIpType.v4, "10.0.0.9", null, new String[]{"10.0.0.2"}, 60);
        assertSame(v4, cache.getResult("player.example", RequestIpType.v4));
        assertArrayEquals(new String[]{"10.0.0.2"}, v4.getIps());
        // removeRecords answers with one entry for the one host removed, after which the v4 lookup
        // gives null.
        assertEquals(1, cache.removeRecords(Collections.singletonList("player.example")).size());
        assertNull(cache.getResult("player.example", RequestIpType.v4));

        PLVHttpDnsRepo repo = new PLVHttpDnsRepo();
        repo.saveDnsResolveResult("player.example", Arrays.asList("10.0.0.3", "10.0.0.4", "10.0.0.3"));
        assertEquals(Arrays.asList("10.0.0.3", "10.0.0.4"), repo.getIpsByHost("player.example"));
        assertEquals("10.0.0.3", repo.getIpByHost("player.example"));
        assertNull(repo.getIpByHost("other.example"));
    }
}
