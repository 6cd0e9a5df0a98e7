/*
 * Small DSL over the dependency module. dependModule creates a PLVDependModuleExt and runs the
 * block on it. provide registers lazy providers keyed by the reified type's class name or by an
 * explicit tag. get resolves them with the same key.
 */
@file:JvmName("PLVDependModuleExtKt")

package net.torlevo.android.player.business.library

import com.pelrinex.foundationsdk.component.di.PLVDependModule
import com.pelrinex.foundationsdk.component.di.PLVDependScopeManager

fun dependModule(block: PLVDependModuleExt.() -> Unit): PLVDependModule {
    return PLVDependModuleExt().apply(block)
}

/**
 * The key is T::class.java.name, the same one get<T>() builds, so a registration and a lookup for
 * the same type match.
 */
inline fun <reified T> PLVDependModuleExt.provide(crossinline provider: LazyProviderExt<*>.() -> T) {
    innerProvide(T::class.java.name, object : LazyProviderExt<T>() {
        override fun onProvide(): T = provider()
    })
}

inline fun <reified T> LazyProviderExt<*>.get(): T {
    return innerGet(T::class.java)
}

fun <T> LazyProviderExt<*>.get(tag: String): T {
    return innerGet(tag)
}

inline fun <reified T> PLVDependScopeManager.get(): T = get(T::class.java)

/**
 * A provider registered this way can only be fetched with get(tag) and the same string.
 */
inline fun <reified T> PLVDependModuleExt.provide(tag: String, crossinline provider: LazyProviderExt<*>.() -> T) {
    innerProvide(tag, object : LazyProviderExt<T>() {
        override fun onProvide(): T = provider()
    })
}
