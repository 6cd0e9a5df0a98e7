/*
 * Holds the SDK's process-wide state behind a lazily created singleton: account identifiers, the
 * viewer, two play-progress stores, and the signing and decryption helpers used when requesting
 * videos. Anything touching storage first obtains the application through ActivityThread
 * reflection, and every such path falls back to null or a no-op when that lookup fails. The
 * signing helpers all build an MD5 digest over the request text, with the account secret around it
 * or after it. getDataToString reverses the AES-CBC encryption of a video information body, using
 * a key derived from the video id.
 */
package com.easefun.polyvsdk;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.easefun.polyvsdk.po.PolyvViewerInfo;
import com.easefun.polyvsdk.util.MD5Utils;
import com.easefun.polyvsdk.vo.PolyvPathProgressVO;
import com.easefun.polyvsdk.vo.PolyvVideoProgressVO;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The video SDK's client: the vendor account (user id, secret key, child app id), the viewer, the
 * download directory, the local play progress stores and the request signatures. The account
 * fields are empty until the app configures an account; the download directory defaults to
 * "TorlevoDownload" in the app's external (or internal) files directory.
 */
public class PolyvSDKClient {

    private static final String SDK_NAME = "torlevo-android-sdk";
    private static final String SDK_VERSION = "2.1.6";

    @SuppressLint("StaticFieldLeak")
    private static PolyvSDKClient instance;

    /**
     * 多账号模式：以视频 id 的前 10 位为账号，其签名密钥见 {@link #map}
     */
    public boolean mutilAccount = false;
    /**
     * Filled by callers; keys are the account prefixes described above, and values hold each
     * account's signing material.
     */
    public final HashMap<String, User> map = new HashMap<>();

    private final String userId = "";
    private final String secretKey = "";
    private final String childAppId = "";
    private final PolyvViewerInfo viewerInfo = new PolyvViewerInfo("", "", "", "", "", "");
    private final VideoProgressService videoProgressService = new VideoProgressService();
    private final PathProgressService pathProgressService = new PathProgressService();

