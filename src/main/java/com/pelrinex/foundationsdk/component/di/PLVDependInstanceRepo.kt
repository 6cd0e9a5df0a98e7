/*
 * Caches one instance per key for a single scope, creating it on first request from that scope's
 * registered LazyProvider and disposing lifecycle-aware instances on destroy.
 */
package com.pelrinex.foundationsdk.component.di

import com.pelrinex.foundationsdk.component.di.PLVDependModule.LazyProvider

internal class PLVDependInstanceRepo(private val scope: IPLVDependScope) {

    private val instances = HashMap<String, Any?>(16)

    @Synchronized
    fun <T> getInstance(key: String): T {
        // Checks containsKey rather than testing for null, so a stored null is also returned from
        // the cache.
        if (instances.containsKey(key)) {
            return instances[key] as T
        }
        // Throws NullPointerException if the scope's manager is no longer registered, or
        // MissingDependencyProviderException when the key has no provider.
        val provider = (PLVDependManager.scopeManagers[scope]!!.dependenciesGraph[key] as LazyProvider<T>?)
            ?: throw MissingDependencyProviderException("Require dependency provider of key $key, " +
                    "but provider not exist at scope.")
        val instance = provider.lockWithScope(scope) {
            provider.onProvide()
        }
        instances[key] = instance
        return instance
    }

    private fun <R> LazyProvider<R>.lockWithScope(scope: IPLVDependScope, block: LazyProvider<R>.() -> R): R {
        synchronized(scopeLock) {
            // The provider sees this repo's scope while producing the instance; the scope is then
            // cleared.
            setScope(scope)
            val result = block()
            setScope(null)
            return result
        }
    }

    fun destroy() {
        instances.values
            .filterIsInstance<IPLVLifecycleAwareDependComponent>()
            .onEach { it.onCleared() }
        instances.clear()
    }

    class MissingDependencyProviderException(
        override val message: String?,
        override val cause: Throwable? = null,
    ): Exception(message, cause)

}
