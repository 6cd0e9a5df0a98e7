/*
 * Contract for reusing instances; T is non-null, so a null from acquire can only mean the pool is
 * empty.
 */
package com.pelrinex.foundationsdk.component.pool

/**
 * 对象池
 */
interface IPLVObjectPool<T : Any> {

    /**
     * 取出一个对象，池为空时返回 null
     */
    fun acquire(): T?

    /**
     * 放回一个对象，未能放入时返回 false
     */
    fun release(instance: T): Boolean

    fun size(): Int
}