    private PolyvSDKClient() {
    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized PolyvSDKClient getInstance() {
        if (instance == null) {
            instance = new PolyvSDKClient();
        }
        return instance;
    }

    /**
     * Null when no application is running.
     */
    public static Context getApplicationContext() {
        try {
            // ActivityThread.currentApplication is reached by reflection so no Context has to be
            // passed in. Any failure, including a missing method, yields null.
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getSdkName() {
        return SDK_NAME;
    }

    public static String getSdkVersion() {
        return SDK_VERSION;
    }

    public static String getSdkNameVersion() {
        return SDK_NAME + "-" + SDK_VERSION;
    }

    public String getUserId() {
        return userId;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public boolean isChildAccount() {
        return childAppId != null && !childAppId.isEmpty();
    }

    public String getChildAppId() {
        return childAppId;
    }

    public String getViewerId() {
        return viewerInfo.getViewerId();
    }

    public PolyvViewerInfo getViewerInfo() {
        return viewerInfo;
    }

    /**
     * 下载根目录；没有应用上下文时为 null
     */
    @Nullable
    public File getDownloadDir() {
        Context context = getApplicationContext();
        if (context == null) {
            return null;
        }
        // getExternalFilesDir returns null when external storage is unavailable, so the internal
        // files directory is used instead. The returned directory isn't created here.
        File root = context.getExternalFilesDir(null);
        if (root == null) {
            root = context.getFilesDir();
        }
        return new File(root, "TorlevoDownload");
    }

    /**
     * 下载根目录之外的其它下载目录，没有时为空
     */
    @NonNull
    public ArrayList<File> getSubDirList() {
        return new ArrayList<>();
    }

    /**
     * HTTPDNS 未开启，总是 null
     */
    @Nullable
    public HttpDnsService getHttpDnsService() {
        return null;
    }

    public VideoProgressService getVideoProgressService() {
        return videoProgressService;
    }

    public PathProgressService getPathProgressService() {
        return pathProgressService;
    }

    /**
     * 播放 token 请求的签名：密钥包裹参数串的 MD5
     */
    public String getTokenSignToString(String params) {
        // Digest input is the secret key, the params and the secret key again, joined with no
        // separator.
        return MD5Utils.doMd5(secretKey + params + secretKey);
    }

    /**
     * 多账号模式下按账号 config（该账号的密钥）签名
     */
    public String getTokenSignToStringForAccount(String config, String aesKey, String iv, String params) {
        return MD5Utils.doMd5(config + params + config);
    }

    /**
     * 播放地址的签名
     */
    public String getWebSignToString(String ts, String vid) {
        // The order is secret key, video id, timestamp. The hex digest is lowercased with
        // Locale.ROOT so the result doesn't depend on the device language.
        return MD5Utils.doMd5(secretKey + vid + ts).toLowerCase(Locale.ROOT);
    }

    /**
     * 其它接口请求的签名
     */
    public String getSignForAccount(String source) {
        // The secret key is only appended here, unlike in the token signature.
        return MD5Utils.doMd5(source + secretKey);
    }

    /**
     * 解密视频信息 body：AES/CBC，密钥与 iv 为视频 id 的 MD5（小写）的前后 16 位，body 为十六进制串，
     * 解密结果为 Base64 文本。失败时为空串
     */
    @NonNull
    public String getDataToString(String vid, String body) {
        try {
            // The lowercased hex digest supplies both the AES key (characters 0 to 15) and the IV
            // (characters 16 to 31) as raw ASCII bytes. A digest shorter than 32 characters throws
            // and ends in the empty string.
            String md5Key = MD5Utils.doMd5(vid).toLowerCase(Locale.CHINA);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(md5Key.substring(0, 16).getBytes(), "AES"),
                    new IvParameterSpec(md5Key.substring(16, 32).getBytes()));
            // Hex pairs become bytes: body "0a1f" gives the two bytes 0x0a and 0x1f. An odd
            // trailing character is dropped, and a non-hex pair throws NumberFormatException,
            // which is caught below.
            byte[] data = new byte[body.length() / 2];
            for (int i = 0; i < data.length; i++) {
                data[i] = (byte) Integer.parseInt(body.substring(i * 2, i * 2 + 2), 16);
            }
            // The decrypted bytes are Base64 text, which is decoded again to get the final UTF-8
            // string.
            String base64 = new String(cipher.doFinal(data), StandardCharsets.UTF_8);
            return new String(Base64.decode(base64, Base64.DEFAULT), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 多账号模式下一个账号的签名密钥
     */
    public static class User {
        public String config;
        public String aesKey;
        public String iv;
    }

    /**
     * HTTPDNS 服务
     */
    public interface HttpDnsService {
        String getSessionId();

        boolean isDnsOptimizeEnabled();
    }

    /**
     * Shared by both progress stores; null when no application can be found, which callers treat
     * as no saved data.
     */
    private static SharedPreferences progressPrefs(String name) {
        Context context = getApplicationContext();
        return context == null ? null : context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * 按视频 id 保存的本地播放进度（毫秒）
     */
    public static class VideoProgressService {

        @Nullable
        public PolyvVideoProgressVO getVideoProgress(String vid) {
            SharedPreferences prefs = progressPrefs("torlevo_video_progress");
            // contains is checked first so that a missing entry returns null rather than a
            // progress of 0.
            if (prefs == null || !prefs.contains(vid)) {
                return null;
            }
            return new PolyvVideoProgressVO(vid, prefs.getInt(vid, 0));
        }

        public void saveVideoProgress(String vid, int progress) {
            SharedPreferences prefs = progressPrefs("torlevo_video_progress");
            if (prefs != null) {
                // apply writes asynchronously; without an application the progress is dropped
                // silently.
                prefs.edit().putInt(vid, progress).apply();
            }
        }
    }

    /**
     * 按播放地址（本地路径）保存的本地播放进度（毫秒）
     */
    public static class PathProgressService {

        @Nullable
        public PolyvPathProgressVO getPathProgress(String path) {
            SharedPreferences prefs = progressPrefs("torlevo_path_progress");
            // Same absent-versus-zero rule as the video store, in a separate preferences file
            // keyed by path.
            if (prefs == null || !prefs.contains(path)) {
                return null;
            }
            return new PolyvPathProgressVO(path, prefs.getInt(path, 0));
        }
    }
}
