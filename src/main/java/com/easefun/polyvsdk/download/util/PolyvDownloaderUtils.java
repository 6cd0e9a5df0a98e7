/*
 * Removes a video's downloaded PPT files, first the directory tree and then the separate js file,
 * treating files that are already missing as deleted.
 */
package com.easefun.polyvsdk.download.util;

import androidx.annotation.NonNull;

import com.easefun.polyvsdk.PolyvSDKClient;
import com.easefun.polyvsdk.video.TorlevoVideoUtil;

import java.io.File;

/**
 * File operations on downloaded videos.
 */
public class PolyvDownloaderUtils {

    /**
     * Deletes the video's PPT directory and its js; false when something could not be deleted.
     */
    public static boolean deletePpt(@NonNull String vid) {
        File downloadDir = PolyvSDKClient.getInstance().getDownloadDir();
        if (downloadDir == null) {
            return false;
        }
        boolean deleted = deleteRecursively(TorlevoVideoUtil.getPptSaveDir(downloadDir, vid));
        File js = TorlevoVideoUtil.getPptJsPath(downloadDir, vid);
        // The directory result is computed first, so a failed directory delete doesn't skip the js
        // delete; both must succeed for true.
        return (!js.exists() || js.delete()) && deleted;
    }

    private static boolean deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                // Child results are ignored. A child left behind makes the parent's delete fail,
                // and that failure is what gets reported.
                deleteRecursively(child);
            }
        }
        return !file.exists() || file.delete();
    }
}
