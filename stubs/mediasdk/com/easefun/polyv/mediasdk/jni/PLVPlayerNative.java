package com.easefun.polyv.mediasdk.jni;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.Arrays;

/**
 * Stand-in for the native player library's local-video migration (plain stand-in): for a
 * downloaded video's key file it builds the checksum list of the video's segment files (the .ts
 * files beside the key file whose names start with the video id), one "name md5" line each, the
 * MD5 taken over the secret key followed by the file's bytes.
 */
public class PLVPlayerNative {

    /**
     * Null when the key file is missing or no segment file belongs to the video.
     */
    public static String migrateLocalVideoPlaylist(String keyFilePath, String secretKey, String fileNamePrefix) {
        File keyFile = new File(keyFilePath);
        File dir = keyFile.getParentFile();
        if (!keyFile.isFile() || dir == null) {
            return null;
        }
        File[] segments = dir.listFiles((d, name) -> name.startsWith(fileNamePrefix) && name.endsWith(".ts"));
        if (segments == null || segments.length == 0) {
            return null;
        }
        Arrays.sort(segments);
        StringBuilder checksums = new StringBuilder();
        try {
            for (File segment : segments) {
                MessageDigest md5 = MessageDigest.getInstance("MD5");
                md5.update(secretKey.getBytes("UTF-8"));
                byte[] buffer = new byte[8192];
                try (InputStream in = new FileInputStream(segment)) {
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        md5.update(buffer, 0, read);
                    }
                }
                checksums.append(segment.getName()).append(' ');
                for (byte b : md5.digest()) {
                    checksums.append(String.format("%02x", b));
                }
                checksums.append('\n');
            }
        } catch (Exception e) {
            return null;
        }
        return checksums.toString();
    }
}
