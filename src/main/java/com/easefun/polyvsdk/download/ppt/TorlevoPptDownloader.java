/*
 * Downloads a video's PPT material for offline use in a fixed sequence. It checks what is already
 * stored, asks the server for a zip URL with up to two attempts, and fetches the PPT JS
 * description from each candidate URL in turn. It then hands the zip to a PolyvZipDownloader and,
 * once that succeeds, writes a local-path copy of the JS and deletes the zip. start() waits for
 * both requests to return before it starts the zip downloader, whose callbacks carry the rest. The
 * shared stopped flag is checked between these steps, so a stopped run ends quietly without
 * sending any failure to the listener.
 */
package com.easefun.polyvsdk.download.ppt;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.easefun.polyvsdk.PolyvBitRate;
import com.easefun.polyvsdk.PolyvDownloaderErrorReason;
import com.easefun.polyvsdk.PolyvSDKClient;
import com.easefun.polyvsdk.PolyvSDKUtil;
import com.easefun.polyvsdk.download.listener.IPolyvDownloaderUnzipListener;
import com.easefun.polyvsdk.download.listener.sdk.ITorlevoDownloaderSDKListener2;
import com.easefun.polyvsdk.download.util.PolyvDownloaderSDKUtils;
import com.easefun.polyvsdk.download.util.PolyvDownloaderUtils;
import com.easefun.polyvsdk.download.zip.PolyvZipDownloader;
import com.easefun.polyvsdk.download.zip.PolyvZipMultimedia;
import com.easefun.polyvsdk.log.TorlevoCommonLog;
import com.easefun.polyvsdk.log.TorlevoLogFile;
import com.easefun.polyvsdk.net.PolyvNetHelper;
import com.easefun.polyvsdk.net.PolyvNetPptJsRequest;
import com.easefun.polyvsdk.net.PolyvNetPptJsRequestResult;
import com.easefun.polyvsdk.net.PolyvNetRequestResult;
import com.easefun.polyvsdk.net.PolyvNetUrlVO;
import com.easefun.polyvsdk.net.PolyvNetWorker;
import com.easefun.polyvsdk.po.ppt.PolyvPptInfo;
import com.easefun.polyvsdk.po.ppt.PolyvPptPageInfo;
import com.easefun.polyvsdk.video.TorlevoVideoUtil;
import com.easefun.polyvsdk.vo.log.TorlevoStatisticsDownload;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TorlevoPptDownloader {
    private static final String logTag = "TorlevoPptZipDownloader";

    /**
     * May be null; it is only passed on to the network helpers.
     */
    @Nullable
    private final Context context;
    private final String vid;
    private final int bitRate;
    private final String userId;
    /**
     * Created in start only after both requests succeed and the page list is non-empty; it stays
     * null on every earlier return, which is why stop and destroy check it.
     */
    private PolyvZipDownloader zipDownloader = null;

    /**
     * Every dispatch checks for null, so once destroy clears this, no further progress, success or
     * failure events are delivered.
     */
    @Nullable
    private ITorlevoDownloaderPptListener pptListener = null;

    /**
     * 是否已经停止下载
     */
    private boolean stopped = false;

    /**
     * Only stores the arguments; nothing is validated or fetched until start.
     */
    public TorlevoPptDownloader(@Nullable Context context, @NonNull String userId, @NonNull String vid, int bitRate){
        this.context = context;
        this.vid = vid;
        this.bitRate = bitRate;
        this.userId = userId;
    }

    /**
     * stop runs first so that in-flight steps see the stopped flag; the listener is cleared before
     * the zip downloader is released. The success callback also calls this after a failure has
     * already been reported.
     */
    public void destroy() {
        stop();
        pptListener = null;
        if (zipDownloader != null) {
            zipDownloader.destroy();
        }
    }

    public void setPptListener(@Nullable ITorlevoDownloaderPptListener pptListener) {
        this.pptListener = pptListener;
    }

    /**
     * stopped is set by stop and never cleared, so after stop or destroy a later call still makes
     * one zip URL request and then returns without any callback.
     */
    public void start() {
        // An invalid vid or a missing download directory returns without reporting anything or
        // notifying the listener.
        if (!PolyvSDKUtil.validateVideoId(vid)) {
            return;
        }
        File downloadDir = PolyvSDKClient.getInstance().getDownloadDir();
        if (downloadDir == null) {
            return;
        }

        // Result 1 is treated as already complete and reported as success straight away, with no
        // progress events. Result 3 first deletes the extracted PPT directory, and any other value
        // goes straight on to download.
        int validateResult = TorlevoVideoUtil.validatePpt(vid).getResult();
        if (validateResult == 1) {
            dispatchSuccess();
            return;
        }
        if (validateResult == 3) {
            // 删掉解析zip文件的目录
            PolyvDownloaderUtils.deletePpt(vid);
        }

        // 1.获取zip的url
        TorlevoNetPptZipRequestResult zipRequestResult = requestPptZip(context, vid);
        // Type 5 is what requestPptZip returns after stop(); the method ends silently instead of
        // reporting an error.
        if (zipRequestResult.getResultType() == 5) {
            return;
        }
        // Other result types are turned into error codes by toErrorCode, and the result's own
        // exception and log lines go into the report.
        if (zipRequestResult.getResultType() != 1) {
            reportZipError("downloadPptZipError",userId, vid, zipRequestResult);
            return;
        }

        // 2.请求ppt js
        PolyvNetPptJsRequestResult jsRequestResult = requestPptJs(context, vid);
        // Same rule for the JS request: type 5 ends quietly, and any other non-success type is
        // reported.
        if (jsRequestResult.getResultType() == 5) {
            return;
        }
        if (jsRequestResult.getResultType() != 1) {
            reportJsError("downloadPptJsError", userId, vid, jsRequestResult);
            return;
        }
        final PolyvPptInfo pptInfo = jsRequestResult.getPptInfo();
        ArrayList<PolyvPptPageInfo> pages = pptInfo.getPages();
        // An empty page list is reported as 12003, with the parsed PPT info in the log; the page
        // count is also passed into PolyvZipMultimedia below.
        if (pages.isEmpty()) {
            TorlevoCommonLog.e(logTag, "pages element is empty");
            ArrayList<String> logList = new ArrayList<>();
            logList.add("pages element is empty");
            logList.add(pptInfo.toString());
            reportError("downloadPptJsError", userId, vid, 12003, null, logList);
            return;
        }

        // 3.请求zip并保存在sd卡上
        final String body = jsRequestResult.getBody();
        final File pptSaveDir = TorlevoVideoUtil.getPptSaveDir(downloadDir, vid);
        final String zipUrl = zipRequestResult.getZipUrl();
        // The zip file name is the URL's last path segment, so ".../a/b/x.zip" gives "x.zip"; a
        // URL without '/' gives the whole string, because lastIndexOf returns -1.
        final String zipFileName = zipUrl.substring(zipUrl.lastIndexOf("/") + 1);
        PolyvZipMultimedia zipMultimedia = new PolyvZipMultimedia(userId,
                vid,
                bitRate,
                pages.size() * 2,
                PolyvNetHelper.createPptZipDownloadRequestUrl(zipUrl),
                pptSaveDir.getAbsolutePath(),
                zipFileName);
        zipDownloader = new PolyvZipDownloader(zipMultimedia);
        // These callbacks can run after start has returned; they re-check stopped before touching
        // files.
        zipDownloader.addDownloadListener(new ITorlevoDownloaderSDKListener2() {
            @Override
            public void onDownloadError(@NonNull String fileName, @NonNull PolyvDownloaderErrorReason reason, @Nullable ArrayList<String> exceptionList, @Nullable ArrayList<String> logList) {
                // Maps the reason to a PPT error code: a zip download failure gives 12002, an
                // unzip or unzip-directory failure gives 12004, and anything else gives 12003.
                int errorCode;
                PolyvDownloaderErrorReason.ErrorType type = reason.getType();
                if (type == PolyvDownloaderErrorReason.ErrorType.ZIP_DOWNLOAD_ERROR) {
                    errorCode = 12002;
                } else if (type == PolyvDownloaderErrorReason.ErrorType.UNZIP_FILE_ERROR || type == PolyvDownloaderErrorReason.ErrorType.CREATE_UNZIP_DIR_ERROR) {
                    errorCode = 12004;
                } else {
                    errorCode = 12003;
                }
                // A null log list is replaced so that the error type can be appended and included
                // in the report.
                if (logList == null) {
                    logList = new ArrayList<>();
                }
                logList.add(String.valueOf(reason.getType()));
                reportError("downloadPptZipError", userId, vid, errorCode, exceptionList, logList);
            }

            @Override
            public void onDownloadProgress(long currSize, long totalSize) {
                // The percent is computed by long integer division before scaling, so the download
                // covers -1 to 89. For example, 33 of 200 gives 16, then 14.4, which truncates to
                // 14, and subtracting one gives 13; 100 of 100 gives 89. totalSize must be
                // non-zero, because long division by zero throws.
                int progress = (int) (currSize * 100 / totalSize * 0.9) - 1;
                notifyProgress(progress);
            }

            @Override
            public void onDownloadSuccess() {
                // If stop() ran during the download, no file work is done and no callback is sent.
                if (stopped) {
                    return;
                }
                // 4.把ppt js里的服务端地址改成本地路径，并保存到sd卡
                boolean saveJsSuccess = saveJsFile(downloadDir, userId, vid, pptInfo, body);
                // saveJsFile has already reported the failure, so the listener received onFailure
                // before destroy clears it.
                if (!saveJsSuccess) {
                    destroy();
                    return;
                }
                // Checked again because stop() may run while the JS file is being written.
                if (stopped) {
                    return;
                }
                // 5.解压完毕后，删掉zip包
                boolean deleteSuccess = deleteZipFile(pptSaveDir, zipFileName, userId, vid);
                if (!deleteSuccess) {
                    destroy();
                    return;
                }
                // 100 is sent only here, after the JS is written and the zip removed, immediately
                // before onSuccess.
                notifyProgress(100);
                dispatchSuccess();
            }

            // Rewrites server URLs in the JS body to local paths and writes the result to the
            // vid's PPT JS path. Any exception while opening or writing is reported as 12004 with
            // the path in the log, and the method returns false; a failure to close is only
            // logged.
            private boolean saveJsFile(File downloadDir, String userId, String vid, PolyvPptInfo pptInfo, String body) {
                String indexJs = PolyvDownloaderSDKUtils.replacePptUrl2LocalPath(pptInfo, body);
                File pptJsPath = TorlevoVideoUtil.getPptJsPath(downloadDir, vid);
                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(pptJsPath);
                    fos.write(indexJs.getBytes());
                } catch (Exception e) {
                    String message = PolyvSDKUtil.getExceptionFullMessage(e, -1);
                    TorlevoCommonLog.i(logTag, message);
                    ArrayList<String> exceptionList = new ArrayList<>();
                    exceptionList.add(message);
                    ArrayList<String> logList = new ArrayList<>();
                    logList.add(pptJsPath.getAbsolutePath());
                    reportError("downloadPptJsSaveError", userId, vid, 12004, exceptionList, logList);
                    return false;
                } finally {
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException e) {
                            Log.e(logTag, PolyvSDKUtil.getExceptionFullMessage(e, -1));
                        }
                    }
                }
                return true;
            }

            // A zip that is already absent counts as deleted. Only a failed delete of an existing
            // file reports 12004 and returns false.
            private boolean deleteZipFile(File pptSaveDir, String zipFileName, String userId, String vid) {
                File zipFile = new File(pptSaveDir, zipFileName);
                if (zipFile.exists()) {
                    if (!zipFile.delete()) {
                        String message = "zip文件删除失败:" + zipFile.getAbsolutePath();
                        Log.e(logTag, message);
                        ArrayList<String> exceptionList = new ArrayList<>();
                        ArrayList<String> logList = new ArrayList<>();
                        logList.add(message);
                        reportError("downloadPptZipError", userId, vid, 12004, exceptionList, logList);
                        return false;
                    }
                }
                return true;
            }

            @Override
            public void onByte(int byteSpeed) {

            }
        });
        // Unzip progress of 0 to 100 maps to 89 to 99, so 50 gives 94. This continues from the
        // download range, which ends at 89.
        zipDownloader.addUnzipListener(new IPolyvDownloaderUnzipListener() {
            @Override
            public void onProgress(int progress) {
                // 解压进度占最后一部分
                progress = (int) (progress * 0.1) + 89;
                notifyProgress(progress);
            }

            @Override
            public void onDone() {

            }
        });
        // Called last, so both listeners are registered before any event can arrive.
        zipDownloader.start();
    }

    /**
     * Sets the flag that the request loops and the success callback check, then stops the zip
     * downloader if one exists; the listener stays registered.
     */
    public void stop() {
        stopped = true;
        if (zipDownloader != null) {
            zipDownloader.stop();
        }
    }

    /**
     * Makes at most two attempts and stops early on type 1. stopped is checked after each attempt,
     * so a stop turns any outcome, even a success, into type 5. After two failures, the second
     * attempt's result is returned.
     */
    private TorlevoNetPptZipRequestResult requestPptZip(@Nullable Context context, @NonNull String vid) {
        TorlevoNetPptZipRequestResult requestResult = new TorlevoNetPptZipRequestResult(4,
                "");
        int count = 2;
        while (count > 0) {
            requestResult = requestPptZipOnce(context, vid);
            if (stopped) {
                return new TorlevoNetPptZipRequestResult(5,
                        "");
            }
            if (requestResult.getResultType() == 1) {
                break;
            }
            count--;
        }
        return requestResult;
    }

    /**
     * Builds a signed query, fetches the reply and checks it layer by layer. Each failure returns
     * the lists collected so far, so reports carry the request details.
     */
    private TorlevoNetPptZipRequestResult requestPptZipOnce(@Nullable Context context, @NonNull String vid) {
        ArrayList<String> exceptionList = new ArrayList<>();
        ArrayList<String> logList = new ArrayList<>();
        long ptime = System.currentTimeMillis();
        // The main-account signing source has separators, as in "ptime=1000&userid=u&vid=v"; the
        // child-account form joins appId, ptime, userid and vid without them. The same ptime goes
        // into both the signature and the query.
        String sourceSign = "ptime=" + ptime + "&userid=" + PolyvSDKClient.getInstance().getUserId() + "&vid=" + vid;
        if(PolyvSDKClient.getInstance().isChildAccount()) {
            sourceSign = "appId" + PolyvSDKClient.getInstance().getChildAppId() + "ptime" + ptime + "userid" + PolyvSDKClient.getInstance().getUserId() + "vid" + vid;
        }
        String sign = PolyvSDKClient.getInstance().getSignForAccount(sourceSign);
        StringBuilder parameterBuffer = new StringBuilder();
        // For child accounts, appId is appended after sign in the query string.
        parameterBuffer.append("?").append("userid=").append(PolyvSDKClient.getInstance().getUserId()).append("&ptime=").append(ptime).append("&vid=").append(vid).append("&sign=").append(sign);
        if(PolyvSDKClient.getInstance().isChildAccount()) {
            parameterBuffer.append("&appId=").append(PolyvSDKClient.getInstance().getChildAppId());
        }
        // The signing source and the query are logged so that a failed lookup can be traced.
        logList.add(sourceSign);
        logList.add(parameterBuffer.toString());
        PolyvNetRequestResult pptZipRequestResult = PolyvNetWorker.getUrl2String(context,
                PolyvNetHelper.createPptZipRequestUrl(parameterBuffer.toString()),
                exceptionList,
                logList);
        // A failed transfer passes its net result type through unchanged, and start later maps it
        // with toErrorCode.
        if (pptZipRequestResult.getResultType() != 1) {
            return new TorlevoNetPptZipRequestResult(pptZipRequestResult.getResultType(),
                    "",
                    exceptionList,
                    logList);
        }

        String pptZipBody = pptZipRequestResult.getBody();
        // An empty body is type 3, which toErrorCode maps to 12002.
        if (TextUtils.isEmpty(pptZipBody)) {
            TorlevoCommonLog.e(logTag, "get ppt zip null");
            logList.add("get ppt zip null");
            return new TorlevoNetPptZipRequestResult(3,
                    "",
                    exceptionList,
                    logList);
        }

        JSONObject pptZipJo;
        try {
            pptZipJo = new JSONObject(pptZipRequestResult.getBody());
        } catch (JSONException e) {
            String message = PolyvSDKUtil.getExceptionFullMessage(e, -1);
            TorlevoCommonLog.e(logTag, message);
            exceptionList.add(message);
            // Unparseable JSON is type 4 and falls to the default code 12003, like the checks
            // below.
            return new TorlevoNetPptZipRequestResult(4,
                    "",
                    exceptionList,
                    logList);
        }

        // A missing code reads as 0 and is rejected along with any value other than 200.
        int code = pptZipJo.optInt("code", 0);
        if (code != 200) {
            String message = "ppt zip error code is " + code + ", data is " + pptZipJo.optString("data", "");
            TorlevoCommonLog.e(logTag, message);
            logList.add(message);
            return new TorlevoNetPptZipRequestResult(4,
                    "",
                    exceptionList,
                    logList);
        }
        JSONObject data = pptZipJo.optJSONObject("data");
        if (data == null) {
            TorlevoCommonLog.e(logTag, " ppt zip data do not format object");
            logList.add(" ppt zip data do not format object");
            logList.add(pptZipJo.optString("data"));
            return new TorlevoNetPptZipRequestResult(4,
                    "",
                    exceptionList,
                    logList);
        }
        String isExist = data.optString("isExist", "");
        // Only the exact string "Y" passes, so "y", "N" or a missing field gives type 4.
        if (TextUtils.isEmpty(isExist) || !"Y".equals(isExist)) {
            TorlevoCommonLog.e(logTag, "ppt zip is not exist");
            logList.add("ppt zip is not exist");
            logList.add(isExist);
            return new TorlevoNetPptZipRequestResult(4,
                    "",
                    exceptionList,
                    logList);
        }
        String zipUrl = data.optString("zipUrl", "");
        if (TextUtils.isEmpty(zipUrl)) {
            TorlevoCommonLog.e(logTag, "ppt zip url is error");
            logList.add("ppt zip url is error");
            logList.add(pptZipJo.optString("data"));
            return new TorlevoNetPptZipRequestResult(4,
                    "",
                    exceptionList,
                    logList);
        }
        return new TorlevoNetPptZipRequestResult(1,
                zipUrl,
                exceptionList,
                logList);
    }

    /**
     * Tries each candidate URL in order until one returns type 1, and returns type 5 if stop() ran
     * after any attempt. With an empty list the placeholder type 4 is returned, which start
     * reports as 12003; otherwise the last failed result is returned.
     */
    private PolyvNetPptJsRequestResult requestPptJs(@Nullable Context context, @NonNull String vid) {
        ArrayList<PolyvNetUrlVO> urlList = PolyvNetHelper.createPptJsRequestUrl(vid);
        PolyvNetPptJsRequestResult requestResult = new PolyvNetPptJsRequestResult(4, null, "");
        for (PolyvNetUrlVO url : urlList) {
            requestResult = PolyvNetPptJsRequest.getPptJs(context, vid, url);
            if (stopped) {
                return new PolyvNetPptJsRequestResult(5, null, "");
            }
            if (requestResult.getResultType() == 1) {
                break;
            }
        }
        return requestResult;
    }

    /**
     * The total is fixed at 100, so percent is the whole progress value; values from -1 to 100
     * reach the listener.
     */
    private void notifyProgress(int percent) {
        if (pptListener != null) {
            pptListener.onProgress(percent, 100);
        }
    }

    private void reportZipError(@NonNull String event, @NonNull String userId, @NonNull String vid, @NonNull TorlevoNetPptZipRequestResult result) {
        reportError(event, userId, vid, toErrorCode(result.getResultType()), result.getExceptionList(), result.getLogList());
    }

    private void reportJsError(@NonNull String event, @NonNull String userId, @NonNull String vid, @NonNull PolyvNetPptJsRequestResult result) {
        reportError(event, userId, vid, toErrorCode(result.getResultType()), result.getExceptionList(), result.getLogList());
    }

    /**
     * Type 2 maps to 12001, type 3 to 12002, and every other type to 12003.
     */
    @TorlevoPptErrorReason.PptErrorReason
    private int toErrorCode(@PolyvNetRequestResult.ResultType int requestResultType) {
        int errorReason;
        switch (requestResultType) {
            case 2:
                errorReason = 12001;
                break;
            case 3:
                errorReason = 12002;
                break;
            default:
                errorReason = 12003;
        }
        return errorReason;
    }

    /**
     * Every failure path in this class goes through here, so each one writes one statistics log
     * entry and sends one onFailure. The entry records the bit rate as PolyvBitRate.ziDong's
     * number, not the bitRate field.
     */
    private void reportError(@NonNull String event,
                             @NonNull String userId,
                             @NonNull String vid,
                             @TorlevoPptErrorReason.PptErrorReason int errorCode,
                             @Nullable List<String> exceptionList,
                             @Nullable List<String> logList) {
        TorlevoStatisticsDownload statisticsDownload = new TorlevoStatisticsDownload(userId, vid, PolyvBitRate.ziDong.getNum(),
                event, String.valueOf(errorCode));
        TorlevoLogFile.launcher(statisticsDownload, exceptionList, logList);
        dispatchFailure(errorCode);
    }

    /**
     * Both dispatch methods do nothing when no listener is set, for example after destroy.
     */
    private void dispatchSuccess() {
        if (pptListener != null) {
            pptListener.onSuccess();
        }
    }

    private void dispatchFailure(@TorlevoPptErrorReason.PptErrorReason int errorcode) {
        if (pptListener != null) {
            pptListener.onFailure(errorcode);
        }
    }
}
