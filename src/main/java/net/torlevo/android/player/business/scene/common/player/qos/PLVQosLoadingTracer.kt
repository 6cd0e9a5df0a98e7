/*
 * Times loading stages and reports the wall-clock time each category covers. startEvent only
 * stamps a start; an event counts once it is passed to endEvent, which stamps the end and stores
 * it by type.
 */
package net.torlevo.android.player.business.scene.common.player.qos

class PLVQosLoadingTracer constructor() {
    private val eventsByType = mutableMapOf<PLVQosLoadingTraceEventType, MutableList<PLVQosLoadingTraceEvent>>()

    fun startEvent(event: PLVQosLoadingTraceEventType): PLVQosLoadingTraceEvent {
        return PLVQosLoadingTraceEvent(event, startTime = System.currentTimeMillis())
    }

    fun endEvent(event: PLVQosLoadingTraceEvent) {
        event.endTime = System.currentTimeMillis()
        eventsByType.getOrPut(event.type) { mutableListOf() }.add(event)
        // Drops the oldest events, e.g. a third LIVE_GET_VIDEO_BY_VID evicts the first.
        while (eventsByType[event.type]?.size ?: 0 > event.type.maxCountTimes) {
            eventsByType[event.type]?.removeAt(0)
        }
    }

    fun calculateDuration(category: PLVQosLoadingTraceEventCategory): Long {
        // Overlapping or touching spans are merged so parallel stages aren't double counted: spans
        // 0–100 and 50–150 total 150, not 200. Any exception yields 0.
        return runCatching {
            // 先筛选出这些事件类型的所有事件
            val events = eventsByType
                .filter { it.key.category == category }
                .flatMap { it.value }
                .sortedBy { it.startTime }

            val mergedEvents = mutableListOf<PLVQosLoadingTraceEvent>()
            for (event in events) {
                if (mergedEvents.isEmpty() || mergedEvents.last().endTime < event.startTime) {
                    // A copy is taken so that widening endTime leaves the stored events unchanged.
                    mergedEvents.add(event.copy())
                } else {
                    mergedEvents.last().endTime = maxOf(mergedEvents.last().endTime, event.endTime)
                }
            }
            mergedEvents.sumOf { it.duration }
        }.getOrElse { 0L }
    }
}
