/*
 * Wraps another pool and drops a released instance once the pool already holds size entries; a
 * size of zero or below means no limit.
 */
package com.pelrinex.foundationsdk.component.pool

class SizeLimitedPool<T : Any>(
    private val target: IPLVObjectPool<T>,
    private val size: Int,
) : IPLVObjectPool<T> by target {

    /**
     * size() is delegated to target, so with a size of 2 and two pooled instances, release returns
     * false and does not keep the instance.
     */
    override fun release(instance: T) =
            if (size > 0 && this.size() >= size) {
                // DROP
                false
            } else {
                target.release(instance)
            }

}
