/*
 * Reified shortcuts that take the proxied type from the type argument and pass it to
 * PLVDynamicProxy; JvmName sets the Java class name for these functions.
 */
@file:JvmName("PLVDynamicProxyKt")

package com.pelrinex.foundationsdk.component.proxy

import com.pelrinex.foundationsdk.component.exts.MutableValue

inline fun <reified T : Any> delegateToMutable(mutable: MutableValue<out T>): T {
    return PLVDynamicProxy.forClass(T::class.java).delegateToMutable(mutable)
}

inline fun <reified T : Any> proxyAll(vararg targets: T): T {
    return PLVDynamicProxy.forClass(T::class.java).proxyAll(*targets)
}
