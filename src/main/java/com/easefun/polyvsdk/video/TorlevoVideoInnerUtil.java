/*
 * Supports starting playback: it fetches a signed playback token with per-host failover, parses
 * the video metadata response, builds the final play URL for each video type with CDN host or
 * route rewriting, and picks the native player library by CPU ABI. requestToken() tries each token
 * host in turn through requestTokenFromHost() and tags the token with the host that answered.
 * getPlayUrl() uses getHlsUrl(), switchMpvHost() and applyCdnRoute() to build the URL and appends
 * the pid parameter on every path. All methods are static; account settings and signing come from
 * the PolyvSDKClient singleton.
 */
package com.easefun.polyvsdk.video;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.easefun.polyvsdk.PolyvBitRate;
import com.easefun.polyvsdk.PolyvSDKClient;
import com.easefun.polyvsdk.PolyvSDKUtil;
import com.easefun.polyvsdk.constant.PolyvHttpDnsConstant;
import com.easefun.polyvsdk.log.TorlevoCommonLog;
import com.easefun.polyvsdk.net.PolyvNetHelper;
import com.easefun.polyvsdk.net.PolyvNetRequestResult;
import com.easefun.polyvsdk.net.PolyvNetTokenRequestResult;
import com.easefun.polyvsdk.net.PolyvNetUrlVO;
import com.easefun.polyvsdk.net.PolyvNetWorker;
import com.easefun.polyvsdk.util.PLVStringUtils;
import com.easefun.polyvsdk.util.TorlevoDnsUtil;
import com.easefun.polyvsdk.vo.PolyvTokenVO;
import com.easefun.polyvsdk.vo.PolyvVideoVO;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

public class TorlevoVideoInnerUtil {
    private static final String TAG = "TorlevoVideoInnerUtil";
    @NonNull
    public static PolyvNetTokenRequestResult requestToken(@NonNull Context context, @NonNull String videoId, @NonNull String viewerId,
                                                          @NonNull String viewerName, @NonNull String extraParams, long ts,
                                                          @NonNull ArrayList<String> errorParamsList, @NonNull ArrayList<String> logList) {
        // Short form with no network timing log and the primary hosts tried first.
        return requestToken(context, videoId, viewerId, viewerName, extraParams, ts, errorParamsList, logList, null, false);
    }

