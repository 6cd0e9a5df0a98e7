/*
 * Forwards only the parent's first n items; the parent is still consumed to its end, and n ≤ 0
 * forwards nothing.
 */
package com.pelrinex.foundationsdk.component.collection

internal class PLVSequenceWrapperTake<T>(private val parent: PLVSequenceWrapper<T>, private val n:
Int): PLVSequenceWrapper<T>() {
    override fun consume(sink: (T) -> Unit) {
        var count = 0
        parent.consume {
            if (count++ < n) {
                sink(it)
            }
        }
    }
}
