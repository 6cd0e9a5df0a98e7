/*
 * Each launcher() call wraps the statistics and the two optional lists in a default-type runnable
 * together with the application context and queues it on one shared thread; the caller never waits
 * for the log to be written or sent.
 */
package com.easefun.polyvsdk.log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.easefun.polyvsdk.PolyvSDKClient;
import com.easefun.polyvsdk.vo.log.TorlevoStatisticsBase;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Writes and sends statistics logs one after another on a background thread (see
 * {@link TorlevoBuildLogFileRunnable}).
 */
public class TorlevoLogFile {

    /**
     * One worker thread shared by every call, so jobs run in submission order; this class never
     * shuts it down.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static void launcher(@NonNull TorlevoStatisticsBase statistics, @Nullable List<String> exceptions, @Nullable List<String> information) {
        executor.execute(new TorlevoBuildLogFileRunnable(TorlevoBuildLogFileRunnable.TYPE_DEFAULT, statistics, exceptions, information,
                null, PolyvSDKClient.getApplicationContext()));
    }
}
