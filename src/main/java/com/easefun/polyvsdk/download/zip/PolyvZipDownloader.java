/*
 * Fetches the archive named by a PolyvZipMultimedia over HttpURLConnection into its file
 * directory, then writes each entry of the saved archive into that same directory, all on the
 * thread that calls start(). start() runs the steps in a fixed order (create the directory,
 * download, unzip, notify) and stops at the first step that returns false or throws. Both loops
 * check the shared volatile stopped flag between buffers or entries, so stop() from another thread
 * ends the run at the next check without any callback. The listener lists are copy-on-write, so
 * adding or clearing listeners during a run doesn't disturb a loop that is iterating them.
 */
package com.easefun.polyvsdk.download.zip;

import androidx.annotation.NonNull;

import com.easefun.polyvsdk.PolyvDownloaderErrorReason;
import com.easefun.polyvsdk.PolyvSDKClient;
import com.easefun.polyvsdk.PolyvSDKUtil;
import com.easefun.polyvsdk.download.listener.IPolyvDownloaderUnzipListener;
import com.easefun.polyvsdk.download.listener.sdk.ITorlevoDownloaderSDKListener2;
import com.pelrinex.foundationsdk.net.PLVRetrofitHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Downloads a zip archive into its directory and unzips it there, on the calling thread. Listeners
 * get the byte progress, the unzip progress (percent of the expected file count) and success or
 * the failure reason. stop() ends a running download without a callback.
 */
public class PolyvZipDownloader {

    private final PolyvZipMultimedia multimedia;
    /**
     * Receives byte counts, byte progress, success and every failure reported through fail().
     */
    private final List<ITorlevoDownloaderSDKListener2> downloadListeners = new CopyOnWriteArrayList<>();
    /**
     * Receives unzip percentages and onDone; these listeners are never told of a failure.
     */
    private final List<IPolyvDownloaderUnzipListener> unzipListeners = new CopyOnWriteArrayList<>();
    /**
     * Written by stop() and read by the thread running start(), hence volatile; start() resets it
     * so a stopped downloader can run again.
     */
    private volatile boolean stopped = false;

    public PolyvZipDownloader(@NonNull PolyvZipMultimedia multimedia) {
        this.multimedia = multimedia;
    }

    public void addDownloadListener(ITorlevoDownloaderSDKListener2 listener) {
        downloadListeners.add(listener);
    }

    public void addUnzipListener(IPolyvDownloaderUnzipListener listener) {
        unzipListeners.add(listener);
    }

