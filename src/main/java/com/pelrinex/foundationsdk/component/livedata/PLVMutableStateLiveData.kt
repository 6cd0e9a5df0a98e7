/*
 * Mirrors every write into a volatile field, so getValue reflects the latest setValue or postValue
 * at once. Observers still receive posted values only when the main thread dispatches them.
 */
package com.pelrinex.foundationsdk.component.livedata

import androidx.lifecycle.MutableLiveData

/**
 * getValue() 立即返回最近一次 setValue/postValue 设置的值（包括尚未分发的 postValue）；
 * 从未设置过时返回父类的值
 */
class PLVMutableStateLiveData<T> : MutableLiveData<T>() {

    @Volatile
    private var value: Any? = VALUE_NOT_SET

    override fun getValue(): T? = if (value == VALUE_NOT_SET) {
        super.getValue()
    } else {
        value as T?
    }

    override fun postValue(value: T?) {
        this.value = value
        super.postValue(value)
    }

    override fun setValue(value: T?) {
        this.value = value
        super.setValue(value)
    }
}
