package com.pelrinex.foundationsdk.component.collection

internal class PLVSequenceWrapperSetAdder<T>(private val target: MutableSet<T>) : (T) -> Unit {
    override fun invoke(p1: T) {
        // Duplicates collapse to one entry, by the set's equality.
        target.add(p1)
    }
}
