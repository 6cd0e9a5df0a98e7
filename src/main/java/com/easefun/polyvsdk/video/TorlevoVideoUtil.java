/*
 * Helpers that the players and download screens use to tell what is on disk. Every file lookup
 * goes through findDownloaded, which builds the file name from the id and bit rate and searches
 * the root download directory first, then its sub directories. validatePpt and loadLocalVideo turn
 * what they find into 1, 2 or 3 codes, and validateMP3Audio returns the matching files. When
 * PolyvSDKClient has no download directory, every check reports that nothing is downloaded.
 */
package com.easefun.polyvsdk.video;

import android.content.Context;
import android.util.Base64;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.easefun.polyvsdk.PolyvBitRate;
import com.easefun.polyvsdk.PolyvSDKClient;
import com.easefun.polyvsdk.PolyvSDKUtil;
import com.easefun.polyvsdk.net.PolyvNetTokenRequestResult;
import com.easefun.polyvsdk.util.TorlevoDownloadDirUtil;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Video helpers: Base64 of request parameters, play tokens, and the files of downloaded videos,
 * audios and PPTs. A downloaded file is named after the video id's part before "_" and the bit
 * rate, e.g. "0123..._2.mp4", in the download directory or one of its sub directories; a PPT
 * lives in "ppt/&lt;vid&gt;" with its js beside it.
 */
public class TorlevoVideoUtil {

