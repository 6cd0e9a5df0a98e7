/*
 * Extension helpers that find the largest or smallest element, or return a sorted copy, each
 * working on the wrapper's mutable-list form.
 */
package com.pelrinex.foundationsdk.component.collection

fun <T : Comparable<T>> PLVSequenceWrapper<T>.max(): T? {
    val iterator = this.toMutableList().iterator()
    // An empty sequence yields null.
    if (!iterator.hasNext()) return null
    var max = iterator.next()
    while (iterator.hasNext()) {
        val e = iterator.next()
        // Strict comparison keeps the first of equal maxima, e.g. [3, 1, 3] returns the first 3.
        if (max < e) max = e
    }
    return max
}

fun <T : Comparable<T>> PLVSequenceWrapper<T>.min(): T? {
    val iterator = this.toMutableList().iterator()
    if (!iterator.hasNext()) return null
    var min = iterator.next()
    while (iterator.hasNext()) {
        val e = iterator.next()
        if (min > e) min = e
    }
    return min
}

fun <T : Comparable<T>> PLVSequenceWrapper<T>.sorted(): PLVSequenceWrapper<T> {
    return PLVSequenceWrapper.wrap(this.toMutableList().sortedWith(
        Comparator { o1, o2 -> compareValues(o1, o2) }))
}
