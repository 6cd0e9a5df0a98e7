/*
 * Runs acquire and release under this wrapper's monitor; size() is delegated to target without
 * that lock.
 */
package com.pelrinex.foundationsdk.component.pool

class SynchronizedPool<T : Any>(
    private val target: IPLVObjectPool<T>
) : IPLVObjectPool<T> by target {

    @Synchronized
    override fun acquire(): T? {
        return target.acquire()
    }

    @Synchronized
    override fun release(instance: T): Boolean {
        return target.release(instance)
    }

}
