/*
 * Any object can serve as a scope key; destroy passes this scope to PLVDependManager.
 */
package com.pelrinex.foundationsdk.component.di

/**
 * 依赖作用域：同一作用域内的依赖实例只创建一次
 */
interface IPLVDependScope {

    /**
     * 销毁作用域及其中的依赖实例
     */
    fun destroy() {
        PLVDependManager.destroyScope(this)
    }
}
