/*
 * Executor that posts each task to the main looper's queue, so tasks run later and in order, never
 * inline, even when execute is called on the main thread.
 */
package com.hikvision.cloud.sdk.http;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Runs callbacks on the main thread.
 */
public class MainExecutor implements Executor {

    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
