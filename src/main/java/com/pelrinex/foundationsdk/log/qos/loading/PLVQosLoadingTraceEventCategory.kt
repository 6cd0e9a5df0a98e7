/*
 * Groups event types; each type names exactly one category.
 */
package com.pelrinex.foundationsdk.log.qos.loading

/**
 * 耗时事件类别，同一类别的事件合并后求和
 */
enum class PLVQosLoadingTraceEventCategory {
    TIME,
    TIME_BUSINESS,
    TIME_PLAYER,
}
