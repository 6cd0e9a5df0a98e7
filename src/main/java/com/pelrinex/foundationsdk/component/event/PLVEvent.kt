/*
 * Small observable value. Producers call set or post, and each registered observer receives every
 * later value on the thread that dispatches it. value always holds the latest dispatched event for
 * readers that do not observe.
 */
package com.pelrinex.foundationsdk.component.event

import android.os.Handler
import android.os.Looper
import com.pelrinex.foundationsdk.utils.PLVSugarUtil
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 事件：观察者只收到注册之后发出的值，不回放之前的值
 */
open class PLVEvent<out T> internal constructor(initialValue: T?) {

    private val observers = CopyOnWriteArrayList<PLVSugarUtil.Consumer<in T>>()

    /**
     * 最近一次发出的值
     */
    @Volatile
    var value: @UnsafeVariance T? = initialValue
        protected set

    fun observe(observer: PLVSugarUtil.Consumer<in T>) {
        // addIfAbsent ignores a second registration of the same observer, so it receives each
        // event only once.
        observers.addIfAbsent(observer)
    }

    fun removeObserver(observer: PLVSugarUtil.Consumer<in T>) {
        observers.remove(observer)
    }

    protected fun dispatch(event: @UnsafeVariance T?) {
        // Stored before observers run, so an observer that reads value sees the event it is
        // handling.
        value = event
        // The copy-on-write list iterates over a snapshot, so observers added or removed during
        // this dispatch do not affect this pass.
        observers.forEach { it.accept(event) }
    }
}

/**
 * 可发出值的事件：[set] 在当前线程分发，[post] 在主线程分发
 */
class PLVMutableEvent<T> @JvmOverloads constructor(initialValue: T? = null) : PLVEvent<T>(initialValue) {

    fun set(event: T?) {
        dispatch(event)
    }

    fun post(event: T?) {
        // The event is captured now but stored and dispatched only when the main looper runs the
        // posted task.
        mainHandler.post { dispatch(event) }
    }

    private companion object {
        val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    }
}

fun <T> mutableEvent(initialValue: T? = null): PLVMutableEvent<T> = PLVMutableEvent(initialValue)

/**
 * Throws ClassCastException when the event was not created as a PLVMutableEvent.
 */
fun <T> PLVEvent<T>.asMutable(): PLVMutableEvent<T> = this as PLVMutableEvent<T>
