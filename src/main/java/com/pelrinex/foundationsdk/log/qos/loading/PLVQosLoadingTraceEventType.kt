/*
 * Each loading-time event type picks its category. All four entries leave maxCountTimes at its
 * default of 1, so each type keeps at most one finished event.
 */
package com.pelrinex.foundationsdk.log.qos.loading

/**
 * 耗时事件类型；每种类型最多保留 [maxCountTimes] 个已结束的事件
 */
enum class PLVQosLoadingTraceEventType(
    internal val category: PLVQosLoadingTraceEventCategory,
    internal val maxCountTimes: Int = 1,
) {
    PLAYER_TIME(PLVQosLoadingTraceEventCategory.TIME),
    REQUEST_VIDEO_JSON(PLVQosLoadingTraceEventCategory.TIME_BUSINESS),
    REQUEST_TOKEN(PLVQosLoadingTraceEventCategory.TIME_BUSINESS),
    PLAYER_FROM_START_TO_RENDER(PLVQosLoadingTraceEventCategory.TIME_PLAYER),
}
