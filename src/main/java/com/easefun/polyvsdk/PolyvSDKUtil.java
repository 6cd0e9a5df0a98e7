/*
 * Static helpers used across the SDK, sharing one Gson instance and one compiled video id pattern.
 * The video information loader ties them to the network layer: it builds candidate URLs, fetches
 * each one in turn, and hands the first usable body to the video parser.
 */
package com.easefun.polyvsdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.easefun.polyvsdk.net.PolyvNetHelper;
import com.easefun.polyvsdk.net.PolyvNetRequestResult;
import com.easefun.polyvsdk.net.PolyvNetUrlVO;
import com.easefun.polyvsdk.net.PolyvNetWorker;
import com.easefun.polyvsdk.util.MD5Utils;
import com.easefun.polyvsdk.video.TorlevoVideoInnerUtil;
import com.easefun.polyvsdk.vo.PolyvVideoVO;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * Helpers of the video SDK: digests, file text, JSON, network state, video id checks and the
 * video information request.
 */
public class PolyvSDKUtil {

    /**
     * 视频 id：32 位十六进制，下划线后接一位账号标识，如 "0123456789abcdef0123456789abcdef_0"
     */
    private static final Pattern VIDEO_ID = Pattern.compile("[0-9a-zA-Z]{32}_[0-9a-zA-Z]");
    private static final Gson GSON = new Gson();

    public static String MD5(String text) {
        return MD5Utils.doMd5(text).toLowerCase(Locale.ROOT);
    }

    public static boolean validateVideoId(String vid) {
        // matches requires the whole string to fit: 32 letters or digits, an underscore, then one
        // letter or digit, 34 characters in all. null is rejected before matching.
        return vid != null && VIDEO_ID.matcher(vid).matches();
    }

    /**
     * 子账号时为子账号 appId，否则为空串
     */
    @NonNull
    public static String checkOrGetChildAppIdParam() {
        PolyvSDKClient client = PolyvSDKClient.getInstance();
        return client.isChildAccount() ? client.getChildAppId() : "";
    }

    /**
     * 新的播放 id：毫秒时间戳 + "X" + 随机串
     */
    @NonNull
    public static String getPid() {
        // Millisecond timestamp digits, then X, then the first 7 hex characters of a random UUID
        // with its dashes removed.
        return System.currentTimeMillis() + "X" + UUID.randomUUID().toString().replace("-", "").substring(0, 7);
    }

    /**
     * The stack trace of t; maxLength > 0 cuts it to that many characters.
     */
    @NonNull
    public static String getExceptionFullMessage(Throwable t, int maxLength) {
        StringWriter writer = new StringWriter();
        t.printStackTrace(new PrintWriter(writer));
        String message = writer.toString();
        // With maxLength 100, a 250-character trace is cut to its first 100 characters; a
        // maxLength of 0 or below keeps the trace whole.
        return maxLength > 0 && message.length() > maxLength ? message.substring(0, maxLength) : message;
    }

    /**
     * Text of the file at the given path; a value that is no existing file is returned as it is
     * (an already loaded text). Null when the file can't be read.
     */
    @Nullable
    public static String getFile2String(String pathOrText) {
        if (pathOrText == null) {
            return null;
        }
        File file = new File(pathOrText);
        // Strings over 1024 characters skip the file check and are taken as text. A short string
        // that names an existing file is read as that file, even if it was meant as text.
        if (pathOrText.length() > 1024 || !file.isFile()) {
            return pathOrText;
        }
        return getFile2String(file);
    }

    @Nullable
    public static String getFile2String(File file) {
        try (FileInputStream in = new FileInputStream(file)) {
            // The buffer is sized from the file length when the file is opened; an empty file
            // gives an empty string.
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            while (read < data.length) {
                // read may return fewer bytes than asked, so the loop continues until the buffer
                // is full. A value of -1 means the file ended early, and only the bytes actually
                // read are decoded.
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new String(data, 0, read, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean writeFile(File file, String text) {
        // Opening the stream truncates an existing file. Any failure, including null text, returns
        // false.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static boolean isOpenNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // Only the currently active network counts; a network that is still connecting reports
        // false.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The device's non-loopback IP addresses.
     */
    @NonNull
    public static List<String> getAllIPAddresses() {
        List<String> addresses = new ArrayList<>();
        try {
            // Both IPv4 and IPv6 addresses are collected. If the interface enumeration throws,
            // whatever was gathered so far is returned, possibly an empty list.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress()) {
                        addresses.add(address.getHostAddress());
                    }
                }
            }
        } catch (Exception ignored) {
            // no network interfaces
        }
        return addresses;
    }

    /**
     * 请求视频信息（video json），依次尝试各地址；都失败时为 null。在工作线程调用
     */
    @Nullable
    public static PolyvVideoVO loadVideoJSON2Video(String vid) {
        ArrayList<String> errors = new ArrayList<>();
        ArrayList<String> logs = new ArrayList<>();
        for (PolyvNetUrlVO url : PolyvNetHelper.createVideoJsonRequestUrls(vid)) {
            PolyvNetRequestResult result = PolyvNetWorker.getUrl2String(PolyvSDKClient.getApplicationContext(), url, errors, logs);
            // A result type of 1 with a non-empty body is treated as a successful fetch. A body
            // that fails to parse falls through to the next address rather than ending the loop.
            if (result.getResultType() == 1 && !TextUtils.isEmpty(result.getBody())) {
                PolyvVideoVO video = TorlevoVideoInnerUtil.loadVideoVO(vid, result.getBody());
                if (video != null) {
                    return video;
                }
            }
        }
        return null;
    }
}
