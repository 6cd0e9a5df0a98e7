/*
 * Collects per-playback network diagnostics and turns them into text lines for logging: load times
 * for several requests, a backup-retry flag, window and cache state, the player host IP, the
 * device's IP addresses and its DNS servers. Recording the player video-json time triggers the
 * lookups. The IP lookup and the client-IP refresh run on the caller's thread, and a DNS-server
 * refresh is queued on a shared single-thread executor. toLogList and toExceptionList build a new
 * list on each call and can drop blacklisted lines.
 */
package com.easefun.polyvsdk.video;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.os.Build;

import com.easefun.polyvsdk.PolyvSDKClient;
import com.easefun.polyvsdk.PolyvSDKUtil;
import com.easefun.polyvsdk.util.TorlevoDnsUtil;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * 日志相关信息
 */
public class TorlevoNetLogInfo {
    /**
     * Static, so the DNS refreshes of every instance run one at a time, in the order they were
     * queued, on the same background thread.
     */
    private static final Executor executor = Executors.newSingleThreadExecutor();
    /**
     * A timing of 0 means not recorded, and toLogList leaves such timings out entirely.
     */
    private float loadPlayerVideoJsonTime = 0;// videojson 加载时长
    private float loadV3VideoJsonTime = 0;// videojson-v3 加载时长
    private float loadHlsTokenTime = 0;// hls token 加载时长
    private float loadHls2TokenTime = 0;// hls2 token 加载时长
    private float loadPdxTime = 0;
    private boolean retryBackupHls = false;// 是否重试加载后备地址
    /**
     * Both lists stay null until the first non-empty addAll. The setters store the caller's list
     * reference and the getters return the stored list itself, so later edits made through either
     * side are shared.
     */
    private List<String> exceptionList;
    private List<String> logList;
    private String playerVideoJsonIp;
    private List<String> clientIpList;
    /**
     * Filled on the executor thread and read by toLogList, so a log built just after the timing is
     * set may still show the old contents, or no entry at all.
     */
    private List<String> dnsServerList;
    private boolean windowInBackground;
    private boolean loadVideoJsonFromCache;

    public static void updateDnsServers(TorlevoNetLogInfo info, Context context) {
        info.loadDnsServers(context);
    }

    /**
     * Clears and refills the list instead of replacing it, so the same list object is kept across
     * refreshes.
     */
    private void loadClientIpList() {
        if (clientIpList == null) {
            clientIpList = new ArrayList<>();
        }
        clientIpList.clear();
        clientIpList.addAll(PolyvSDKUtil.getAllIPAddresses());
    }

    public void addAllExceptionList(List<String> exceptionList) {
        // Null or empty input is ignored, so the field is not created for nothing.
        if (exceptionList == null || exceptionList.isEmpty()) {
            return;
        }
        if (this.exceptionList == null) {
            this.exceptionList = new ArrayList<>();
        }
        this.exceptionList.addAll(exceptionList);
    }

    public void addAllLogList(List<String> logList) {
        if (logList == null || logList.isEmpty()) {
            return;
        }
        if (this.logList == null) {
            this.logList = new ArrayList<>();
        }
        this.logList.addAll(logList);
    }

    public List<String> getExceptionList() {
        return exceptionList;
    }

    public float getLoadHls2TokenTime() {
        return loadHls2TokenTime;
    }

    public float getLoadHlsTokenTime() {
        return loadHlsTokenTime;
    }

    public float getLoadPdxTime() {
        return loadPdxTime;
    }

    public float getLoadPlayerVideoJsonTime() {
        return loadPlayerVideoJsonTime;
    }

    public float getLoadV3VideoJsonTime() {
        return loadV3VideoJsonTime;
    }

    public List<String> getLogList() {
        return logList;
    }

    public boolean isLoadVideoJsonFromCache() {
        return loadVideoJsonFromCache;
    }

    public boolean isRetryBackupHls() {
        return retryBackupHls;
    }

    public boolean isWindowInBackground() {
        return windowInBackground;
    }

    /**
     * Leaves player IP, client IPs, DNS servers and the background and cache flags unchanged, so
     * they carry into the next log unless set again.
     */
    public void reset() {
        loadPlayerVideoJsonTime = 0;
        loadV3VideoJsonTime = 0;
        loadHlsTokenTime = 0;
        loadHls2TokenTime = 0;
        loadPdxTime = 0;
        retryBackupHls = false;
        exceptionList = null;
        logList = null;
    }

    public void setExceptionList(List<String> exceptionList) {
        this.exceptionList = exceptionList;
    }

    public void setLoadHls2TokenTime(float loadHls2TokenTime) {
        this.loadHls2TokenTime = loadHls2TokenTime;
    }

    public void setLoadHlsTokenTime(float loadHlsTokenTime) {
        this.loadHlsTokenTime = loadHlsTokenTime;
    }

    public void setLoadPdxTime(float loadPdxTime) {
        this.loadPdxTime = loadPdxTime;
    }

    /**
     * Passes a null context, so the queued DNS-server refresh returns at once and dnsServerList
     * keeps its earlier contents.
     */
    public void setLoadPlayerVideoJsonTime(float loadPlayerVideoJsonTime) {
        setLoadPlayerVideoJsonTime(loadPlayerVideoJsonTime, null);
    }

