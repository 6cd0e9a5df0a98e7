/*
 * Hands each task to a cached thread pool, which reuses idle threads and creates new ones without
 * limit, so a task never waits in a queue.
 */
package com.hikvision.cloud.sdk.http;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs blocking SDK work (account info, device queries) off the main thread.
 */
public class WorkExecutor implements Executor {

    private final ExecutorService pool = Executors.newCachedThreadPool();

    @Override
    public void execute(Runnable command) {
        pool.execute(command);
    }
}
