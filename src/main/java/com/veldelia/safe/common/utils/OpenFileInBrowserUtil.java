/*
 * Opens a file address in whatever app handles it, through an ACTION_VIEW intent, and shows a
 * toast when no app can.
 */
package com.veldelia.safe.common.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/**
 * 用浏览器打开文件地址 (pdf 等)
 */
public class OpenFileInBrowserUtil {

    public static void openPDFInBrowser(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK allows a non-activity context, such as the application, to start the activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "没有可以打开该文件的应用", Toast.LENGTH_SHORT).show();
        }
    }
}
