/*
 * Holds, for one scope, the graph of providers added by modules and the repo that hands out
 * instances. Modules must be added before get asks for their keys.
 */
package com.pelrinex.foundationsdk.component.di

import com.pelrinex.foundationsdk.component.di.PLVDependModule.LazyProvider

/**
 * 管理一个作用域的依赖提供者与依赖实例
 */
class PLVDependScopeManager internal constructor(private val scope: IPLVDependScope) {

    internal val dependenciesGraph = LinkedHashMap<String, LazyProvider<*>>()

    internal val repo = PLVDependInstanceRepo(scope)

    /**
     * 加入模块的提供者；已有同名提供者时，只有 override 为 true 才替换
     */
    @JvmOverloads
    @Synchronized
    fun addModule(module: PLVDependModule, override: Boolean = false): PLVDependScopeManager {
        // Example: if the graph already has "a", a module providing "a" and "b" adds only "b", or
        // replaces "a" as well when override is true.
        module.providers.forEach { (key, provider) ->
            if (override || !dependenciesGraph.containsKey(key)) {
                dependenciesGraph[key] = provider
            }
        }
        return this
    }

    /**
     * Delegates to the scope's instance repo.
     */
    operator fun <T> get(key: String): T = repo.getInstance(key)

    /**
     * Uses the class's fully qualified name as the key, so the matching provider must be
     * registered under that exact tag.
     */
    fun <T> get(clazz: Class<T>): T = get(clazz.name)
}
