/*
 * Decides whether a video or audio request plays from a local file, plays online, or ends in one
 * of several failure outcomes, using the video id, the chosen bitrate and an integer play
 * strategy, of which 1, 2 and 3 get their own handling. validate() is the entry point: it checks
 * storage permission, probes local files through TorlevoVideoUtil.loadLocalVideo, checks network
 * state, and returns a result carrying a type, a bitrate and a local path. When a local lookup
 * fails under strategy 3, it appends diagnostic lines, including the download directories, to the
 * caller's logList. For audio, resolveType() is then called on that result to refine it, and it
 * overwrites the result's fields in place.
 */
package com.easefun.polyvsdk.video;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.util.SparseArray;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.easefun.polyvsdk.PolyvBitRate;
import com.easefun.polyvsdk.PolyvSDKClient;
import com.easefun.polyvsdk.PolyvSDKUtil;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * 播放策略验证类型
 */
public class TorlevoPlayStrategyValidateType {
    //情况一：使用在线播放
    public static final int STRATEGY_NETWORK = 1;
    //情况二：使用本地播放
    public static final int STRATEGY_LOCAL = 2;
    //情况三：本地没有视频
    public static final int STRATEGY_DOWNLOAD_CHECK = 3;
    //情况四：本地m3u8视频校验不通过
    public static final int STRATEGY_M3U8_LOCAL = 4;
    //情况五：网络不可用
    public static final int STRATEGY_NO_NETWORK = 5;
    //情况六：权限检查不通过
    public static final int STRATEGY_PERMISSION_DENIED = 6;
    //音频播放时由情况三转换而来
    public static final int STRATEGY_AUDIO_LOCAL = 7;
    //音频播放时由情况四转换而来
    public static final int STRATEGY_AUDIO_MIXED = 8;

