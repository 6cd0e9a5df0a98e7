/*
 * Pairs a java.util.concurrent.TimeUnit with an amount so a duration can be written once and read
 * back in any unit. Instances come only from the companion: Long and Int extension factories such
 * as 5.seconds(), or of() for a unit chosen at runtime. The private constructor blocks every other
 * way of creating one.
 */
package com.pelrinex.foundationsdk.utils

import java.util.concurrent.TimeUnit

class PLVTimeUnit private constructor(val unit: TimeUnit, val value: Long) {

    /**
     * Each conversion delegates to TimeUnit, which truncates toward zero (90 seconds gives 1 from
     * toMinutes) and saturates at Long.MAX_VALUE or Long.MIN_VALUE instead of overflowing.
     */
    fun toDays(): Long = unit.toDays(value)

    fun toHours(): Long = unit.toHours(value)

    fun toMicros(): Long = unit.toMicros(value)

    fun toMillis(): Long = unit.toMillis(value)

    fun toMinutes(): Long = unit.toMinutes(value)

    fun toNanos(): Long = unit.toNanos(value)

    fun toSeconds(): Long = unit.toSeconds(value)

    companion object {

        @JvmStatic
        fun Long.days(): PLVTimeUnit = PLVTimeUnit(TimeUnit.DAYS, this)
        @JvmStatic
        fun Long.hours(): PLVTimeUnit = PLVTimeUnit(TimeUnit.HOURS, this)
        @JvmStatic
        fun Long.micros(): PLVTimeUnit = PLVTimeUnit(TimeUnit.MICROSECONDS, this)
        @JvmStatic
        fun Long.millis(): PLVTimeUnit = PLVTimeUnit(TimeUnit.MILLISECONDS, this)
        @JvmStatic
        fun Long.minutes(): PLVTimeUnit = PLVTimeUnit(TimeUnit.MINUTES, this)
        @JvmStatic
        fun Long.nanos(): PLVTimeUnit = PLVTimeUnit(TimeUnit.NANOSECONDS, this)
        @JvmStatic
        fun of(unit: TimeUnit, value: Long): PLVTimeUnit = PLVTimeUnit(unit, value)
        @JvmStatic
        fun Long.seconds(): PLVTimeUnit = PLVTimeUnit(TimeUnit.SECONDS, this)

        // The Int overloads widen the receiver to Long, so 3.minutes() and 3L.minutes() build
        // equal durations.
        @JvmStatic
        fun Int.days(): PLVTimeUnit = PLVTimeUnit(TimeUnit.DAYS, this.toLong())
        @JvmStatic
        fun Int.hours(): PLVTimeUnit = PLVTimeUnit(TimeUnit.HOURS, this.toLong())
        @JvmStatic
        fun Int.micros(): PLVTimeUnit = PLVTimeUnit(TimeUnit.MICROSECONDS, this.toLong())
        @JvmStatic
        fun Int.millis(): PLVTimeUnit = PLVTimeUnit(TimeUnit.MILLISECONDS, this.toLong())
        @JvmStatic
        fun Int.minutes(): PLVTimeUnit = PLVTimeUnit(TimeUnit.MINUTES, this.toLong())
        @JvmStatic
        fun Int.nanos(): PLVTimeUnit = PLVTimeUnit(TimeUnit.NANOSECONDS, this.toLong())
        @JvmStatic
        fun Int.seconds(): PLVTimeUnit = PLVTimeUnit(TimeUnit.SECONDS, this.toLong())
    }

}
