/*
 * Runs a task once on a given RxJava scheduler through its own worker. A finally block disposes
 * that worker after the task returns or throws.
 */
package com.pelrinex.foundationsdk.rx

import io.reactivex.Scheduler
import kotlin.jvm.JvmStatic

/**
 * 封装Schedulers操作
 */
object PLVRxSchedulersUtil {

    fun runOn(scheduler: Scheduler, runnable: () -> Unit) {
        val worker = scheduler.createWorker()
        worker.schedule {
            try {
                runnable()
            } finally {
                worker.dispose()
            }
        }
    }

    /**
     * Same as the lambda overload but takes a Java Runnable, and is static for Java callers.
     */
    @JvmStatic
    fun runOn(scheduler: Scheduler, runnable: Runnable) {
        val worker = scheduler.createWorker()
        worker.schedule {
            try {
                runnable.run()
            } finally {
                worker.dispose()
            }
        }
    }
}
