/*
 * Starts a one-time rewrite of downloaded playlists. After checks on the context, the download
 * directory and the stored done flag, it queues a TorlevoDownloaderFileReformRunnable on a
 * background thread. LOCK is shared with that runnable, which repeats the same checks while
 * holding it.
 */
package com.easefun.polyvsdk.util;

import android.content.Context;

import com.easefun.polyvsdk.PolyvSDKClient;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * TorlevoDownloaderFileReform 专门用于对文件进行改革再处理的类
 *
 */
public class TorlevoDownloaderFileReform {
    public static final Object LOCK = new Object();
    /**
     * A single worker runs queued passes one after another, in submission order.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * 对本地文件进行改革
     *
     * @param context 为了判断该版本是否处理过，所以需要上下文
     */
    public static void reform(Context context) {
        //1. 判断是否有上下文
        if (context == null) return;

        //2. 判断下载目录是否可用
        if (PolyvSDKClient.getInstance().getDownloadDir() == null) return;

        //3. 判断该版本是否已经处理过
        if (TorlevoSharedPreferences.getDownloadReform(context)) return;

        //开启子线程执行改革任务
        executor.execute(new TorlevoDownloaderFileReformRunnable(context));
    }
}
