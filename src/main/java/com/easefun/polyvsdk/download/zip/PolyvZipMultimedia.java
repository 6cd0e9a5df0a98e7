/*
 * Carries what a zip download needs: the address taken from the url object's origin, the save
 * directory, the file name and the zip MIME type go to the superclass, while the user id, vid, bit
 * rate and expected file count stay here.
 */
package com.easefun.polyvsdk.download.zip;

import androidx.annotation.NonNull;

import com.easefun.polyvsdk.download.TorlevoMultimedia;
import com.easefun.polyvsdk.net.PolyvNetUrlVO;

/**
 * A zip archive to download into a directory and unzip there.
 */
public class PolyvZipMultimedia extends TorlevoMultimedia {

    private final String userId;
    private final String vid;
    private final int bitRate;
    /**
     * PolyvZipDownloader divides unzip progress by this count, treating 0 or less as 1.
     */
    private final int fileCount;

    /**
     * @param fileCount number of files the archive holds
     */
    public PolyvZipMultimedia(String userId, String vid, int bitRate, int fileCount, @NonNull PolyvNetUrlVO url, String saveDir, String fileName) {
        super(url.getOriginUrl(), saveDir, fileName, "application/zip");
        this.userId = userId;
        this.vid = vid;
        this.bitRate = bitRate;
        this.fileCount = fileCount;
    }

    public String getUserId() {
        return userId;
    }

    public String getVid() {
        return vid;
    }

    public int getBitRate() {
        return bitRate;
    }

    public int getFileCount() {
        return fileCount;
    }
}