    @NonNull
    public static PolyvNetTokenRequestResult requestToken(@NonNull Context context, @NonNull String videoId, @NonNull String viewerId,
                                                          @NonNull String viewerName, @NonNull String extraParams, long ts,
                                                          @NonNull ArrayList<String> errorParamsList, @NonNull ArrayList<String> logList,
                                                          @Nullable TorlevoNetLogInfo torlevoNetLogInfo, boolean loadTokenBackupFirst) {
        boolean isChildAccount = PolyvSDKClient.getInstance().isChildAccount();
        String account = isChildAccount ? PolyvSDKClient.getInstance().getChildAppId() : PolyvSDKClient.getInstance().getUserId();
        // In multi-account mode the account is the first ten characters of videoId, so videoId
        // must be at least ten characters long or substring throws.
        if (PolyvSDKClient.getInstance().mutilAccount) {
            account = videoId.substring(0, 10);
        }
        // Per-host scratch lists, cleared before each attempt, so the caller's lists receive only
        // the entries of the successful host, or of the last host tried when all fail.
        final ArrayList<String> errorParamsListTmp = new ArrayList<>();
        final ArrayList<String> logListTmp = new ArrayList<>();
        ArrayList<PolyvNetUrlVO> urlList;
        if (isChildAccount) {
            urlList = PolyvNetHelper.createChildTokenRequestUrl();
        } else {
            urlList = PolyvNetHelper.createTokenRequestUrls();
        }
        // 是否先加载备用请求Url
        if (loadTokenBackupFirst) {
            // Reverses the list in place, so the backup host is tried first.
            Collections.reverse(urlList);
        }
        // Result type 4 is what gets returned if urlList is empty.
        PolyvNetTokenRequestResult requestResult = new PolyvNetTokenRequestResult(4, null);
        for (int i = 0; i < urlList.size(); i++) {
            errorParamsListTmp.clear();
            logListTmp.clear();
            PolyvNetUrlVO urlVO = urlList.get(i);
            long token_start_time = System.currentTimeMillis();
            requestResult = requestTokenFromHost(context, urlVO, account, videoId, viewerId, viewerName, extraParams, ts, errorParamsListTmp, logListTmp, isChildAccount);
            long token_end_time = System.currentTimeMillis();
            // Elapsed milliseconds, stored below in seconds; for example, 1500 ms becomes 1.5f.
            long loadTokenTime = token_end_time - token_start_time;
            if (torlevoNetLogInfo != null) {
                // Only two host kinds are timed; a later host of the same kind overwrites the
                // earlier time.
                if (urlVO.getOriginUrl().contains("stream.media.example")) {
                    torlevoNetLogInfo.setLoadHlsTokenTime(loadTokenTime / 1000.0f);
                } else if (urlVO.getOriginUrl().contains(PolyvHttpDnsConstant.HLS2_VIDEOCC_PREFIX)) {
                    torlevoNetLogInfo.setLoadHls2TokenTime(loadTokenTime / 1000.0f);
                }
                // Failures from every host are added to torlevoNetLogInfo, not only those from the
                // last host.
                if (requestResult.getResultType() != 1) {
                    torlevoNetLogInfo.addAllExceptionList(errorParamsListTmp);
                    torlevoNetLogInfo.addAllLogList(logListTmp);
                }
            }
            if (requestResult.getResultType() == 1) {
                errorParamsList.addAll(errorParamsListTmp);
                logList.addAll(logListTmp);
                // Tags the token with the host that issued it.
                requestResult.getTokenVO().setTokenHost(urlVO.getUrlHost());
                return requestResult;
            }
        }
        errorParamsList.addAll(errorParamsListTmp);
        logList.addAll(logListTmp);
        return requestResult;
    }

