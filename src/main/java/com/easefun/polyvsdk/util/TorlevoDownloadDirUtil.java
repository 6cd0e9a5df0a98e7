/*
 * Directory helpers for downloads: creating a directory and listing the root download directory
 * together with the extra sub directories that PolyvSDKClient knows about, which is the search
 * order for downloaded files.
 */
package com.easefun.polyvsdk.util;

import androidx.annotation.NonNull;

import com.easefun.polyvsdk.PolyvSDKClient;

import java.io.File;
import java.util.ArrayList;

/**
 * The download directories of the video SDK.
 */
public class TorlevoDownloadDirUtil {

    /**
     * True when the directory exists or was created.
     */
    public static boolean mkdirs(@NonNull File dir) {
        // mkdirs returns false when the directory already exists, including when another thread
        // creates it at the same moment, so the last isDirectory check counts that as success.
        return dir.isDirectory() || dir.mkdirs() || dir.isDirectory();
    }

    /**
     * The download root followed by the other download directories, each once.
     */
    @NonNull
    public static ArrayList<File> mergeSubDir(@NonNull File downloadDir) {
        ArrayList<File> dirs = new ArrayList<>();
        // The root is added first so that callers searching the list in order check it before any
        // sub directory.
        dirs.add(downloadDir);
        for (File dir : PolyvSDKClient.getInstance().getSubDirList()) {
            // File.equals compares path text, so one directory written two ways, such as with and
            // without a trailing separator, is listed twice.
            if (!dirs.contains(dir)) {
                dirs.add(dir);
            }
        }
        return dirs;
    }
}
