/*
 * Runs submitted Runnable tasks on a cached thread pool that each instance creates in its
 * constructor.
 */
package com.gartania.asbm.startupcard.report.mvp.view;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskManager {
    private ExecutorService executor;

    public TaskManager() {
        executor = Executors.newCachedThreadPool();
    }

    // 提交任务给线程池执行
    public void submit(Runnable task) {
        // The Future returned here is discarded, so an exception thrown by the task stays inside
        // it and is not reported.
        executor.submit(task);
    }

}