    @NonNull
    private static PolyvNetTokenRequestResult requestTokenFromHost(@NonNull Context context, @NonNull PolyvNetUrlVO urlVO, @NonNull String tokenUserId, @NonNull String videoId,
                                                                   @NonNull String viewerId, @NonNull String viewerName, @NonNull String extraParams, long ts,
                                                                   @NonNull ArrayList<String> errorParamsList, @NonNull ArrayList<String> logList, boolean isChildAccount) {
        // The account key name differs by account type and is used both in the signed string and
        // in the query.
        String account = isChildAccount ? "appId" : "userId";
        // paramsAll is the string that gets signed: key names and values joined with no
        // separators. For example, a plain account with no optional fields gives
        // ts123userIdU1videoIdV1, so any change to this order changes the signature input.
        StringBuilder paramsAll = new StringBuilder();
        if (!TextUtils.isEmpty(extraParams)) {
            paramsAll.append("extraParams");
            paramsAll.append(TorlevoVideoUtil.base64Encoder(extraParams));
        }
        // Child accounts put appId before ts; other accounts put ts before userId.
        if (isChildAccount) {
            paramsAll.append(account);
            paramsAll.append(tokenUserId);
            paramsAll.append("ts");
            paramsAll.append(ts);
        } else {
            paramsAll.append("ts");
            paramsAll.append(ts);
            paramsAll.append(account);
            paramsAll.append(tokenUserId);
        }
        paramsAll.append("videoId");
        paramsAll.append(videoId);
        if (!TextUtils.isEmpty(viewerId)) {
            paramsAll.append("viewerId");
            paramsAll.append(TorlevoVideoUtil.base64Encoder(viewerId));
        }
        if (!TextUtils.isEmpty(viewerName)) {
            paramsAll.append("viewerName");
            paramsAll.append(TorlevoVideoUtil.base64Encoder(viewerName));
        }
        // paramsUrl is the POST body: the same values as key=value pairs, with the optional ones
        // base64-encoded as in paramsAll.
        StringBuilder paramsUrl = new StringBuilder();
        paramsUrl.append(account);
        paramsUrl.append("=");
        paramsUrl.append(tokenUserId);
        paramsUrl.append("&videoId=");
        paramsUrl.append(videoId);
        paramsUrl.append("&ts=");
        paramsUrl.append(ts);
        if (!TextUtils.isEmpty(viewerName)) {
            paramsUrl.append("&viewerName=");
            paramsUrl.append(TorlevoVideoUtil.base64Encoder(viewerName));
        }
        if (!TextUtils.isEmpty(extraParams)) {
            paramsUrl.append("&extraParams=");
            paramsUrl.append(TorlevoVideoUtil.base64Encoder(extraParams));
        }
        if (!TextUtils.isEmpty(viewerId)) {
            paramsUrl.append("&viewerId=");
            paramsUrl.append(TorlevoVideoUtil.base64Encoder(viewerId));
        }
        String sign;
        // The sign is uppercased in both branches; multi-account mode signs with that account's
        // own config, key and iv.
        if (!PolyvSDKClient.getInstance().mutilAccount) {
            sign = PolyvSDKClient.getInstance().getTokenSignToString(paramsAll.toString()).toUpperCase();
        } else {
            String user_Id = videoId.substring(0, 10);
            PolyvSDKClient.User user = PolyvSDKClient.getInstance().map.get(user_Id);
            // An unregistered account prefix fails with result type 3 before any network call.
            if (user == null) {
                TorlevoCommonLog.e(TAG, "userId is null");
                return new PolyvNetTokenRequestResult(3, null);
            }
            sign = PolyvSDKClient.getInstance().getTokenSignToStringForAccount(user.config, user.aesKey, user.iv,
                    paramsAll.toString()).toUpperCase();
        }
        paramsUrl.append("&sign=");
        paramsUrl.append(sign);
        // The full request body, sign included, goes into the log list.
        logList.add(paramsUrl.toString());
        PolyvNetRequestResult requestResult = PolyvNetWorker.postUrl2String(context, urlVO, paramsUrl.toString(), errorParamsList, logList);
        // Transport failures keep the worker's result type.
        if (requestResult.getResultType() != 1) {
            TorlevoCommonLog.e(TAG, "request token failure " + requestResult.getResultType());
            return new PolyvNetTokenRequestResult(requestResult.getResultType(), null);
        }
        // An empty body maps to type 3, unlike the parse and content failures below.
        if (TextUtils.isEmpty(requestResult.getBody())) {
            TorlevoCommonLog.e(TAG, "get token null");
            return new PolyvNetTokenRequestResult(3, null);
        }
        JSONObject body_jsonObject;
        try {
            body_jsonObject = new JSONObject(requestResult.getBody());
        } catch (JSONException e) {
            String log = PolyvSDKUtil.getExceptionFullMessage(e, -1);
            TorlevoCommonLog.e(TAG, log);
            errorParamsList.add(log);
            return new PolyvNetTokenRequestResult(4, null);
        }
        // A missing code reads as 0 and so fails.
        int code = body_jsonObject.optInt("code", 0);
        if (code != 200) {
            String log = "error code is " + code + ", message is " + body_jsonObject.optString("message", "");
            TorlevoCommonLog.e(TAG, log);
            logList.add(log);
            return new PolyvNetTokenRequestResult(4, null);
        }
        PolyvTokenVO torlevoTokenVO = PolyvTokenVO.formatJSONObject(body_jsonObject);
        if (torlevoTokenVO.getTokenDataVO() == null) {
            String log = "token data vo is null";
            TorlevoCommonLog.e(TAG, log);
            logList.add(log);
            logList.add(body_jsonObject.toString());
            return new PolyvNetTokenRequestResult(4, null);
        } else if (TextUtils.isEmpty(torlevoTokenVO.getTokenDataVO().getToken())) {
            String log = "token value is null";
            TorlevoCommonLog.e(TAG, log);
            logList.add(log);
            logList.add(torlevoTokenVO.toString());
            return new PolyvNetTokenRequestResult(4, null);
        }
        return new PolyvNetTokenRequestResult(1, torlevoTokenVO);
    }

