/*
 * Lists every traced loading stage together with the category it is totalled under and the number
 * of its most recent events the tracer keeps.
 */
package net.torlevo.android.player.business.scene.common.player.qos

/**
 * maxCountTimes defaults to 1, so repeating a stage replaces its earlier record.
 */
enum class PLVQosLoadingTraceEventType constructor(
    internal val category: PLVQosLoadingTraceEventCategory,
    internal val maxCountTimes: Int = 1
) {

    PLAYER_TIME(PLVQosLoadingTraceEventCategory.TIME),
    LIVE_REQUEST_CHANNEL_JSON(PLVQosLoadingTraceEventCategory.TIME_BUSINESS),
    LIVE_REQUEST_CHANNEL_JSON_BACKUP_API(PLVQosLoadingTraceEventCategory.TIME_BUSINESS),
    LIVE_REQUEST_LIVE_STATUS(PLVQosLoadingTraceEventCategory.TIME_BUSINESS),
    LIVE_GET_RTC_ENABLE(PLVQosLoadingTraceEventCategory.TIME_BUSINESS),
    LIVE_REQUEST_RESTRICT_JSON(PLVQosLoadingTraceEventCategory.TIME_BUSINESS),
    /**
     * Keeps the latest two events for this stage.
     */
    LIVE_GET_VIDEO_BY_VID(PLVQosLoadingTraceEventCategory.TIME_BUSINESS, 2),
    LIVE_GET_PLAYBACK_DATA(PLVQosLoadingTraceEventCategory.TIME_BUSINESS),
    VOD_REQUEST_VIDEO_JSON(PLVQosLoadingTraceEventCategory.TIME_BUSINESS),
    VOD_REQUEST_TOKEN(PLVQosLoadingTraceEventCategory.TIME_BUSINESS),
    PLAYER_FROM_START_TO_RENDER(PLVQosLoadingTraceEventCategory.TIME_PLAYER),


}
