/*
 * Times loading steps and totals that time per category. startEvent only stamps a start time and
 * returns an event that is not yet stored. endEvent stamps the end time and files the event under
 * its type, keeping only the newest type.maxCountTimes entries. calculateDuration gathers the
 * stored events of every type in a category, merges overlapping spans and sums the merged lengths.
 */
package com.pelrinex.foundationsdk.log.qos.loading

import kotlin.math.max

/**
 * 针对同一个播放流程的启动时间监控器，通过此tracer实例，
 * 可以计算到当前流程总启动的时间耗时
 */
class PLVQosLoadingTracer {

    private val eventMap: MutableMap<PLVQosLoadingTraceEventType, MutableList<PLVQosLoadingTraceEvent>> =
        mutableMapOf()

    /**
     * 开始一个监控事件，返回的事件实例内部会记录事件的起始时间，可以通过 [PLVQosLoadingTracer.endEvent]
     * 修改事件的结束时间，从而得到事件的结束时间
     * @param event 开始一个事件的类型 见 [PLVQosLoadingTraceEventType]
     */
    fun startEvent(event: PLVQosLoadingTraceEventType): PLVQosLoadingTraceEvent =
        PLVQosLoadingTraceEvent(event, System.currentTimeMillis())

    /**
     * 结束一个监控事件，结束后会将事件保存在本地用于计算耗时
     * @param event 需要结束的事件，实例由 [startEvent] 返回得到
     */
    fun endEvent(event: PLVQosLoadingTraceEvent) {
        event.endTime = System.currentTimeMillis()
        eventMap.getOrPut(event.type) { mutableListOf() }.also { list ->
            list += event
            // 每种类型只保留最近的若干个事件
            while (list.size > event.type.maxCountTimes) {
                // New events are appended at the end, so index 0 is always the oldest one dropped.
                list.removeAt(0)
            }
        }
    }

    /**
     * 计算某个类别下所有事件的总耗时，时间上重叠的事件会先合并再统计，
     * 计算出错时返回0。
     * 详见： [PLVQosLoadingTraceEventCategory]
     * @param category 需要计算总耗时的事件类别
     */
    fun calculateDuration(category: PLVQosLoadingTraceEventCategory): Long {
        return try {
            eventMap.filterKeys {
                it.category == category
            }.values.flatten().sortedBy {
                it.startTime
            }.fold(mutableListOf()) { acc: MutableList<PLVQosLoadingTraceEvent>, element: PLVQosLoadingTraceEvent ->
                if (acc.isEmpty() || acc.last().endTime < element.startTime) {
                    // The event is copied so that extending its end time while merging leaves the
                    // stored event untouched.
                    acc += element.copy()
                } else {
                    // 数据经过排序，只会出现在当前合并的时间范围内，因此只需要合并即可
                    acc.last().endTime =
                        max(acc.last().endTime, element.endTime)
                }
                acc
            }.fold(0L) { acc, event ->
                acc + event.duration
            }
        } catch (t: Throwable) {
            // Any exception while computing yields a total of 0.
            0L
        }
    }
}
