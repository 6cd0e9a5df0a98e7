package com.pelrinex.foundationsdk.rx

import io.reactivex.Scheduler
import kotlin.jvm.JvmStatic

/**
 * 封装Schedulers操作
 */
object PLVRxSchedulersUtil {

    /**
     * The Disposable from schedule is dropped, so callers cannot cancel the task.
     */
    fun runOn(scheduler: Scheduler, runnable: () -> Unit) {
        scheduler.createWorker().schedule { runnable() }
    }

    @JvmStatic
    fun runOn(scheduler: Scheduler, runnable: Runnable) {
        scheduler.createWorker().schedule(runnable)
    }
}
