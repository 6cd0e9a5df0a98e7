/*
 * Rewrites a downloaded PPT's js so that each page's remote image and thumbnail addresses point at
 * files unpacked into the video's PPT directory.
 */
package com.easefun.polyvsdk.download.util;

import androidx.annotation.NonNull;

import com.easefun.polyvsdk.PolyvSDKClient;
import com.easefun.polyvsdk.po.ppt.PolyvPptInfo;
import com.easefun.polyvsdk.po.ppt.PolyvPptPageInfo;
import com.easefun.polyvsdk.video.TorlevoVideoUtil;

import java.io.File;

/**
 * Helpers of the SDK's own downloads.
 */
public class PolyvDownloaderSDKUtils {

    /**
     * The PPT js with each page image and thumbnail address replaced by the path of the file the
     * PPT zip unpacked (same file name, in the video's PPT directory).
     */
    @NonNull
    public static String replacePptUrl2LocalPath(@NonNull PolyvPptInfo pptInfo, @NonNull String js) {
        File downloadDir = PolyvSDKClient.getInstance().getDownloadDir();
        if (downloadDir == null) {
            // Without a download directory there is no local path to substitute, so the js is
            // returned unchanged.
            return js;
        }
        File pptDir = TorlevoVideoUtil.getPptSaveDir(downloadDir, pptInfo.getVid());
        String result = js;
        for (PolyvPptPageInfo page : pptInfo.getPages()) {
            result = replace(result, page.getImageUrl(), pptDir);
            result = replace(result, page.getThumbnailUrl(), pptDir);
        }
        return result;
    }

    private static String replace(String js, String url, File dir) {
        // An empty search string would make String.replace insert the path between every
        // character.
        if (url.isEmpty()) {
            return js;
        }
        // The file name is the text after the last slash with any query removed:
        // ".../pages/a.png?v=2" becomes "a.png". It is replaced by the absolute path of a.png in
        // dir, and every literal occurrence is replaced.
        String name = url.substring(url.lastIndexOf('/') + 1);
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        return js.replace(url, new File(dir, name).getAbsolutePath());
    }
}
