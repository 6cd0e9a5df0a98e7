/*
 * Holds one timed span of a loading event type, with duration clamped to zero if endTime precedes
 * startTime.
 */
package com.easefun.polyvsdk.qos.loading

data class PLVQosLoadingTraceEvent(
    val type: PLVQosLoadingTraceEventType,
    internal var startTime: Long = 0L,
    internal var endTime: Long = 0L,
) {

    val duration: Long
        get() = (endTime - startTime).coerceAtLeast(minimumValue = 0L)

}
