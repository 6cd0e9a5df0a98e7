/*
 * Declares dependencies as lazily built providers keyed by a tag. A module subclass registers them
 * with provide, and a scope manager copies them into its graph. A provider resolves the other
 * dependencies it needs through the scope it is currently bound to, so nested dependencies come
 * from the same scope.
 */
package com.pelrinex.foundationsdk.component.di

/**
 * 依赖模块：按 key 登记依赖提供者，由 [PLVDependScopeManager.addModule] 加入作用域
 */
open class PLVDependModule {

    /**
     * Insertion-ordered, so providers are handed over in declaration order; providing the same tag
     * twice keeps only the later provider.
     */
    internal val providers = LinkedHashMap<String, LazyProvider<*>>()

    protected fun <T> provide(tag: String, provider: LazyProvider<T>) {
        providers[tag] = provider
    }

    /**
     * 依赖提供者：[onProvide] 在作用域内首次获取时调用，其中可用 [get] 获取同一作用域的其它依赖
     */
    abstract class LazyProvider<T> {

        private var scope: IPLVDependScope? = null

        abstract fun onProvide(): T

        internal fun setScope(scope: IPLVDependScope?) {
            this.scope = scope
        }

        fun <R> get(tag: String): R {
            // scope is non-null only while the provider is bound, so calling get outside that
            // window throws instead of resolving against some other scope.
            val currentScope = scope
                ?: throw IllegalStateException("dependency $tag can only be got inside onProvide")
            // Goes back through the scope's manager, so a dependency already built in this scope
            // is reused rather than built again.
            return PLVDependManager.onScope(currentScope).get(tag)
        }

        /**
         * One lock shared by all providers, held while a provider is bound to a scope.
         */
        internal val scopeLock: Any
            get() = SCOPE_LOCK

        private companion object {
            val SCOPE_LOCK = Any()
        }
    }
}
