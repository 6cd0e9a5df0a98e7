/*
 * Unbounded first-in-first-out pool backed by an ArrayDeque, with no synchronization; acquire()
 * returns null when the pool is empty.
 */
package com.pelrinex.foundationsdk.component.pool

import java.util.ArrayDeque

class PLVObjectPool<T : Any> : IPLVObjectPool<T> {
    private val pool = ArrayDeque<T>()

    override fun acquire(): T? {
        return pool.poll()
    }

    override fun release(instance: T): Boolean {
        return pool.offer(instance)
    }

    override fun size(): Int {
        return pool.size
    }
}