    /**
     * Blocking: returns only after success, a failure or a stop has been handled. A failed
     * directory creation, download or unzip reports exactly one onDownloadError, while an
     * IOException thrown once stopped is set is swallowed because stop() already ended the run.
     */
    public void start() {
        stopped = false;
        File dir = new File(multimedia.getFileDir());
        // isDirectory is checked first because mkdirs returns false for a directory that already
        // exists.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            fail(PolyvDownloaderErrorReason.ErrorType.CREATE_UNZIP_DIR_ERROR, "can not create " + dir, null);
            return;
        }
        // The archive is saved inside the unzip directory, and FileOutputStream overwrites any
        // file already there.
        File zipFile = new File(dir, multimedia.getFileName());
        try {
            if (!download(zipFile)) {
                return;
            }
        } catch (IOException e) {
            if (!stopped) {
                fail(PolyvDownloaderErrorReason.ErrorType.ZIP_DOWNLOAD_ERROR, "download " + multimedia.getUrl() + " failed", e);
            }
            return;
        }
        try {
            if (!unzip(zipFile, dir)) {
                return;
            }
        } catch (IOException e) {
            if (!stopped) {
                fail(PolyvDownloaderErrorReason.ErrorType.UNZIP_FILE_ERROR, "unzip " + zipFile + " failed", e);
            }
            return;
        }
        // Unzip listeners hear onDone before download listeners hear onDownloadSuccess.
        for (IPolyvDownloaderUnzipListener listener : unzipListeners) {
            listener.onDone();
        }
        for (ITorlevoDownloaderSDKListener2 listener : downloadListeners) {
            listener.onDownloadSuccess();
        }
    }

    /**
     * False when stopped or the server answers other than 2xx (reported as a failure).
     */
    private boolean download(File zipFile) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(PLVRetrofitHelper.serverUrl(multimedia.getUrl())).openConnection();
        // 15 s to connect and 15 s per read; an expiry surfaces as an IOException, which start()
        // reports as ZIP_DOWNLOAD_ERROR.
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        connection.setRequestProperty("User-Agent", PolyvSDKClient.getSdkNameVersion());
        try {
            // Sends the request; a non-2xx code is reported here, so start() sees false and
            // reports nothing more.
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                fail(PolyvDownloaderErrorReason.ErrorType.ZIP_DOWNLOAD_ERROR, "response code " + code, null);
                return false;
            }
            // -1 when the server sends no length; progress with a total is then held back until
            // the loop ends.
            long total = connection.getContentLengthLong();
            long current = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(zipFile)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    // Checked after each read, so a stop takes effect after at most one more
                    // buffer of up to 8192 bytes.
                    if (stopped) {
                        return false;
                    }
                    out.write(buffer, 0, read);
                    current += read;
                    // Each listener gets onByte for the chunk and, when the length is known, the
                    // running total, e.g. 16384 of 40000 after two full buffers.
                    for (ITorlevoDownloaderSDKListener2 listener : downloadListeners) {
                        listener.onByte(read);
                        if (total > 0) {
                            listener.onDownloadProgress(current, total);
                        }
                    }
                }
            }
            // With no known length, one closing call reports the transfer as complete: 5000 bytes
            // give (5000, 5000), and an empty body gives (0, 1) so the total is never zero.
            if (total <= 0) {
                for (ITorlevoDownloaderSDKListener2 listener : downloadListeners) {
                    listener.onDownloadProgress(current, Math.max(current, 1));
                }
            }
            // A stop that arrives after the last read still counts as a stop.
            return !stopped;
        } finally {
            // Runs on every exit, including a stop, a bad response code or an exception.
            connection.disconnect();
        }
    }

    /**
     * Entries that would leave the directory are refused.
     */
    private boolean unzip(File zipFile, File dir) throws IOException {
        // A file count of 0 or less becomes 1, so the percentage division never divides by zero.
        int expected = Math.max(multimedia.getFileCount(), 1);
        int done = 0;
        // The trailing separator keeps a sibling such as dir2 from passing the prefix test for
        // dir.
        String dirPath = dir.getCanonicalPath() + File.separator;
        try (ZipInputStream in = new ZipInputStream(new java.io.FileInputStream(zipFile))) {
            ZipEntry entry;
            byte[] buffer = new byte[8192];
            while ((entry = in.getNextEntry()) != null) {
                if (stopped) {
                    return false;
                }
                File target = new File(dir, entry.getName());
                // Canonical paths resolve ".." and links, so an entry such as ../x lands outside
                // and fails the whole unzip, which start() reports as UNZIP_FILE_ERROR.
                if (!target.getCanonicalPath().startsWith(dirPath)) {
                    throw new IOException("zip entry outside the directory: " + entry.getName());
                }
                // Directory entries only create the folder and don't count toward progress.
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                File parent = target.getParentFile();
                // An archive can list files without their directory entries, so missing parents
                // are made here.
                if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                    throw new IOException("can not create " + parent);
                }
                try (OutputStream out = new FileOutputStream(target)) {
                    int read;
                    // ZipInputStream returns -1 at the end of the current entry, not of the whole
                    // archive.
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
                done++;
                // Capped at 100 because the archive may hold more files than expected: with 3
                // expected, files give 33, 66 and 100, and a fourth stays at 100.
                int progress = Math.min(100, done * 100 / expected);
                for (IPolyvDownloaderUnzipListener listener : unzipListeners) {
                    listener.onProgress(progress);
                }
            }
        }
        return true;
    }

    /**
     * Builds one error per call, with the exception's full message when there is one and the
     * message as the only log line, and sends it to every download listener under the archive's
     * file name.
     */
    private void fail(PolyvDownloaderErrorReason.ErrorType type, String message, Exception e) {
        ArrayList<String> exceptions = new ArrayList<>();
        if (e != null) {
            exceptions.add(PolyvSDKUtil.getExceptionFullMessage(e, -1));
        }
        ArrayList<String> logs = new ArrayList<>();
        logs.add(message);
        for (ITorlevoDownloaderSDKListener2 listener : downloadListeners) {
            listener.onDownloadError(multimedia.getFileName(), new PolyvDownloaderErrorReason(type, message), exceptions, logs);
        }
    }

    /**
     * Only sets the flag; a running start() notices at its next check and returns without a
     * callback.
     */
    public void stop() {
        stopped = true;
    }

    /**
     * Stops first, then drops every listener, so a later start() notifies no one.
     */
    public void destroy() {
        stop();
        downloadListeners.clear();
        unzipListeners.clear();
    }
}
