/*
 * Lists traced loading steps, each tagged with the category its time is summed under and how many
 * latest events of that type the tracer keeps.
 */
package com.easefun.polyvsdk.qos.loading

enum class PLVQosLoadingTraceEventType(
    internal val category: PLVQosLoadingTraceEventCategory,
    internal val maxCountTimes: Int,
) {

    PLAYER_TIME(PLVQosLoadingTraceEventCategory.TIME, 1),
    REQUEST_VIDEO_JSON(PLVQosLoadingTraceEventCategory.TIME_BUSINESS, 1),
    REQUEST_QUESTION(PLVQosLoadingTraceEventCategory.TIME_BUSINESS, 1),
    REQUEST_TOKEN(PLVQosLoadingTraceEventCategory.TIME_BUSINESS, 1),
    PLAYER_FROM_START_TO_RENDER(PLVQosLoadingTraceEventCategory.TIME_PLAYER, 1),

}
