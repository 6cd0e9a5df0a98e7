/*
 * Process-wide registry mapping each scope to its PLVDependScopeManager, plus an optional current
 * global scope. Scope managers are created on the first onScope call and removed by destroyScope,
 * which also destroys their cached instances. The deprecated methods all resolve through
 * globalScope, so setGlobalScope or switchStore must run before them.
 */
package com.pelrinex.foundationsdk.component.di

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

object PLVDependManager {

    /**
     * 全局作用域, [scopeManagers] 的 key
     */
    private var currentScope: IPLVDependScope? = null

    /**
     * scope 与 [PLVDependScopeManager] 对应关系
     */
    internal val scopeManagers = mutableMapOf<IPLVDependScope, PLVDependScopeManager>()

    /**
     * 销毁指定作用域
     */
    @JvmStatic
    fun destroyScope(scope: IPLVDependScope) {
        // Destroys the repo only if a manager existed; for an unknown scope, only the
        // current-scope check below has any effect.
        scopeManagers.remove(scope)?.repo?.destroy()
        if (currentScope == scope) {
            currentScope = null
        }
    }

    /**
     * 获取当前全局单例
     */
    @JvmStatic
    fun getInstance(): PLVDependManager {
        return this
    }

    /**
     * 获取当前全局作用域
     */
    @JvmStatic
    fun globalScope(): PLVDependScopeManager {
        // Throws NullPointerException when no global scope is set or it was destroyed.
        return onScope(currentScope!!)
    }

    /**
     * 管理指定作用域的 [PLVDependScopeManager]
     */
    @JvmStatic
    fun onScope(scope: IPLVDependScope): PLVDependScopeManager {
        // Creates and registers a manager on first use, so later calls for the same scope share
        // it.
        return scopeManagers.getOrPut(scope) { PLVDependScopeManager(scope) }
    }

    /**
     * 设置全局作用域
     */
    @JvmStatic
    fun setGlobalScope(scope: IPLVDependScope?) {
        currentScope = scope
    }

    /**
     * 向全局作用域增加依赖模块
     */
    @JvmOverloads
    @Deprecated("使用 [onScope], [PLVDependScopeManager.addModule] 代替")
    fun addModule(module: PLVDependModule, override: Boolean = false): PLVDependManager {
        globalScope().addModule(module, override)
        return this
    }

    /**
     * 获取当前全局作用域的依赖实例
     */
    @Synchronized
    @Deprecated("使用 [onScope], [PLVDependScopeManager.get] 代替",
        ReplaceWith("get(clazz.name)", "com.pelrinex.foundationsdk.component.di.PLVDependManager.get"))
    fun <T> get(clazz: Class<T>): T {
        // Uses the class's binary name as the key, the same key dependencyOnScope builds.
        return get(clazz.name)
    }

    /**
     * 以 ViewModelStoreOwner 的 ViewModelStore 切换全局作用域
     */
    @Synchronized
    @Deprecated("使用 [setGlobalScope] 代替")
    fun switchStore(storeOwner: ViewModelStoreOwner): PLVDependManager {
        return switchStore(storeOwner.viewModelStore)
    }

    /**
     * 获取当前全局作用域的依赖实例
     */
    @Synchronized
    @Deprecated("使用 [onScope], [PLVDependScopeManager.get] 代替",
        ReplaceWith("globalScope().get(key)", "com.pelrinex.foundationsdk.component.di.PLVDependManager.globalScope"))
    operator fun <T> get(key: String): T {
        return globalScope()[key]
    }

    /**
     * 以 ViewModelStore 切换全局作用域
     */
    @Synchronized
    @Deprecated("使用 [setGlobalScope] 代替")
    fun switchStore(store: ViewModelStore): PLVDependManager {
        // Wraps the store as a scope and makes it current.
        setGlobalScope(PLVDependScope.byViewModelStore(store))
        return this
    }

}
