/*
 * Adds up a Long selector over every element, and empty input gives zero.
 */
@file:JvmName("PLVCollectionsExt")

package com.pelrinex.foundationsdk.ext

fun <T> Iterable<T>.sumOf(selector: (T) -> Long): Long {
    var sum: Long = 0L
    for (item in this) sum += selector(item)
    return sum
}
