/*
 * Base for network helpers. Work runs on a lazily created single-thread executor, and results
 * reach the main thread when a listener callback is posted through a main-looper Handler. The most
 * recently posted runnable is kept so that shutdown can cancel it if it has not run yet. Shutdown
 * hands off to the NetUtils instance when init created one, otherwise stops the executor at once,
 * then clears both so a later getData or init starts fresh.
 */
package com.easefun.polyvsdk.log;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 网络请求管理抽象类
 */
public abstract class TorlevoNetUtilsApi {

    public ExecutorService executorService;

    public Handler handler;
    public TorlevoELogStore.NetUtils netUtils;
    /**
     * Holds only the latest posted callback, so shutdown can remove just that one.
     */
    public Runnable runnable;

    /**
     * Bound to the main looper, so every callback runs on the UI thread whatever thread posts it.
     */
    public TorlevoNetUtilsApi() {
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * When isInterrupt is true, the helper is also shut down with nowShutdown set, after the
     * listener runs.
     */
    public void callOnFail(final TorlevoELogStore.NetUtilOnListener onListener, final boolean isInterrupt) {
        runnable = new Runnable() {
            @Override
            public void run() {
                if (onListener != null)
                    onListener.on();
                if (isInterrupt)
                    shutdown(true);
            }
        };
        handler.post(runnable);
    }

    public void callOnSuccess(final TorlevoELogStore.NetUtilOnListener onListener, final boolean isInterrupt) {
        runnable = new Runnable() {
            @Override
            public void run() {
                if (onListener != null)
                    onListener.on();
                if (isInterrupt)
                    shutdown(true);
            }
        };
        handler.post(runnable);
    }

    /**
     * Creates the executor on first use without a NetUtils, so a later shutdown falls back to
     * shutdownNow.
     */
    public void getData(Runnable command) {
        if (executorService == null) {
            executorService = Executors.newSingleThreadExecutor();
        }
        executorService.submit(command);
    }

    /**
     * Does nothing if an executor already exists, for example after getData; in that case netUtils
     * stays null.
     */
    public void init(final TorlevoELogStore.NetUtils.NetBean bean) {
        if (executorService == null) {
            executorService = Executors.newSingleThreadExecutor();
            netUtils = TorlevoELogStore.NetUtils.withNeatBean(bean);
        }
    }

    public void shutdown() {
        shutdown(false);
    }

    public void shutdown(boolean nowShutdown) {
        if (netUtils != null) {
            netUtils.shutdown(executorService, nowShutdown);
        } else if (executorService != null) {
            executorService.shutdownNow();
        }

        netUtils = null;
        executorService = null;
        // Removes the pending callback, if it has not run yet.
        handler.removeCallbacks(runnable);
    }

    /**
     * Unlike the two-argument overload, this one always shuts down after the listener runs.
     */
    public void callOnFail(final TorlevoELogStore.NetUtilOnListener onListener) {
        runnable = new Runnable() {
            @Override
            public void run() {
                if (onListener != null)
                    onListener.on();
                shutdown(true);
            }
        };
        handler.post(runnable);
    }

    public void callOnSuccess(final TorlevoELogStore.NetUtilOnListener onListener) {
        runnable = new Runnable() {
            @Override
            public void run() {
                if (onListener != null)
                    onListener.on();
                shutdown(true);
            }
        };
        handler.post(runnable);
    }
}
