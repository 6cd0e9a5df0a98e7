/*
 * LiveData helpers: thread-aware writes, factories that seed a default, a cast to the mutable
 * type, and observer registrations that undo themselves when a view detaches from its window.
 */
@file:JvmName("PLVLiveDataExtKt")

package com.pelrinex.foundationsdk.component.livedata

import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.pelrinex.foundationsdk.utils.PLVAppUtils

/**
 * setValue dispatches synchronously and is allowed only on the main thread. Elsewhere postValue
 * queues the write, so getValue may return the old value until the write runs.
 */
fun <T> MutableLiveData<T>.setOrPostValue(value: T?) {
    if (PLVAppUtils.isMainThread()) {
        setValue(value)
    } else {
        postValue(value)
    }
}

/**
 * A default seeded from a background thread is readable at once, because the state LiveData
 * records posted values immediately.
 */
fun <T> mutableStateLiveData(defaultValue: T?): PLVMutableStateLiveData<T> {
    return PLVMutableStateLiveData<T>().apply { setOrPostValue(defaultValue) }
}

fun <T> mutableStateLiveData() = PLVMutableStateLiveData<T>()

fun <T> mutableLiveData(defaultValue: T): MutableLiveData<T> {
    return MutableLiveData<T>().apply { setOrPostValue(defaultValue) }
}

/**
 * Unchecked cast: a LiveData that is not a MutableLiveData fails here.
 */
fun <T> LiveData<T>.asMutable() = this as MutableLiveData<T>

fun <T> LiveData<T?>.observeUntilViewDetached(
    view: View,
    observer: Observer<T?>
) {
    // A lifecycle-owning context also drops the observer on destroy. Otherwise only the detach
    // below removes it.
    if (view.context is LifecycleOwner) {
        observe(view.context as LifecycleOwner, observer)
    } else {
        observeForever(observer)
    }
    view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View?) {}
        override fun onViewDetachedFromWindow(v: View?) {
            removeObserver(observer)
            view.removeOnAttachStateChangeListener(this)
        }
    })
}

fun <T> LiveData<T?>.observeForeverUntilViewDetached(
    view: View,
    observer: Observer<T?>
) {
    observeForever(observer)
    view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View?) {}
        override fun onViewDetachedFromWindow(v: View?) {
            removeObserver(observer)
            view.removeOnAttachStateChangeListener(this)
        }
    })
}