    /**
     * Returns null on empty content, bad JSON, a code other than 200 or an empty body.
     */
    public static PolyvVideoVO loadVideoVO(String videoId, String httpRequestResultString) {
        String json = PolyvSDKUtil.getFile2String(httpRequestResultString);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(json);
        } catch (JSONException e) {
            Log.e(TAG, PolyvSDKUtil.getExceptionFullMessage(e, -1));
            return null;
        }
        // An object without a code field is parsed directly as the video data.
        if (!jsonObject.has("code")) {
            return PolyvVideoVO.fromJSONObject(videoId, jsonObject);
        }
        int code = jsonObject.optInt("code", 0);
        if (code != 200) {
            return null;
        }
        String body = jsonObject.optString("body", "");
        if (TextUtils.isEmpty(body)) {
            return null;
        }
        // With code 200, the body string is converted by the client using the videoId, then parsed
        // as JSON.
        String bodyData = PolyvSDKClient.getInstance().getDataToString(videoId, body);
        JSONObject bodyJsonObject;
        try {
            bodyJsonObject = new JSONObject(bodyData);
        } catch (JSONException e) {
            Log.e(TAG, PolyvSDKUtil.getExceptionFullMessage(e, -1));
            return null;
        }
        return PolyvVideoVO.fromJSONObject(videoId, bodyJsonObject);
    }

    /**
     * 获得对应的清晰度播放链接，要求videoVO不为空
     *
     * @param isDefaultCdnDomain 是否默认走默认的cdn
     */
    @NonNull
    public static String getPlayUrl(String token, PolyvBitRate bitrate, int priorDomainType, boolean compatibleMode, boolean isDefaultCdnDomain, PolyvVideoVO videoVO) {
        // Same as the full form, with the backup m3u8 link not preferred.
        return getPlayUrl(token, bitrate, priorDomainType, compatibleMode, isDefaultCdnDomain, videoVO, false);
    }

    /**
     * 获得对应的清晰度播放链接，要求videoVO不为空
     *
     * @param isDefaultCdnDomain 是否默认走默认的cdn
     * @param isM3U8BackPrior    是否优先切换到m3u8的备用链接
     */
    @NonNull
    public static String getPlayUrl(String token, PolyvBitRate bitrate, int priorDomainType, boolean compatibleMode, boolean isDefaultCdnDomain, PolyvVideoVO videoVO, boolean isM3U8BackPrior) {
        // An unknown video type leaves this empty, giving just ?pid=<token>.
        String playUrl = "";
        switch (videoVO.getVideoType()) {
            case 1:
                // The bitrate picks the mp4 list entry by its list index.
                String url = videoVO.getMp4().get(bitrate.getIndexByVideoUrlList());
                playUrl = switchMpvHost(compatibleMode, isDefaultCdnDomain, url, priorDomainType);
                break;
            case 2:
                playUrl = getHlsUrl(videoVO, bitrate);
                // Type 2 URLs get a timestamp and a web sign computed from that timestamp and the
                // vid, added before the route parameter.
                long currentTimeMillis = System.currentTimeMillis();
                String sign = PolyvSDKClient.getInstance().getWebSignToString(String.valueOf(currentTimeMillis), videoVO.getVid());
                playUrl = playUrl + "?ts=" + currentTimeMillis + "&sign=" + sign;
                playUrl = applyCdnRoute(compatibleMode, isDefaultCdnDomain, playUrl, priorDomainType, videoVO);
                break;
            case 3:
                playUrl = getHlsUrl(videoVO, bitrate);
                // Backup switching applies only to a fixed bitrate on non-302 HLS; ziDong and
                // hls302 keep the primary URL.
                if (bitrate != PolyvBitRate.ziDong && !videoVO.isHls302()) {
                    String tokenHost = videoVO.getTokenHost(false);
                    String playUrlHost = TorlevoDnsUtil.getUrlHost(playUrl);
                    boolean needSwitchBackupUrl = false;
                    // Differing hosts force the backup; if either host is empty, no switch is
                    // forced.
                    if (!TextUtils.isEmpty(tokenHost) && !TextUtils.isEmpty(playUrlHost) && !tokenHost.equals(playUrlHost)) {
                        needSwitchBackupUrl = true;
                    }
                    if ((needSwitchBackupUrl || isM3U8BackPrior) && videoVO.getHls_backup() != null) {// 当token的Host和播放Url的Host不同时切到备用链接
                        playUrl = videoVO.getHls_backup().get(bitrate.getIndexByVideoUrlList());
                    }
                }
                // The route is applied after the backup choice, and the token is then appended as
                // a query parameter.
                playUrl = applyCdnRoute(compatibleMode, isDefaultCdnDomain, playUrl, priorDomainType, videoVO);
                String tokenValue = videoVO.getToken(false);
                playUrl = PLVStringUtils.appendQueryParam(playUrl, "token", tokenValue);
                break;
            case 4:
                playUrl = videoVO.getPlaySourceUrl();
                break;
            default:
                break;
        }
        // Example: a.m3u8 becomes a.m3u8?pid=T, while a.m3u8?ts=1&sign=s becomes
        // a.m3u8?ts=1&sign=s&pid=T.
        playUrl += playUrl.contains("?") ? "&" : "?";
        playUrl += "pid=" + token;
        return playUrl;
    }

    private static String getHlsUrl(@NonNull PolyvVideoVO videoVO, @NonNull PolyvBitRate bitrate) {
        // hls302 videos use the hls2 lists; ziDong takes the index URL instead of a per-bitrate
        // entry.
        if (videoVO.isHls302()) {
            if (bitrate == PolyvBitRate.ziDong) {
                return videoVO.getHlsIndex2();
            }
            return videoVO.getHls2().get(bitrate.getIndexByVideoUrlList());
        } else {
            if (bitrate == PolyvBitRate.ziDong) {
                return videoVO.getHlsIndex();
            }
            return videoVO.getHls().get(bitrate.getIndexByVideoUrlList());
        }
    }

    /**
     * 切换mp4视频域名<br/>
     * 只在兼容模式且不走默认cdn时切换
     *
     * @param isDefaultCdnDomain 是否默认走默认的cdn
     */
    public static String switchMpvHost(boolean compatibleMode, boolean isDefaultCdnDomain, String videoUrl, int priorDomainType) {
        String newVideoUrl = videoUrl;
        // Only compatible mode with a non-default CDN rewrites hosts; every other combination
        // returns the URL unchanged.
        if (!(compatibleMode && !isDefaultCdnDomain)) {
            return newVideoUrl;
        }
        // Type 1 moves freeovp URLs to primary and type 2 moves primary to freeovp; any other
        // value leaves the URL as it is.
        if (priorDomainType == 1) {
            if (videoUrl.contains("freeovp.media.example")) {
                newVideoUrl = videoUrl.replace("freeovp.media.example", "primary.media.example");
            }
        } else if (priorDomainType == 2) {
            newVideoUrl = videoUrl.replace("primary.media.example", "freeovp.media.example");
        }
        return newVideoUrl;
    }

    /**
     * 替换ts的域名<br/>
     * 注意：只替换兼容模式下的域名，非兼容模式的任意域名不处理
     *
     * @param isDefaultCdnDomain 是否默认走默认的cdn
     */
    public static String replaceTsCdnHost(boolean compatibleMode, boolean isDefaultCdnDomain, String videoUrl, int priorDomainType, PolyvVideoVO videoVO) {
        // Same guard as applyCdnRoute, and here tsCdns must also be non-empty.
        if (!(compatibleMode && !isDefaultCdnDomain) || videoVO == null || videoVO.getCdnTypes() == null) {
            return videoUrl;
        }
        ArrayList<String> cdnTypes = videoVO.getCdnTypes();
        if (cdnTypes.isEmpty()) {
            return videoUrl;
        }
        ArrayList<String> tsCdns = videoVO.getTsCdns();
        if (tsCdns == null || tsCdns.isEmpty()) {
            return videoUrl;
        }
        // Clamps priorDomainType into 1..tsCdns.size() and uses it as a 1-based index; for
        // example, 0 becomes 1, and 5 with three hosts becomes 3.
        priorDomainType = Math.max(priorDomainType, 1);
        priorDomainType = Math.min(priorDomainType, tsCdns.size());
        // String.replace swaps every occurrence of the current host text in the URL.
        return videoUrl.replace(TorlevoDnsUtil.getUrlHost(videoUrl), tsCdns.get(priorDomainType - 1));
    }

    /**
     * Adds or replaces a route=<cdn type> query parameter chosen by priorDomainType, under the
     * same compatible-mode guard as the host rewriters.
     */
    private static String applyCdnRoute(boolean compatibleMode, boolean isDefaultCdnDomain, String videoUrl, int priorDomainType, PolyvVideoVO videoVO) {
        String newVideoUrl = videoUrl;
        if (!(compatibleMode && !isDefaultCdnDomain) || videoVO == null || videoVO.getCdnTypes() == null) {
            return newVideoUrl;
        }
        ArrayList<String> cdnTypes = videoVO.getCdnTypes();
        if (cdnTypes.isEmpty()) {
            return newVideoUrl;
        }
        // Clamped to 1..cdnTypes.size() and used as a 1-based index.
        priorDomainType = Math.max(priorDomainType, 1);
        priorDomainType = Math.min(priorDomainType, cdnTypes.size());
        // Matches the text route anywhere in the URL, not only as a parameter name.
        if (!videoUrl.contains("route")) {
            String tokenKeyAndValue = "route=";
            tokenKeyAndValue += cdnTypes.get(priorDomainType - 1);
            newVideoUrl += newVideoUrl.contains("?") ? "&" : "?";
            newVideoUrl += tokenKeyAndValue;
        } else {
            // Takes the text from the first route up to the next & or the end, and replaces it.
            // Example: cdnTypes [a, b] with priorDomainType 2 turns x?ts=1&route=a&sign=s into
            // x?ts=1&route=b&sign=s.
            String oldRouteKeyAndValue = videoUrl.substring(videoUrl.indexOf("route"));
            oldRouteKeyAndValue = oldRouteKeyAndValue.contains("&") ? oldRouteKeyAndValue.substring(0, oldRouteKeyAndValue.indexOf("&")) : oldRouteKeyAndValue;
            String newRouteKeyAndValue = "route=";
            newRouteKeyAndValue += cdnTypes.get(priorDomainType - 1);
            newVideoUrl = videoUrl.replace(oldRouteKeyAndValue, newRouteKeyAndValue);
        }
        return newVideoUrl;
    }

    /**
     * 返回带后缀的so库名
     */
    @NonNull
    public static String appendAbiSuffix(String name) {
        // The four listed ABIs get the _v7a suffix; anything else, such as the armeabi fallback,
        // keeps the bare name.
        String cpuabi = getCpuAbi();
        if ("arm64-v8a".equals(cpuabi)
                || "armeabi-v7a".equals(cpuabi)
                || "x86_64".equals(cpuabi)
                || "x86".equals(cpuabi)) {
            return name + "_v7a";
        } else {
            return name;
        }
    }

    /**
     * 返回需要加载的播放器库名
     *
     * @return 播放器lib
     */
    @NonNull
    public static String getPlayerLibName() {
        // The same ABI set as in appendAbiSuffix decides between the two libraries.
        String cpuabi = getCpuAbi();
        if ("arm64-v8a".equals(cpuabi)
                || "armeabi-v7a".equals(cpuabi)
                || "x86_64".equals(cpuabi)
                || "x86".equals(cpuabi)) {
            return "libijkplayer_v7a.so";
        } else {
            return "libpolyvplayer.so";
        }
    }

    @NonNull
    private static String getCpuAbi() {
        String cpuabi;
        // SUPPORTED_ABIS is in preference order, so element 0 is the primary ABI; CPU_ABI is used
        // on releases before Lollipop.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            String cpuAbi[] = Build.SUPPORTED_ABIS;
            if (cpuAbi != null && cpuAbi.length > 0) {
                cpuabi = cpuAbi[0];
            } else {
                cpuabi = "armeabi";
            }
        } else {
            cpuabi = Build.CPU_ABI;
        }
        return cpuabi;
    }
}
