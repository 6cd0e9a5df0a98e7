/*
 * Builds a diagnostic log record on a worker thread. It optionally runs a shell command (a logcat
 * dump, or a two-packet ping to a URI's host) and captures that command's output. It then attaches
 * player options, information and exception messages to the statistics object's log-file field and
 * serializes the whole object to JSON. The JSON is written into a per-day folder under the app's
 * external files dir when a Context is given, and then under the SDK download dir, pruning dated
 * folders other than today's and yesterday's. Only the second copy is sent, to the live or
 * on-demand endpoint depending on the constructor used. Directory and file failures are appended
 * to the lists, sent at once, and end the run.
 */
package com.easefun.polyvsdk.log;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.easefun.polyv.mediasdk.example.widget.media.IjkVideoView;
import com.easefun.polyvsdk.PolyvSDKClient;
import com.easefun.polyvsdk.PolyvSDKUtil;
import com.easefun.polyvsdk.live.log.PolyvLiveStatisticsBase;
import com.easefun.polyvsdk.util.TorlevoDownloadDirUtil;
import com.easefun.polyvsdk.video.TorlevoPlayerOptionParamVO;
import com.easefun.polyvsdk.vo.log.TorlevoLogBase;
import com.easefun.polyvsdk.vo.log.TorlevoLogFileField;
import com.easefun.polyvsdk.vo.log.TorlevoStatisticsBase;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TorlevoBuildLogFileRunnable implements Runnable {

    private static final String TAG = "TorlevoLogFile";
    /**
     * Each runnable owns its own store instance, and every upload made by sendLog goes through it.
     */
    private TorlevoELogStore logStore = new TorlevoELogStore();
    /**
     * Selects the shell command in run: TYPE_LOGCAT dumps logcat, TYPE_PING pings, and any other
     * value starts no process.
     */
    @CommandLineType
    private final int commandType;
    public static final int TYPE_DEFAULT = 1;
    public static final int TYPE_LOGCAT = 2;
    /**
     * Private, because only the ping constructor sets it; callers choose ping by passing a URI
     * instead of a type.
     */
    private static final int TYPE_PING = 3;
    @NonNull
    private final TorlevoLogBase statistics;
    @Nullable
    private final Context context;
    /**
     * Fixed by the constructor and read by sendLog to pick the live or on-demand upload.
     */
    private final Boolean isLive;
    @Nullable
    private List<TorlevoPlayerOptionParamVO> playerParams;

    @NonNull
    private final List<String> exceptions = new ArrayList<>();
    @NonNull
    private final List<String> information = new ArrayList<>();

    /**
     * Runtime-retained marker for the command-type ints; it declares no values of its own, so the
     * int constants in this class are the only convention.
     */
    @Retention(RetentionPolicy.RUNTIME)
    public @interface CommandLineType {
    }

    //点播log
    public TorlevoBuildLogFileRunnable(@CommandLineType int commandType, @NonNull TorlevoStatisticsBase statistics, @Nullable List<String> exceptions, @Nullable List<String> information, @Nullable List<TorlevoPlayerOptionParamVO> playerParams, @Nullable Context context) {
        // On-demand variant: isLive is false, so sendLog posts with the SDK user id and SDK
        // name/version.
        this.commandType = commandType;
        this.statistics = statistics;
        initMessages(exceptions, information);
        this.playerParams = playerParams;
        this.context = context;
        this.isLive = false;
    }

    //直播log
    public TorlevoBuildLogFileRunnable(@CommandLineType int commandType, @NonNull String channelId, @NonNull String version, @NonNull PolyvLiveStatisticsBase statistics, @Nullable List<String> exceptions, @Nullable List<String> information, @Nullable Context context) {
        this.commandType = commandType;
        // The channelId and version arguments are stored in roomId and sessionId, while the
        // channelId and version fields come from the statistics object; all four are passed to
        // sendLiveLog.
        this.roomId = channelId;
        this.sessionId = version;
        this.statistics = statistics;
        initMessages(exceptions, information);
        this.context = context;
        this.isLive = true;
        this.channelId = statistics.getChannelId2();
        this.version = statistics.getVersion2();
    }

    //ping的log
    public TorlevoBuildLogFileRunnable(@NonNull String uri, @NonNull TorlevoStatisticsBase statistics, @Nullable List<String> exceptions, @Nullable List<String> information, @Nullable List<TorlevoPlayerOptionParamVO> playerParams, @Nullable Context context) {
        // Ping variant: the command type is forced to TYPE_PING, and the URI is only parsed once
        // run executes.
        this.commandType = TYPE_PING;
        this.uri = uri;
        this.statistics = statistics;
        initMessages(exceptions, information);
        this.playerParams = playerParams;
        this.context = context;
        this.isLive = false;
    }

    /**
     * Copies the caller lists rather than keeping them, and skips a null list. The video view's
     * native invoke messages are always appended to information after any caller entries.
     */
    private void initMessages(@Nullable List<String> exceptions, @Nullable List<String> information) {
        if (exceptions != null) {
            this.exceptions.addAll(exceptions);
        }

        if (information != null) {
            this.information.addAll(information);
        }

        this.information.addAll(IjkVideoView.getNativeInvokeMessages());
    }

    @Override
    public void run() {
        // An empty command means no process is started, for example for TYPE_DEFAULT or for a ping
        // URI that fails to parse.
        String command = "";
        switch (commandType) {
            case TYPE_LOGCAT:
                // -d dumps the buffer and exits, -v time adds timestamps and -t 100 keeps the last
                // 100 lines; the filter keeps IJKMEDIA at Info and above and every other tag only
                // at Error.
                command = "logcat -d -v time -t 100 IJKMEDIA:I *:E";
                break;
            case TYPE_PING:
                try {
                    URI u = new URI(uri);
                    // Only the URI's host is pinged, and -c 2 limits the run to two echo requests
                    // so the process ends on its own.
                    command = "ping -c 2 " + u.getHost();
                } catch (URISyntaxException e) {
                    exceptions.add(PolyvSDKUtil.getExceptionFullMessage(e, -1));
                }
                break;
            default:
                break;
        }
        Process process = null;
        if (!TextUtils.isEmpty(command)) {
            try {
                // If exec throws, the error is recorded, process stays null, and the run goes on
                // to write the log without system output.
                process = Runtime.getRuntime().exec(command);
            } catch (Exception e) {
                exceptions.add(PolyvSDKUtil.getExceptionFullMessage(e, -1));
            }
        }

        TorlevoLogFileField logFileField = statistics.getLogFile();
        // Stays -1 when no process ran or waiting failed, and is printed that way in the final
        // Log.i line.
        int cmdExitValue = -1;
        if (null != process) {
            // Stderr is read first and stdout is read only when stderr came back empty, so at most
            // one stream's text becomes the system log; readStream returns exception text instead
            // of throwing.
            String error = readStream(process.getErrorStream());
            if (TextUtils.isEmpty(error)) {
                error = readStream(process.getInputStream());
            }
            logFileField.setSystemLog(error);
        }

        if (null != process) {
            try {
                // Both streams were read above, so this wait only collects the exit status, which
                // is also added to information.
                process.waitFor();
                cmdExitValue = process.exitValue();
                information.add("cmd exit value is " + cmdExitValue);
            } catch (Exception e) {
                exceptions.add(PolyvSDKUtil.getExceptionFullMessage(e, -1));
            }
        }

        // Set before serializing so the JSON below includes them; later record helpers add to
        // these same lists.
        logFileField.setPlayerParam(playerParams);
        logFileField.setInfomation(information);
        logFileField.setException(exceptions);

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // Calendar months are zero-based, hence the +1, and nothing is zero-padded: a MONTH of 2
        // with day 5 gives year-3-5. Folder names for pruning are matched against exactly these
        // strings.
        String today = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1)
                + "-" + calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar.add rolls across month and year boundaries, so "yesterday" is always the
        // previous calendar day.
        calendar.add(Calendar.DATE, -1);
        String yesterday = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1)
                + "-" + calendar.get(Calendar.DAY_OF_MONTH);
        // Named by the current millisecond; the external copy and the download-dir copy share this
        // name.
        String fileName = "torlevo_log_" + System.currentTimeMillis() + ".txt";
        File downloadDir;
        //先存储在外部存储目录
        if (null != context && null != (downloadDir = context.getExternalFilesDir(null))
                && downloadDir.exists()) {
            File externallogDir = new File(downloadDir, "polyvlog");

            // Returning here also skips the download-dir copy, so nothing is written for this run.
            if (!TorlevoDownloadDirUtil.mkdirs(externallogDir)) {
                Log.e(TAG, "external root log dir not exists");
                recordInformation(statistics, information, "external root log dir not exists");
                return;
            }

            if (externallogDir.exists()) {
                String[] fileNames = externallogDir.list();
                if (fileNames != null) {
                    for (String name : fileNames) {
                        // Every entry whose name is not exactly today's or yesterday's string is
                        // removed, files as well as folders.
                        if (!today.equals(name) && !yesterday.equals(name)) {
                            deleteRecursively(new File(externallogDir, name));
                        }
                    }
                }

                //今天的外部存储目录不存在，就不保存了
                File todayFile = new File(externallogDir, today);

                if (!TorlevoDownloadDirUtil.mkdirs(todayFile)) {
                    Log.e(TAG, "external today dir not exists");
                    recordInformation(statistics, information, "external today dir not exists");
                    return;
                }

                File errorFile = new File(todayFile, fileName);
                // Only an exception stops the run here; the FileOutputStream below creates or
                // truncates the file in either case.
                if (!errorFile.exists()) {
                    try {
                        errorFile.createNewFile();
                    } catch (Exception e) {
                        String fullMessage = PolyvSDKUtil.getExceptionFullMessage(e, -1);
                        Log.e(TAG, fullMessage);
                        recordException(statistics, exceptions, fullMessage);
                        return;
                    }
                }

                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(errorFile);
                    // Serializes statistics as it stands at this point and uses the default
                    // charset; this copy is written to disk but not sent.
                    fos.write(PolyvSDKUtil.toJson(statistics).getBytes());
                    Log.i(TAG, "logcat exit value " + cmdExitValue + ",外部存储目录错误日志保存在" + errorFile.getAbsolutePath() + "请查看");
                } catch (Exception ex) {
                    String fullMessage = PolyvSDKUtil.getExceptionFullMessage(ex, -1);
                    Log.e(TAG, fullMessage);
                    recordException(statistics, exceptions, fullMessage);
                    return;
                } finally {
                    try {
                        if (null != fos) {
                            fos.close();
                        }
                    } catch (IOException e) {
                        Log.e(TAG, PolyvSDKUtil.getExceptionFullMessage(e, -1));
                    }
                }
            }
        }

        // Reached after the external copy, or directly when it was skipped; a missing or
        // uncreatable download dir ends the run with an information entry that is still sent.
        downloadDir = PolyvSDKClient.getInstance().getDownloadDir();
        if (downloadDir == null) {
            Log.e(TAG, "download is null");
            recordInformation(statistics, information, "download is null");
            return;
        }

        if (!TorlevoDownloadDirUtil.mkdirs(downloadDir)) {
            Log.e(TAG, "download is not exists");
            recordInformation(statistics, information, "download is not exists");
            return;
        }

        File logDir = new File(downloadDir.getAbsolutePath(), "polyvlog");
        if (!TorlevoDownloadDirUtil.mkdirs(logDir)) {
            Log.e(TAG, "polyvlog is not exists");
            recordInformation(statistics, information, "polyvlog is not exists");
            return;
        }
        //保存今天的日志
        File todayFile = new File(logDir, today);
        if (!TorlevoDownloadDirUtil.mkdirs(todayFile)) {
            Log.e(TAG, "today is not exists");
            recordInformation(statistics, information, "today is not exists");
            return;
        }

        File errorFile = new File(todayFile, fileName);
        if (!errorFile.exists()) {
            try {
                errorFile.createNewFile();
            } catch (Exception e) {
                String fullMessage = PolyvSDKUtil.getExceptionFullMessage(e, -1);
                Log.e(TAG, fullMessage);
                recordException(statistics, exceptions, fullMessage);
                return;
            }
        }


        // Today's folder is kept by name, so pruning after the file has been created cannot remove
        // the new log.
        String[] logFileNames = logDir.list();
        if (logFileNames != null) {
            for (String s : logFileNames) {
                if (!today.equals(s) && !yesterday.equals(s)) {
                    //只保存今天和昨天的日志，其余删除
                    deleteRecursively(new File(logDir, s));
                }
            }
        }

        FileOutputStream fos = null;
        // Built once and used for both the file and the upload, so the two always match.
        String json = PolyvSDKUtil.toJson(statistics);
        try {
            fos = new FileOutputStream(errorFile);
            fos.write(json.getBytes());
        } catch (Exception e) {
            String fullMessage = PolyvSDKUtil.getExceptionFullMessage(e, -1);
            Log.e(TAG, fullMessage);
            recordException(statistics, exceptions, fullMessage);
            return;
        } finally {
            try {
                if (null != fos) {
                    fos.close();
                }
            } catch (IOException e) {
                Log.e(TAG, PolyvSDKUtil.getExceptionFullMessage(e, -1));
            }
        }

        // Only this download-dir copy is uploaded on success; earlier failures upload through the
        // record helpers instead.
        sendLog(json);

        Log.i(TAG, "logcat exit value " + cmdExitValue + ",错误日志保存在" + errorFile.getAbsolutePath() + "请查看");
    }

    /**
     * Depth-first: children are deleted before their directory, and the first child that cannot be
     * deleted stops the walk and returns false, leaving the parent in place. A path that is
     * already gone counts as deleted. Run ignores the result.
     */
    private boolean deleteRecursively(File f) {
        boolean allDeleted = true;
        if (f.isDirectory()) {
            String[] files = f.list();
            if (files != null) {
                for (String s : files) {
                    if (!deleteRecursively(new File(f, s))) {
                        return false;
                    }
                }
            }
        }

        if (f.exists()) {
            allDeleted = f.delete();
        }
        return allDeleted;
    }

    /**
     * Reads to end of stream through a 4096-byte buffer, doing flip, write and clear each round,
     * and returns the collected bytes decoded with the default charset. Any exception is returned
     * as text, so it ends up in the system log. The given stream is closed on every path.
     */
    private String readStream(@NonNull InputStream inputStream) {
        ReadableByteChannel readableByteChannel = null;
        WritableByteChannel writableByteChannel = null;
        ByteArrayOutputStream out = null;
        try {
            readableByteChannel = Channels.newChannel(inputStream);

            out = new ByteArrayOutputStream();
            writableByteChannel = Channels.newChannel(out);

            final ByteBuffer buffer = ByteBuffer.allocate(0x1000);
            while (readableByteChannel.read(buffer) != -1) {
                buffer.flip();
                writableByteChannel.write(buffer);
                buffer.clear();
            }
            buffer.clear();
            return out.toString();
        } catch (Exception e) {
            return PolyvSDKUtil.getExceptionFullMessage(e, -1);
        } finally {
            try {
                if (writableByteChannel != null) {
                    writableByteChannel.close();
                }
            } catch (IOException e) {
                Log.e(TAG, PolyvSDKUtil.getExceptionFullMessage(e, -1));
            }

            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                Log.e(TAG, PolyvSDKUtil.getExceptionFullMessage(e, -1));
            }

            try {
                if (readableByteChannel != null) {
                    readableByteChannel.close();
                }
            } catch (IOException e) {
                Log.e(TAG, PolyvSDKUtil.getExceptionFullMessage(e, -1));
            }

            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                Log.e(TAG, PolyvSDKUtil.getExceptionFullMessage(e, -1));
            }
        }
    }

    /**
     * Empty for the non-live constructors; only the live constructor fills them, and sendLog reads
     * them only when isLive is true.
     */
    private String channelId = "";
    private String version = "";
    private String roomId = "";
    private String sessionId = "";
    /**
     * Set only by the ping constructor and read only in the TYPE_PING branch of run.
     */
    private String uri;


    /**
     * Appends the message, reattaches the list to the log-file field and sends the full statistics
     * JSON right away, so a failure report goes out even though no file was saved.
     */
    private void recordException(@NonNull TorlevoLogBase logBase, @NonNull List<String> exceptions, @NonNull String ex) {
        exceptions.add(ex);
        logBase.getLogFile().setException(exceptions);

        sendLog(PolyvSDKUtil.toJson(logBase));
    }

    /**
     * Same flow as recordException, but for the information list.
     */
    private void recordInformation(@NonNull TorlevoLogBase logBase, @NonNull List<String> information, @NonNull String i) {
        information.add(i);
        logBase.getLogFile().setInfomation(information);

        sendLog(PolyvSDKUtil.toJson(logBase));
    }

    /**
     * Live logs carry the four ids from the live constructor; on-demand and ping logs carry the
     * SDK user id and SDK name/version.
     */
    private void sendLog(@NonNull String json) {
        if (isLive) {
            logStore.sendLiveLog(channelId, roomId, sessionId, version, json);
        } else {
            logStore.sendVodLog(PolyvSDKClient.getInstance().getUserId(), PolyvSDKClient.getSdkNameVersion(), json);
        }
    }
}
