/*
 * Keeps the IPs resolved for each host and chooses the fastest one to return. saveDnsResolveResult
 * stores server-provided IPs marked as HTTP DNS, then calls refreshDelays. A timer started in init
 * also calls refreshDelays every 30 s. When dnsOptimizeEnabled is set, a refresh adds the system
 * resolver's IPv4 addresses and times each IP's reachability on the shared IO scope. getIpByHost
 * reads those delays to pick an address.
 */
package com.pelrinex.httpdns.inner

import java.net.Inet4Address
import java.net.InetAddress
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

import kotlin.concurrent.timer

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class PLVHttpDnsRepo {

    companion object {

        /**
         * Used for unmeasured or unreachable IPs so that minBy ranks them last.
         */
        const val DELAY_UNKNOWN = Long.MAX_VALUE

        /**
         * 解析测试的超时时间（毫秒）
         */
        const val DELAY_TIMEOUT = 10000

        /**
         * 刷新延时的时机间隔（毫秒）
         */
        const val REFRESH_DELAY_TIMER_PERIOD = 30000L
    }

    data class DnsResolveResult(
            val host: String,
            val ip: String,
            var isHttpDns: Boolean = false,
            /**
             * 延时（毫秒）
             */
            var delay: Long = DELAY_UNKNOWN
    )

    /**
     * Each list is created as a synchronizedList in saveDnsResolveResult.
     */
    private val resultsByHost = ConcurrentHashMap<String, MutableList<DnsResolveResult>>()

    private var refreshJob: Deferred<*>? = null

    /**
     * 是否开启延迟优化策略
     */
    var dnsOptimizeEnabled: Boolean = false
    
    init {
        startRefreshTimer()
    }

    /**
     * 刷新服务端保存到解析结果的延迟
     */
    private fun refreshDelays() {
        // Cancelling first keeps at most one refresh running. The cancel also happens when
        // optimization is off, so turning it off stops measuring on the next call.
        refreshJob?.cancel()
        if (!dnsOptimizeEnabled) {
            return
        }
        refreshJob = PLVHttpDnsCoroutine.ioScope.async {
            resultsByHost.forEach { (host, dnsResolveResults) ->
                runCatching {
                    InetAddress.getAllByName(host).filterIsInstance(Inet4Address::class.java)
                        .forEach { address ->
                            if (dnsResolveResults.firstOrNull { it.ip == address.hostAddress } == null) {
                                dnsResolveResults.add(DnsResolveResult(host, address.hostAddress, false))
                            }
                        }
                }
                dnsResolveResults.forEach { dnsResolveResult ->
                    launch {
                        val startTime = System.currentTimeMillis()
                        // isReachable waits up to DELAY_TIMEOUT ms. A reply after 45 ms stores 45;
                        // no reply stores DELAY_UNKNOWN.
                        dnsResolveResult.delay = InetAddress.getByName(dnsResolveResult.ip).isReachable(DELAY_TIMEOUT).let {
                            if (it) {
                                System.currentTimeMillis() - startTime
                            } else {
                                DELAY_UNKNOWN
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 启动定时刷新所有IP地址的延迟
     */
    private fun startRefreshTimer() {
        // Runs on its own timer thread, first after 30 s, then every 30 s.
        timer(name = "plv_httpdns_refresh_timer", initialDelay = REFRESH_DELAY_TIMER_PERIOD, period = REFRESH_DELAY_TIMER_PERIOD) {
            refreshDelays()
        }
    }

    /**
     * 返回指定的域名对应的IP
     */
    fun getIpByHost(host: String): String? {
        val results = resultsByHost[host]
        // Prefers the HTTP DNS entry with the lowest delay if that delay is under 10000 ms.
        // Otherwise it falls back to the lowest delay among all entries. For example, HTTP DNS IPs
        // at DELAY_UNKNOWN and a system IP at 40 return the system IP. An unknown host returns
        // null.
        return results?.filter { it.isHttpDns }?.minBy { it.delay }
            ?.let {
                if (it.delay < DELAY_TIMEOUT) {
                    it.ip
                } else null
            } ?: results?.minBy { it.delay }?.ip
    }

    /**
     * 获取指定的域名对应的所有IP
     */
    fun getIpsByHost(host: String): List<String> {
        return resultsByHost[host]?.map { it.ip } ?: emptyList()
    }

    /**
     * 保存一组服务端解析域名后的IP结果
     */
    fun saveDnsResolveResult(host: String, ips: List<String>) {
        // An IP already in the list is left unchanged, so an entry first added by the system
        // lookup keeps isHttpDns false.
        ips.forEach { ip ->
            resultsByHost.getOrPut(host) { Collections.synchronizedList(arrayListOf()) }
                .let { dnsResolveResults ->
                    dnsResolveResults.firstOrNull { it.ip == ip } ?: DnsResolveResult(host, ip, true).also { dnsResolveResults.add(it) }
                }
        }
        refreshDelays()
    }

}