    /**
     * 播放策略验证类型
     */
    @IntDef({STRATEGY_NETWORK, STRATEGY_LOCAL, STRATEGY_DOWNLOAD_CHECK, STRATEGY_M3U8_LOCAL
                    , STRATEGY_NO_NETWORK, STRATEGY_PERMISSION_DENIED, STRATEGY_AUDIO_LOCAL, STRATEGY_AUDIO_MIXED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PlayStrategyValidateType {

    }

    /**
     * Holds one of the STRATEGY_ constants; set by validate() and possibly rewritten by
     * resolveType() for audio.
     */
    private int type;
    /**
     * Bitrate at which the local file was found; null for every result built by the one-argument
     * constructor, i.e. all outcomes without a local file.
     */
    private PolyvBitRate bitRate;
    //本地视频专用字段
    private String filePath;

    /**
     * For STRATEGY_LOCAL results this is the message returned by loadLocalVideo or an MP3 absolute
     * path; otherwise it is the empty string.
     */
    public String getFilePath() {
        return filePath;
    }

    /**
     * Used for outcomes with no local file: the bitrate is null and the path is empty.
     */
    private TorlevoPlayStrategyValidateType(int type) {
        this(type, null, "");
    }

    private TorlevoPlayStrategyValidateType(int type, PolyvBitRate bitRate, String filePath) {
        this.type = type;
        this.bitRate = bitRate;
        this.filePath = filePath;
    }

    public PolyvBitRate getBitRate() {
        return bitRate;
    }

    public int getType() {
        return type;
    }

    /**
     * Returns the first outcome reached in a fixed order: permission check, then automatic-bitrate
     * handling, then the per-strategy switch, then a shared network check. Example: ziDong with
     * strategy 2 never touches local files and returns NO_NETWORK or NETWORK from the network
     * state alone.
     */
    public static TorlevoPlayStrategyValidateType validate(@NonNull Context context, @NonNull String vid, @NonNull PolyvBitRate bitrate, int playStrategy, @NonNull ArrayList<String> logList) {
        //没有存储权限时，下载目录不在应用私有目录下则返回权限不允许
        if (playStrategy == 3 && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Skipped when no download directory is set. A directory is accepted if its path
            // contains the external Android/data/<package> path, so
            // .../Android/data/<package>/files passes while <storage>/videos returns
            // PERMISSION_DENIED.
            if (!(PolyvSDKClient.getInstance().getDownloadDir() == null ||
                    PolyvSDKClient.getInstance().getDownloadDir().getAbsolutePath() == null)) {
                //如果是不含包名的路径，返回权限不允许
                File androdData = new File(Environment.getExternalStorageDirectory(), "Android/data/" + context.getPackageName());
                if (!PolyvSDKClient.getInstance().getDownloadDir().getAbsolutePath().contains(androdData.getAbsolutePath())) {
                    return new TorlevoPlayStrategyValidateType(TorlevoPlayStrategyValidateType.STRATEGY_PERMISSION_DENIED);
                }
            }
        }
        if (bitrate == PolyvBitRate.ziDong) {
            // Bitrates ordered from highest to lowest, so the first local hit is the best quality
            // available.
            List<PolyvBitRate> bitRateList = PolyvBitRate.getDescBitRateList();
            if (playStrategy == 1) {
                //按清晰度降序匹配本地视频，有则用本地，否则在线
                for (PolyvBitRate bitrateItem : bitRateList) {
                    TorlevoLoadLocalVideoReturnVO loadLocalVideoVO = TorlevoVideoUtil.loadLocalVideo(vid, bitrateItem.getNum());
                    // Code 1 means a usable local file; its message is kept as the file path.
                    if (loadLocalVideoVO.getCode() == 1) {
                        return new TorlevoPlayStrategyValidateType(TorlevoPlayStrategyValidateType.STRATEGY_LOCAL, bitrateItem, loadLocalVideoVO.getMessage());
                    }
                }
                // Reached only when no bitrate has a usable local copy.
                if (!PolyvSDKUtil.isOpenNetwork(context)) {
                    return new TorlevoPlayStrategyValidateType(TorlevoPlayStrategyValidateType.STRATEGY_NO_NETWORK);
                }
                return new TorlevoPlayStrategyValidateType(TorlevoPlayStrategyValidateType.STRATEGY_NETWORK);

            } else if (playStrategy == 2) {
                //检测是否有网络，没有网络返回，有的话播在线
                if (!PolyvSDKUtil.isOpenNetwork(context)) {
                    return new TorlevoPlayStrategyValidateType(TorlevoPlayStrategyValidateType.STRATEGY_NO_NETWORK);
                }
                return new TorlevoPlayStrategyValidateType(TorlevoPlayStrategyValidateType.STRATEGY_NETWORK);
            } else if (playStrategy == 3) {
                //按清晰度降序匹配本地视频，校验不通过返回情况四，都不存在返回情况三
                for (PolyvBitRate bitrateItem : bitRateList) {
                    // The loop stops at the first bitrate that returns code 1 or code 3; any other
                    // code moves on to the next lower bitrate.
                    TorlevoLoadLocalVideoReturnVO loadLocalVideoVO = TorlevoVideoUtil.loadLocalVideo(vid, bitrateItem.getNum());
                    if (loadLocalVideoVO.getCode() == 1) {
                        return new TorlevoPlayStrategyValidateType(TorlevoPlayStrategyValidateType.STRATEGY_LOCAL, bitrateItem, loadLocalVideoVO.getMessage());
                    }
                    if (loadLocalVideoVO.getCode() == 3) {
                        logList.add("strategy is " + playStrategy);
                        logList.add("TorlevoValidateM3U8VideoReturnType is " + loadLocalVideoVO.getMode());
                        logList.add("TorlevoPlayStrategyValidateType is 4");
                        appendDownloadDirs(vid, bitrateItem.getNum(), logList);
                        return new TorlevoPlayStrategyValidateType(TorlevoPlayStrategyValidateType.STRATEGY_M3U8_LOCAL);
                    }
                }
                logList.add("strategy is " + playStrategy);
                logList.add("TorlevoPlayStrategyValidateType is 3");
                // Logged with the automatic bitrate's own number, since no single bitrate matched.
                appendDownloadDirs(vid, bitrate.getNum(), logList);
                return new TorlevoPlayStrategyValidateType(TorlevoPlayStrategyValidateType.STRATEGY_DOWNLOAD_CHECK);
            }
        }
        // Reached for fixed bitrates, and for ziDong when playStrategy is not 1, 2 or 3; that case
        // lands in the default branch as STRATEGY_NETWORK.
        switch (playStrategy) {
            case 1:
                //优先检测对应清晰度的本地视频
                TorlevoLoadLocalVideoReturnVO loadLocalVideoVO = TorlevoVideoUtil.loadLocalVideo(vid, bitrate.getNum());
                if (loadLocalVideoVO.getCode() == 1) {
                    return new TorlevoPlayStrategyValidateType(TorlevoPlayStrategyValidateType.STRATEGY_LOCAL, bitrate, loadLocalVideoVO.getMessage());
                } else if (loadLocalVideoVO.getCode() == 2) {
                    if (!PolyvSDKUtil.isOpenNetwork(context)) {
                        return new TorlevoPlayStrategyValidateType(TorlevoPlayStrategyValidateType.STRATEGY_NO_NETWORK);
                    }
                    return new TorlevoPlayStrategyValidateType(TorlevoPlayStrategyValidateType.STRATEGY_NETWORK);
                } else if (loadLocalVideoVO.getCode() == 3) {
                    // Code 3 returns STRATEGY_NETWORK directly, skipping the network check done
                    // for code 2.
                    return new TorlevoPlayStrategyValidateType(TorlevoPlayStrategyValidateType.STRATEGY_NETWORK);
                }
            // Case 1 has no break, so a code other than 1, 2 or 3 falls into this case and the
            // lookup runs again.
            case 3:
                //检测本地视频，不存在或校验不通过时记录日志，其它情况检测是否有网络播在线
                loadLocalVideoVO = TorlevoVideoUtil.loadLocalVideo(vid, bitrate.getNum());
                if (loadLocalVideoVO.getCode() == 1) {
                    return new TorlevoPlayStrategyValidateType(TorlevoPlayStrategyValidateType.STRATEGY_LOCAL, bitrate, loadLocalVideoVO.getMessage());
                }
                if (loadLocalVideoVO.getCode() == 2) {
                    logList.add("strategy is " + playStrategy);
                    logList.add("TorlevoPlayStrategyValidateType is 3");
                    appendDownloadDirs(vid, bitrate.getNum(), logList);
                    return new TorlevoPlayStrategyValidateType(TorlevoPlayStrategyValidateType.STRATEGY_DOWNLOAD_CHECK);
                }
                if (loadLocalVideoVO.getCode() == 3) {
                    logList.add("strategy is " + playStrategy);
                    logList.add("TorlevoValidateM3U8VideoReturnType is " + loadLocalVideoVO.getMode());
                    logList.add("TorlevoPlayStrategyValidateType is 4");
                    appendDownloadDirs(vid, bitrate.getNum(), logList);
                    return new TorlevoPlayStrategyValidateType(TorlevoPlayStrategyValidateType.STRATEGY_M3U8_LOCAL);
                }
                // Codes other than 1 to 3 continue to the shared network check below.
                break;
            // Strategy 2 goes straight to the network check.
            case 2:
                break;
            default:
                return new TorlevoPlayStrategyValidateType(TorlevoPlayStrategyValidateType.STRATEGY_NETWORK);
        }

        // Shared tail for strategies 2 and 3 and for fall-through from case 1.
        if (!PolyvSDKUtil.isOpenNetwork(context)) {
            return new TorlevoPlayStrategyValidateType(TorlevoPlayStrategyValidateType.STRATEGY_NO_NETWORK);
        }
        return new TorlevoPlayStrategyValidateType(TorlevoPlayStrategyValidateType.STRATEGY_NETWORK);
    }

    //判断音频类型，type是通过validate()方法验证过的type
    private int resolveLocalType(@NonNull String videoId, @NonNull PolyvBitRate bitRate, int playStrategy, String playType) {
        // Any playType other than "video" or "audio", including null, also returns the type
        // unchanged.
        if ("video".equals(playType))
            return type;
        //判断音频类型
        if ("audio".equals(playType)) {
            // The local MP3 lookup happens only for strategies 1 and 3; with strategy 2 the
            // video-derived type only goes through the remapping below.
            if (bitRate == PolyvBitRate.ziDong) {
                if (playStrategy == 1 || playStrategy == 3) {
                    SparseArray<File> mp3Map = TorlevoVideoUtil.validateMP3Audio(videoId);
                    // SparseArray keeps its keys in ascending order, so keyAt(0) is the smallest
                    // bitrate number present.
                    if (mp3Map.size() > 0) {
                        //自动清晰度，取第一个匹配的音频
                        this.type = STRATEGY_LOCAL;
                        this.filePath = mp3Map.get(mp3Map.keyAt(0)).getAbsolutePath();
                        this.bitRate = PolyvBitRate.getBitRate(mp3Map.keyAt(0));
                    }
                }
            } else {
                File file = null;
                if (playStrategy == 1 || playStrategy == 3) {
                    //匹配清晰度的音频
                    file = TorlevoVideoUtil.validateMP3Audio(videoId, bitRate.getNum());
                    if (file != null) {
                        this.type = STRATEGY_LOCAL;
                        this.filePath = file.getAbsolutePath();
                        this.bitRate = bitRate;
                    }
                }
            }
            // Remapping runs after the MP3 lookup. A found MP3 has already set STRATEGY_LOCAL, so
            // only misses turn DOWNLOAD_CHECK into AUDIO_LOCAL and M3U8_LOCAL into AUDIO_MIXED;
            // other types such as NETWORK stay.
            if (this.type == STRATEGY_DOWNLOAD_CHECK)
                this.type = STRATEGY_AUDIO_LOCAL;
            else if (this.type == STRATEGY_M3U8_LOCAL)
                this.type = STRATEGY_AUDIO_MIXED;
        }
        return type;
    }

    /**
     * Because the fields are overwritten, a second call on the same result starts from the updated
     * type; for example, AUDIO_LOCAL stays AUDIO_LOCAL unless an MP3 is now found.
     */
    public int resolveType(@NonNull String videoId, @NonNull PolyvBitRate bitRate, int playStrategy, String playType) {
        return resolveLocalType(videoId, bitRate, playStrategy, playType);
    }

    //添加下载地址，用于调试
    private static void appendDownloadDirs(@NonNull String vid, int bitrate, @NonNull ArrayList<String> logList) {
        // Logs the configured root download directory, or a null marker, followed by each extra
        // subdirectory path.
        File rootDir = PolyvSDKClient.getInstance().getDownloadDir();
        if (rootDir == null) {
            logList.add("download dir is null");
        } else {
            logList.add(rootDir.getAbsolutePath());
        }
        ArrayList<File> subDirList;
        subDirList = PolyvSDKClient.getInstance().getSubDirList();
        if (subDirList != null) {
            for (File file : subDirList) {
                logList.add(file.getAbsolutePath());
            }
        }
    }
}
