/*
 * Wraps Kotlin's synchronized lazy so that onLazyInit runs at most once, on the first get.
 */
package com.pelrinex.foundationsdk.component.exts

abstract class Lazy<T> {

    private val value: kotlin.Lazy<T>

    init {
        value = lazy { onLazyInit() }
    }

    /**
     * 在此处初始化值
     */
    abstract fun onLazyInit(): T

    fun get(): T = value.value

    fun isInitialized(): Boolean = value.isInitialized()

}
