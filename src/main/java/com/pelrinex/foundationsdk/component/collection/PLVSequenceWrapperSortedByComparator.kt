/*
 * Orders items by a derived key using compareValues, which sorts null keys first.
 */
package com.pelrinex.foundationsdk.component.collection

class PLVSequenceWrapperSortedByComparator<T>(val compareFunction: (T) -> Comparable<*>?) : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues(compareFunction(o1), compareFunction(o2))
    }
}
