package com.pelrinex.foundationsdk.log.qos.loading

import kotlin.ranges.coerceAtLeast

/**
 * 监控事件，代表了监控一个事件的时间段
 * @param type 事件的类型，具体见枚举值 [PLVQosLoadingTraceEventType]
 * @param startTime 事件的起始时间戳(毫秒）
 * @param endTime 事件的结束时间戳（毫秒）
 */
data class PLVQosLoadingTraceEvent(
    val type: PLVQosLoadingTraceEventType,
    internal var startTime: Long = 0,
    internal var endTime: Long = 0,
) {

    /**
     * Clamped at 0, so an unended event (endTime 0) or a clock moving backwards never gives a
     * negative duration.
     */
    val duration get() = (endTime - startTime).coerceAtLeast(0L)

}
