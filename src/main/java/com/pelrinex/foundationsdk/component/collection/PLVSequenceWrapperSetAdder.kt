/*
 * Sink that adds each item to the given set, so duplicates collapse.
 */
package com.pelrinex.foundationsdk.component.collection

internal class PLVSequenceWrapperSetAdder<T>(private val target: MutableSet<T>) : (T) -> Unit {
    override fun invoke(item: T) {
        target.add(item)
    }
}
