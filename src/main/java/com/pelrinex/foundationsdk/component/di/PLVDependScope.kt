/*
 * Scope keys for the dependency system. How two scopes compare decides whether they share
 * instances: scopes tied to the same ViewModelStore share them, and free-standing scopes share
 * nothing.
 */
package com.pelrinex.foundationsdk.component.di

import androidx.lifecycle.ViewModelStore

/**
 * 默认的依赖作用域。以 ViewModelStore 创建的作用域按 store 判等，同一个 store 得到同一个作用域
 */
class PLVDependScope private constructor(private val store: ViewModelStore?) : IPLVDependScope {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A scope from create() has no store and so equals only itself; two byViewModelStore
        // scopes are equal when they hold the very same store object.
        if (other !is PLVDependScope || store == null) return false
        return store === other.store
    }

    /**
     * Uses the store's identity hash, matching equals, so equal scopes always fall into the same
     * hash bucket.
     */
    override fun hashCode(): Int = store?.let { System.identityHashCode(it) } ?: System.identityHashCode(this)

    companion object {

        @JvmStatic
        fun create(): PLVDependScope = PLVDependScope(null)

        @JvmStatic
        fun byViewModelStore(store: ViewModelStore): PLVDependScope = PLVDependScope(store)
    }
}