    /**
     * URL-safe Base64 of the UTF-8 text, no line breaks; "" for null.
     */
    @NonNull
    public static String base64Encoder(@Nullable String text) {
        // Empty text also returns "" without calling Base64.
        if (text == null || text.isEmpty()) {
            return "";
        }
        // URL_SAFE writes '-' and '_' in place of '+' and '/', so the result can sit in a query
        // string, and NO_WRAP keeps it on one line; '=' padding stays, e.g. "a" gives "YQ==".
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP | Base64.URL_SAFE);
    }

    @NonNull
    public static PolyvNetTokenRequestResult requestToken(@NonNull Context context, @NonNull String videoId, @NonNull String viewerId,
                                                          @NonNull String viewerName, @NonNull String extraParams, long ts,
                                                          @NonNull ArrayList<String> errorParamsList, @NonNull ArrayList<String> logList) {
        // Only forwards to TorlevoVideoInnerUtil; the two lists are handed over as they are, for
        // the callee to use.
        return TorlevoVideoInnerUtil.requestToken(context, videoId, viewerId, viewerName, extraParams, ts, errorParamsList, logList);
    }

    @NonNull
    public static File getPptSaveDir(@NonNull File downloadDir, @NonNull String vid) {
        // For example the root "dl" and vid "abc" give "dl/ppt/abc".
        return new File(new File(downloadDir, "ppt"), vid);
    }

    @NonNull
    public static File getPptJsPath(@NonNull File downloadDir, @NonNull String vid) {
        // The js sits beside the page directory rather than inside it: "dl/ppt/abc.js" for the
        // directory "dl/ppt/abc".
        return new File(new File(downloadDir, "ppt"), vid + ".js");
    }

    /**
     * PPT state on disk: 1 downloaded (js and files present), 2 nothing, 3 incomplete.
     */
    @NonNull
    public static ValidatePptResult validatePpt(@NonNull String vid) {
        File downloadDir = PolyvSDKClient.getInstance().getDownloadDir();
        // No download directory counts as nothing downloaded, code 2.
        if (downloadDir == null) {
            return new ValidatePptResult(2);
        }
        File dir = getPptSaveDir(downloadDir, vid);
        File js = getPptJsPath(downloadDir, vid);
        // list() returns null when the directory is missing, is not a directory or cannot be read,
        // which all count as no files.
        String[] files = dir.list();
        boolean hasFiles = files != null && files.length > 0;
        // Both are needed: an empty page directory with a js file is not complete.
        if (js.isFile() && hasFiles) {
            return new ValidatePptResult(1);
        }
        // Any part left on disk (the js alone, or the directory alone or empty) is incomplete,
        // code 3; neither gives 2.
        return new ValidatePptResult(js.exists() || dir.exists() ? 3 : 2);
    }

    /**
     * Code 1 with the file path when the video is downloaded at this bit rate (an mp4, or an m3u8
     * whose segments are all present); 3 when an m3u8 is there but segments are missing; 2 when
     * nothing is.
     */
    @NonNull
    public static TorlevoLoadLocalVideoReturnVO loadLocalVideo(@NonNull String vid, int bitRate) {
        // An mp4 wins over an m3u8; each is the first match in the directory search order.
        File mp4 = findDownloaded(vid, bitRate, ".mp4");
        if (mp4 != null) {
            return new TorlevoLoadLocalVideoReturnVO(1, mp4.getAbsolutePath());
        }
        File m3u8 = findDownloaded(vid, bitRate, ".m3u8");
        if (m3u8 == null) {
            return new TorlevoLoadLocalVideoReturnVO(2, null);
        }
        // Each line that is not blank and does not start with "#" is taken as a segment path
        // relative to the m3u8's own directory; trim also drops a trailing '\r' from Windows line
        // ends.
        String playlist = PolyvSDKUtil.getFile2String(m3u8);
        if (playlist != null) {
            for (String line : playlist.split("\n")) {
                String segment = line.trim();
                // Returns at the first missing segment, so the rest are not checked; e.g. a line
                // "seg3.ts" with no seg3.ts beside the playlist gives code 3.
                if (!segment.isEmpty() && !segment.startsWith("#") && !new File(m3u8.getParentFile(), segment).isFile()) {
                    return new TorlevoLoadLocalVideoReturnVO(3, m3u8.getAbsolutePath(), TorlevoLoadLocalVideoReturnVO.TYPE_SECOND);
                }
            }
        }
        return new TorlevoLoadLocalVideoReturnVO(1, m3u8.getAbsolutePath());
    }

    /**
     * Downloaded audio files of the video by bit rate.
     */
    @NonNull
    public static SparseArray<File> validateMP3Audio(@NonNull String vid) {
        SparseArray<File> result = new SparseArray<>();
        // Each bit rate in getDescBitRateList is tried on its own and keyed by its number; rates
        // with no file are left out, so the array can be empty.
        for (PolyvBitRate bitRate : PolyvBitRate.getDescBitRateList()) {
            File file = findDownloaded(vid, bitRate.getNum(), ".mp3");
            if (file != null) {
                result.put(bitRate.getNum(), file);
            }
        }
        return result;
    }

    @Nullable
    public static File validateMP3Audio(@NonNull String vid, int bitRate) {
        return findDownloaded(vid, bitRate, ".mp3");
    }

    @Nullable
    private static File findDownloaded(String vid, int bitRate, String extension) {
        File downloadDir = PolyvSDKClient.getInstance().getDownloadDir();
        if (downloadDir == null) {
            return null;
        }
        // Only an underscore after the first character splits the id: "abc_x" and bit rate 2 give
        // "abc_2.mp3", while "_abc" and "abc" are kept whole, giving "_abc_2.mp3" and "abc_2.mp3".
        int underscore = vid.indexOf('_');
        String name = (underscore > 0 ? vid.substring(0, underscore) : vid) + "_" + bitRate + extension;
        // The first directory holding a regular file of that name wins; a directory with that name
        // is skipped.
        for (File dir : TorlevoDownloadDirUtil.mergeSubDir(downloadDir)) {
            File file = new File(dir, name);
            if (file.isFile()) {
                return file;
            }
        }
        return null;
    }

    /**
     * See {@link #validatePpt(String)}.
     */
    public static class ValidatePptResult {
        /**
         * 1, 2 or 3 as computed by validatePpt.
         */
        private final int result;

        ValidatePptResult(int result) {
            this.result = result;
        }

        public int getResult() {
            return result;
        }
    }
}
