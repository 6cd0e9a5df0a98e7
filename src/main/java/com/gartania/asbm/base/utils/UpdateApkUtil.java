/*
 * Opens the system installer for a package file in the runba folder under PictureUtil.getSDPath().
 * From API 24 on, the file is shared through a FileProvider content Uri with read permission
 * granted, because a file Uri passed to another app is refused there. Older versions pass the file
 * Uri directly.
 */
package com.gartania.asbm.base.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 安装下载到 PictureUtil.getSDPath()/runba/ 的新版本安装包
 */
public class UpdateApkUtil {

    public static void updateApk(Context context, String fileName) {
        File file = new File(PictureUtil.getSDPath() + "/runba/", fileName);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets this start from a context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must match a FileProvider declared for the app, or getUriForFile
            // throws.
            Uri uri = FileProvider.getUriForFile(context.getApplicationContext(), "com.veldelia.safe.fileProvider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }
}
