/*
 * Sink that appends every received item to the given list, keeping duplicates.
 */
package com.pelrinex.foundationsdk.component.collection

internal class PLVSequenceWrapperListAdder<T>(private val target: MutableList<T>) : (T) -> Unit {
    override fun invoke(item: T) {
        target.add(item)
    }
}