    public void setLoadV3VideoJsonTime(float loadV3VideoJsonTime) {
        this.loadV3VideoJsonTime = loadV3VideoJsonTime;
    }

    public void setLoadVideoJsonFromCache(boolean loadVideoJsonFromCache) {
        this.loadVideoJsonFromCache = loadVideoJsonFromCache;
    }

    public void setLogList(List<String> logList) {
        this.logList = logList;
    }

    public void setRetryBackupHls(boolean retryBackupHls) {
        this.retryBackupHls = retryBackupHls;
    }

    public void setWindowInBackground(boolean windowInBackground) {
        this.windowInBackground = windowInBackground;
    }

    public List<String> toExceptionList() {
        return toExceptionList(null);
    }

    public List<String> toLogList() {
        return toLogList(null);
    }

    private void resolvePlayerIp() {
        playerVideoJsonIp = TorlevoDnsUtil.getIP("https://player.vendor.example");
    }

    /**
     * The IP lookup and the client-IP refresh finish before this returns, while the DNS-server
     * refresh runs later on the executor.
     */
    public void setLoadPlayerVideoJsonTime(float loadPlayerVideoJsonTime, Context context) {
        this.loadPlayerVideoJsonTime = loadPlayerVideoJsonTime;
        resolvePlayerIp();
        loadClientIpList();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                updateDnsServers(TorlevoNetLogInfo.this, context);
            }
        });
    }

    /**
     * Returns a new list on each call, and removeAll drops every entry equal to a blacklisted
     * string: blacklist ["E1"] turns ["E1","E2","E1"] into ["E2"].
     */
    public List<String> toExceptionList(List<String> exceptionListBlackList) {
        List<String> exceptionList = new ArrayList<>();
        if (this.exceptionList != null) {
            exceptionList.addAll(this.exceptionList);
        }
        if (exceptionListBlackList != null) {
            exceptionList.removeAll(exceptionListBlackList);
        }
        return exceptionList;
    }

    public List<String> toLogList(List<String> logListBlackList) {
        List<String> log = new CopyOnWriteArrayList<>();
        // Zero timings are skipped: if only loadPdxTime is set, to 1.5, the first line is
        // "loadPdxTime: 1.5".
        if (loadPlayerVideoJsonTime != 0) {
            log.add("loadPlayerVideoJsonTime: " + loadPlayerVideoJsonTime);
        }
        if (loadV3VideoJsonTime != 0) {
            log.add("loadV3VideoJsonTime: " + loadV3VideoJsonTime);
        }
        if (loadHlsTokenTime != 0) {
            log.add("loadHlsTokenTime: " + loadHlsTokenTime);
        }
        if (loadHls2TokenTime != 0) {
            log.add("loadHls2TokenTime: " + loadHls2TokenTime);
        }
        if (loadPdxTime != 0) {
            log.add("loadPdxTime: " + loadPdxTime);
        }
        // These lines are always added, even when nothing was recorded; playerVideoJsonIp prints
        // as "null" until it is resolved.
        log.add("isRetryBackupHls: " + retryBackupHls);
        log.add("windowInBackground: " + windowInBackground);
        log.add("playerVideoJsonIp: " + playerVideoJsonIp);
        log.add("httpDnsEnabled: " + TorlevoDnsUtil.checkEnableHttpDns());
        // The two HTTP-DNS lines appear only when the client has a DNS service.
        if(PolyvSDKClient.getInstance().getHttpDnsService() != null){
            log.add("httpDnsSessionId：" + PolyvSDKClient.getInstance().getHttpDnsService().getSessionId());
            log.add("dnsOptimizeEnabled：" + PolyvSDKClient.getInstance().getHttpDnsService().isDnsOptimizeEnabled());
        }
        if (clientIpList != null) {
            log.add("clientIpList: " + clientIpList);
        }

        if (dnsServerList != null) {
            log.add("dnsServerList: " + dnsServerList);
        }
        log.add("loadVideoJsonFromCache: " + loadVideoJsonFromCache);
        // Collected log lines follow the generated ones, in the order they were added.
        if (this.logList != null) {
            log.addAll(this.logList);
        }

        // The blacklist matches whole lines: "isRetryBackupHls: false" removes that line only when
        // the flag is false.
        if (logListBlackList != null) {
            log.removeAll(logListBlackList);
        }
        return log;
    }

    private void loadDnsServers(Context context) {
        if (context == null) {
            return;
        }
        ConnectivityManager connMgr = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetwork needs API 23 (M); below that, or with no connectivity manager, the list
        // is left as it was.
        if (connMgr != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final Network activeNetwork = connMgr.getActiveNetwork();
            final LinkProperties linkProperties = connMgr.getLinkProperties(activeNetwork);
            // Without link properties the old list is kept rather than cleared.
            if (linkProperties != null) {
                if (dnsServerList == null) {
                    dnsServerList = new CopyOnWriteArrayList<>();
                }
                dnsServerList.clear();
                List<InetAddress> dnsServers = linkProperties.getDnsServers();
                for (InetAddress dnsServer : dnsServers) {
                    // Each entry has the form hostName-hostAddress; getHostName may do a reverse
                    // lookup, which here runs on the executor thread.
                    dnsServerList.add(dnsServer.getHostName()+"-"+dnsServer.getHostAddress());
                }
            }
        }
    }
}
