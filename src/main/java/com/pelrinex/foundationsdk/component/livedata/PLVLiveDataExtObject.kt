/*
 * Gives Java callers static entry points for creating state LiveData, setting or posting values,
 * and casting to mutable. Each helper has an extension form and a plain form; the @JvmName on the
 * plain form keeps the two from colliding on the JVM.
 */
package com.pelrinex.foundationsdk.component.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Static-style access to the LiveData helpers of PLVLiveDataExt.kt, as the player code calls them.
 */
object PLVLiveDataExt {

    @JvmStatic
    fun <T> mutableStateLiveData(defaultValue: T?): PLVMutableStateLiveData<T> =
        PLVMutableStateLiveData<T>().apply { setOrPostValue(defaultValue) }

    @JvmStatic
    fun <T> mutableStateLiveData(): PLVMutableStateLiveData<T> = PLVMutableStateLiveData()

    @JvmStatic
    @JvmName("setOrPostValueOf")
    fun <T> setOrPostValue(liveData: MutableLiveData<T>, value: T?) = liveData.setOrPostValue(value)

    @JvmStatic
    fun <T> MutableLiveData<T>.setOrPostValue(value: T?) {
        // Widens to a nullable element type so a null value can go through to the package-level
        // helper.
        @Suppress("UNCHECKED_CAST")
        (this as MutableLiveData<T?>).setOrPostValueTo(value)
    }

    @JvmStatic
    @JvmName("asMutableOf")
    fun <T> asMutable(liveData: LiveData<T>): MutableLiveData<T> = liveData as MutableLiveData<T>

    @JvmStatic
    fun <T> LiveData<T>.asMutable(): MutableLiveData<T> = this as MutableLiveData<T>
}

/**
 * Lives outside the object, so the call cannot resolve back to the object's own extension and
 * reaches the package-level setOrPostValue instead.
 */
private fun <T> MutableLiveData<T?>.setOrPostValueTo(value: T?) = setOrPostValue(value)
