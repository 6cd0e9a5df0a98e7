package com.easefun.polyvsdk.qos.loading

/**
 * calculateDuration merges overlapping events of one category, so an overlap counts once.
 */
enum class PLVQosLoadingTraceEventCategory {

    /**
     * 所有户内耗时
     *
     * 在户内耗时的基础上，执行：
     * 1、全部事件合并
     * 2、合并的事件求和
     */
    TIME,

    /**
     * 业务户内耗时
     *
     * 根据事件的起止时间，计算户内耗时，执行：
     * 1、同类事件合并
     * 2、合并的事件求和
     */
    TIME_BUSINESS,

    /**
     * 播放器户内耗时
     *
     * 根据事件的起止时间，计算户内耗时，执行：
     * 1、同类事件合并
     * 2、合并的事件求和
     */
    TIME_PLAYER,

}
